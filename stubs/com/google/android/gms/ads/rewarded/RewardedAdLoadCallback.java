/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.rewarded), which the package
 * registry this build uses does not serve. Load callback; the stand-in only ever calls
 * onAdFailedToLoad.
 */
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

/**
 * No AdLoadCallback superclass here, unlike the SDK; both callbacks do nothing by default.
 */
public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(RewardedAd rewardedAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
