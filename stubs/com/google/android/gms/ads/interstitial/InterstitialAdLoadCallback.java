/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.interstitial), which the
 * package registry this build uses does not serve. Load callback; the stand-in only ever calls
 * onAdFailedToLoad.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/**
 * No AdLoadCallback superclass here, unlike the SDK; both callbacks do nothing by default.
 */
public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
