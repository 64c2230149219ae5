/*
 * Receives Pangle interstitial load results. A loaded ad is stored in
 * AdsManager.interstialAdpangel for later display, while load errors leave that field unchanged.
 */
package com.caldarel.hdvideoplayer.ads

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener

class PangleInterstitialAdLoadListener :
    PAGInterstitialAdLoadListener {

    override fun onAdLoaded(interstitialAd: PAGInterstitialAd) {
        AdsManager.canpangelshow
        AdsManager.interstialAdpangel = interstitialAd
    }

    override fun onError(code: Int, message: String) {

    }

}
