/*
 * Stand-in for Meta Audience Network (com.facebook.ads), which the package registry this build
 * uses does not serve. A plain container for the app's native-ad template; it draws nothing of its
 * own.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
    /** Used when the view is inflated from a layout. */
    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
