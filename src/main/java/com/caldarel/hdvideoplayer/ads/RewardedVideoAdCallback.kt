/*
 * Acts as the full-screen callback for AdsManager.rewardedAd and mirrors its visibility into
 * AppOpenManager.setShowingAd. After a dismissal or a show failure it clears the stored ad, resets
 * the flag and loads a replacement.
 */
package com.caldarel.hdvideoplayer.ads

import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.caldarel.hdvideoplayer.ui.player.RewardAdDismissListener
import com.caldarel.hdvideoplayer.utils.AppOpenManager

class RewardedVideoAdCallback(
    private val context: Context,
    private val rewardAdDismissListener: RewardAdDismissListener?
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        AdsManager.rewardedAd = null
        AppOpenManager.setShowingAd(false)
        // The nullable listener is notified only on dismissal, and a show failure leaves it
        // uncalled.
        rewardAdDismissListener?.onDismissRewardAd()
        AdsManager.loadRewardedAd(context)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AdsManager.rewardedAd = null
        AppOpenManager.setShowingAd(false)
        AdsManager.loadRewardedAd(context)
    }

    override fun onAdShowedFullScreenContent() {
        AppOpenManager.setShowingAd(true)
    }
}
