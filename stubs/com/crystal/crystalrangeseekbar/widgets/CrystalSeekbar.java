/*
 * Stand-in for CrystalRangeSeekbar (com.crystal.crystalrangeseekbar), which the package registry
 * this build uses does not serve. The app only inflates this seek bar in a layout and calls none
 * of its methods, so it is a plain, empty view.
 */
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CrystalSeekbar extends View {
    /** Used when the view is inflated from a layout. */
    public CrystalSeekbar(Context context, AttributeSet attrs) {
        // The bar's custom layout attributes are ignored here, while the library reads them.
        super(context, attrs);
    }
}
