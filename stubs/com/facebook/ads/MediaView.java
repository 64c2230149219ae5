/*
 * Stand-in for Meta Audience Network (com.facebook.ads), which the package registry this build
 * uses does not serve. An empty view where an ad's media would go; it never shows anything.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    /** Used when the view is inflated from a layout. */
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
