/*
 * Acts as the Google Mobile Ads full-screen callback for AdsManager.rewardedAd. It sets the splash
 * flag when the ad shows, and after a dismissal or a show failure it clears the stored ad and
 * loads a new one.
 */
package com.caldarel.hdvideoplayer.ads

import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.caldarel.hdvideoplayer.constent.setSplash
import com.caldarel.hdvideoplayer.utils.AdDismissedListener

class Mp3RewardedVideoAdCallback(
    private val context: Context,
    private val adDismissedListener: AdDismissedListener
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        AdsManager.rewardedAd = null
        adDismissedListener.onAdDismissed()
        AdsManager.loadRewardedAd(context)
    }

    /**
     * Unlike dismissal, a show failure does not notify adDismissedListener.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AdsManager.rewardedAd = null
        AdsManager.loadRewardedAd(context)
    }

    override fun onAdShowedFullScreenContent() {
        setSplash(true)
    }
}
