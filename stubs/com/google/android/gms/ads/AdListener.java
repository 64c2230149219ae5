/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which the package registry
 * this build uses does not serve. Listener for banner and native loads; in this stand-in only
 * onAdFailedToLoad is ever called.
 */
package com.google.android.gms.ads;

/**
 * Declares only two callbacks, while the SDK's AdListener also has others such as onAdClicked.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
