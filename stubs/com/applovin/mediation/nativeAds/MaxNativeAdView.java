/*
 * Stand-in for the AppLovin MAX SDK (com.applovin.mediation), which the package registry this
 * build uses does not serve. An empty native-ad view: it does not inflate the template and never
 * shows anything. Its asset views are detached, empty views (no text, no image), so code that
 * copies their content gets nothing.
 */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {
    private final TextView titleTextView;
    private final TextView bodyTextView;
    private final ImageView iconImageView;

    /**
     * Each getter returns a new view that is not a child of this layout, not one bound from the
     * template as in the SDK.
     */
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        titleTextView = new TextView(context);
        bodyTextView = new TextView(context);
        iconImageView = new ImageView(context);
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public TextView getBodyTextView() {
        return bodyTextView;
    }

    public ImageView getIconImageView() {
        return iconImageView;
    }
}
