/*
 * Stand-in for Meta Audience Network (com.facebook.ads), which the package registry this build
 * uses does not serve. The "ad choices" badge; an empty view, as no ad is ever shown.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
