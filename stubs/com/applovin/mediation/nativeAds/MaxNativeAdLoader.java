/*
 * Stand-in for the AppLovin MAX SDK (com.applovin.mediation), which the package registry this
 * build uses does not serve. A native ad loader that never fills: loadAd() ends, asynchronously
 * on the main thread, in the listener's onNativeAdLoadFailed.
 */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loadAd(null);
    }

    /**
     * The view is ignored here, while the SDK renders the loaded ad into it; with no listener
     * nothing happens.
     */
    public void loadAd(MaxNativeAdView view) {
        MaxNativeAdListener current = listener;
        if (current == null) {
            return;
        }
        MaxError noFill = () -> "No fill: ads are disabled in this build";
        new Handler(Looper.getMainLooper()).post(() -> current.onNativeAdLoadFailed(adUnitId, noFill));
    }

    public void destroy(MaxAd ad) {
    }

    public void destroy() {
    }
}
