/*
 * Relays AppLovin MAX rewarded-ad events to two caller lambdas, one run when the user earns the
 * reward and one when the ad is closed. Load failure, display failure and closing each pass false
 * to AppOpenManager.setShowingAd and request a fresh ad through AppLovinAdUtils.loadRewardedAd.
 * Toasts report each of these three events to the user.
 */
package com.caldarel.hdvideoplayer.ads

import android.content.Context
import android.widget.Toast
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.caldarel.hdvideoplayer.constent.setSplash
import com.caldarel.hdvideoplayer.utils.AppOpenManager

class RewardedVideoMp3AdListener ( private val context: Context,private val adDismissedListener: () -> Unit,private val onUserEarnedRewardListener: () -> Unit) : MaxRewardedAdListener {

    override fun onAdLoaded(ad: MaxAd) {
        Toast.makeText(context, "Ad loaded and ready!", Toast.LENGTH_SHORT).show()
    }

    /**
     * Each failed load starts another load request straight away from this listener.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        AppOpenManager.setShowingAd(false)
        Toast.makeText(context, "Failed to load ad: ${error.message}", Toast.LENGTH_SHORT).show()
        AppLovinAdUtils.loadRewardedAd(context)
    }

    override fun onAdDisplayed(ad: MaxAd) {
        setSplash(true)
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        AppOpenManager.setShowingAd(false)
        Toast.makeText(context, "Ad failed to display: ${error.message}", Toast.LENGTH_SHORT).show()
        AppLovinAdUtils.loadRewardedAd(context)

    }

    override fun onAdClicked(ad: MaxAd) {
    }

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        onUserEarnedRewardListener.invoke()
    }

    /**
     * The dismiss lambda runs before the next ad is requested, so caller work finishes first.
     */
    override fun onAdHidden(ad: MaxAd) {
        AppOpenManager.setShowingAd(false)
        Toast.makeText(context, "Ad dismissed", Toast.LENGTH_SHORT).show()
        adDismissedListener.invoke()
        AppLovinAdUtils.loadRewardedAd(context)
    }
}
