/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.nativead), which the package
 * registry this build uses does not serve. An empty view where an ad's media would go; it never
 * shows anything.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MediaContent;

/**
 * setMediaContent only stores the content for getMediaContent; the SDK view would render it.
 */
public class MediaView extends FrameLayout {
    private MediaContent mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    /** Used when the view is inflated from a layout. */
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public void setMediaContent(MediaContent mediaContent) {
        this.mediaContent = mediaContent;
    }
}
