/*
 * Handles AppLovin MAX rewarded-ad events. It mirrors the showing state into
 * AppOpenManager.setShowingAd and clears AppLovinAdUtils.mRewardedAd after a hide or a display
 * failure. It requests the next rewarded ad after every failure or hide. The reward callback fires
 * only from onUserRewarded, and the optional dismiss callback fires only when loading or
 * displaying fails.
 */
package com.caldarel.hdvideoplayer.ads

import android.content.Context
import android.widget.Toast
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.caldarel.hdvideoplayer.utils.AppOpenManager

class AppLovinRewardedVideoListener(
    private val context: Context,
    private val onUserEarnedRewardListener: () -> Unit,
    private val rewardAdDismissListener: (() -> Unit)?
) : MaxRewardedAdListener {

    override fun onAdLoaded(ad: MaxAd) {}

    /**
     * A load failure releases the caller through the dismiss callback, because no display, hide or
     * reward event will follow for this attempt.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        rewardAdDismissListener?.invoke()
        Toast.makeText(
            context,
            "Failed to load ad: ${error.message}",
            Toast.LENGTH_SHORT
        ).show()
        AppLovinAdUtils.loadRewardedAd(context)
    }

    override fun onAdDisplayed(ad: MaxAd) {
        AppOpenManager.setShowingAd(true)
    }

    /**
     * The earned-reward callback runs only from onUserRewarded, not on hide.
     */
    override fun onAdHidden(ad: MaxAd) {
        // Ad is hidden, handle any post-ad logic
        AppLovinAdUtils.loadRewardedAd(context)
        AppOpenManager.setShowingAd(false)
        AppLovinAdUtils.mRewardedAd = null
    }

    /**
     * A display failure resets the showing flag and drops the stored ad before telling the caller
     * and reloading.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        AppOpenManager.setShowingAd(false)
        AppLovinAdUtils.mRewardedAd = null
        rewardAdDismissListener?.invoke()
        Toast.makeText(context, "Failed to display ad: ${error.message}", Toast.LENGTH_SHORT)
            .show()
        AppLovinAdUtils.loadRewardedAd(context)
    }

    override fun onAdClicked(ad: MaxAd) {}

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        onUserEarnedRewardListener()
    }
}
