/*
 * Serves as both the native-ad-loaded and the paid-event callback of the Google Mobile Ads SDK,
 * forwarding each event to a static AdsManager handler chosen by kind. The two methods read kind
 * over different ranges: onNativeAdLoaded distinguishes 0 to 2 and onPaidEvent distinguishes 4 to
 * 13. Each sends anything else to its default handler, so a caller must use a kind from the range
 * of the callback it registers for.
 */
package com.caldarel.hdvideoplayer.ads;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

public final class AdsCallbackListener implements NativeAd.OnNativeAdLoadedListener, OnPaidEventListener {
    public final int kind;

    public AdsCallbackListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        switch (this.kind) {
            case 0:
                AdsManager.onSlot4NativeAdLoaded(ad);
                return;
            case 1:
                AdsManager.onSlot5NativeAdLoaded(ad);
                return;
            case 2:
                AdsManager.onObNativeAd5Loaded(ad);
                return;
            // Kind 3, and any value outside 0 to 2, lands here.
            default:
                AdsManager.onObNativeAd4Loaded(ad);
        }
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        switch (this.kind) {
            case 4:
                // The AdValue from the SDK is handed on unchanged.
                AdsManager$loadAppInterstitialAd$1.reportAdRevenue(adValue);
                return;
            case 5:
                AdsManager$loadAppInterstitialAdHigh$1.reportAdRevenue(adValue);
                return;
            case 6:
                AdsManager$loadBannerInternal$2$2.reportAdRevenue(adValue);
                return;
            case 7:
                AdsManager$loadBannerSplash$1$1.reportAdRevenue(adValue);
                return;
            case 8:
                AdsManager$loadRewardedAd$1.reportAdRevenue(adValue);
                return;
            case 9:
                AdsManager$loadSplashInterstitialAd$1.reportAdRevenue(adValue);
                return;
            case 10:
                AdsManager$loadSplashInterstitialAdMedium$1.reportAdRevenue(adValue);
                return;
            case 11:
                AdsManager$loadSplashInterstitialAdhigh$1.reportAdRevenue(adValue);
                return;
            case 12:
                AdsManager$refreshAd$1$adLoader$1.reportAdRevenue(adValue);
                return;
            case 13:
                AdsManager$refreshAdMusic$1$adLoader$1.handlePaidEvent(adValue);
                return;
            // Kind 14, and any value outside 4 to 13, lands here.
            default:
                AdsManager$refreshAdVideo$1$adLoader$1.reportAdRevenue(adValue);
        }
    }
}
