/*
 * Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk), which the package registry this build
 * uses does not serve. Load listener; the stand-in only ever calls onError.
 */
package com.bytedance.sdk.openadsdk.api.interstitial;

public interface PAGInterstitialAdLoadListener {
    void onAdLoaded(PAGInterstitialAd ad);

    void onError(int code, String message);
}
