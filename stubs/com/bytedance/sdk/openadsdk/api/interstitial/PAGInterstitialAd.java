/*
 * Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk), which the package registry this build
 * uses does not serve. loadAd() never fills: it always ends, asynchronously on the main thread, in
 * the listener's onError, so no PAGInterstitialAd is ever created.
 */
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.os.Handler;
import android.os.Looper;

public abstract class PAGInterstitialAd {
    /** Error code reported for "no ad available". */
    private static final int NO_FILL = 20001;

    /**
     * The placement id and request are ignored here, while Pangle loads an ad for that placement.
     */
    public static void loadAd(String placementId, PAGInterstitialRequest request,
            PAGInterstitialAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onError(NO_FILL, "No fill: ads are disabled in this build"));
    }
}
