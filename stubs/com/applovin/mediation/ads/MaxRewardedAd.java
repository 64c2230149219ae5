/*
 * Stand-in for the AppLovin MAX SDK (com.applovin.mediation), which the package registry this
 * build uses does not serve. A rewarded ad that never fills: loadAd() ends, asynchronously on the
 * main thread, in the listener's onAdLoadFailed, so it never becomes ready and showAd() shows
 * nothing.
 */
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private final String adUnitId;
    private MaxRewardedAdListener listener;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** One instance per ad unit, as in the SDK. */
    public static synchronized MaxRewardedAd getInstance(String adUnitId, Context context) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return false;
    }

    public void loadAd() {
        MaxRewardedAdListener current = listener;
        // Without a listener nothing happens here at all, while the SDK still loads the ad and
        // only leaves the outcome unreported.
        if (current == null) {
            return;
        }
        MaxError noFill = () -> "No fill: ads are disabled in this build";
        new Handler(Looper.getMainLooper()).post(() -> current.onAdLoadFailed(adUnitId, noFill));
    }

    public void showAd() {
    }
}
