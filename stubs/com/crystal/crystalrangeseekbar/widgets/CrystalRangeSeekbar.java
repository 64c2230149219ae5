/*
 * Stand-in for CrystalRangeSeekbar (com.crystal.crystalrangeseekbar), which the package registry
 * this build uses does not serve. The app only inflates this range seek bar (two thumbs) in a
 * layout and calls none of its methods, so it is a plain, empty view.
 */
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CrystalRangeSeekbar extends View {
    /** Used when the view is inflated from a layout. */
    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        // The bar's custom layout attributes are ignored here, while the library reads them.
        super(context, attrs);
    }
}
