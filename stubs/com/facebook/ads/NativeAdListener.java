/*
 * Stand-in for Meta Audience Network (com.facebook.ads), which the package registry this build
 * uses does not serve. Listener of a native ad; the stand-in only ever calls onError.
 */
package com.facebook.ads;

public interface NativeAdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onMediaDownloaded(Ad ad);
}
