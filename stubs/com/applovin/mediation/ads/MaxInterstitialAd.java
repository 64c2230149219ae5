/*
 * Stand-in for the AppLovin MAX SDK (com.applovin.mediation), which the package registry this
 * build uses does not serve. An interstitial that never loads: loadAd() does nothing (the app sets
 * no load listener on it), so it never becomes ready and no revenue is ever reported.
 */
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAdRevenueListener;

public class MaxInterstitialAd {
    private MaxAdRevenueListener revenueListener;

    /**
     * The ad unit id and context are ignored here, while the SDK ties the ad to that unit.
     */
    public MaxInterstitialAd(String adUnitId, Context context) {
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void loadAd() {
    }
}
