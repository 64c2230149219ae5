/*
 * Robolectric tests for two rewarded-ad paths. The first drives RewardedVideoMp3AdListener through
 * displayed, rewarded and hidden in that order. It checks that the listener raises the splash flag
 * while the ad shows, passes the reward on, and has cleared AppOpenManager's showing flag by the
 * time its first callback runs. The second puts a fake RewardedAd into AdsManager and checks that
 * VideoScreens.watchRewardedAd pays its reward only when the ad's full-screen content is
 * dismissed, not when the reward is earned.
 */
package com.caldarel.hdvideoplayer.ads

import android.app.Activity
import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxReward
import com.caldarel.hdvideoplayer.constent.isSplash
import com.caldarel.hdvideoplayer.constent.setSplash
import com.caldarel.hdvideoplayer.ui.videos.VideoScreens
import com.caldarel.hdvideoplayer.utils.AppOpenManager
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The rewarded-ad listener keeps the app-open ad away while a rewarded ad shows, and hands on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardedAdFlowTest {
    /**
     * A minimal ad passed to every listener callback: fixed unit id and network name, zero revenue
     * and a null format.
     */
    private val ad = object : MaxAd {
        override fun getAdUnitId() = "rewarded"
        override fun getFormat(): MaxAdFormat? = null
        override fun getNetworkName() = "test"
        override fun getRevenue() = 0.0
    }

    @Test
    fun rewardedAdBlocksTheAppOpenAdUntilItIsDismissed() {
        // Stays null unless the listener's first callback runs, so the final assertion also proves
        // that the callback was called.
        var showingWhenDismissed: Boolean? = null
        var rewarded = false
        val listener = RewardedVideoMp3AdListener(
            RuntimeEnvironment.getApplication(),
            { showingWhenDismissed = AppOpenManager.isShowingAd },
            { rewarded = true }
        )
        // The flag starts out true, so a false value at dismissal shows that the listener cleared
        // it rather than finding it already off.
        AppOpenManager.setShowingAd(true)
        listener.onAdDisplayed(ad)
        assertTrue(isSplash)

        listener.onUserRewarded(ad, object : MaxReward {})
        listener.onAdHidden(ad)
        assertTrue(rewarded)
        assertEquals(false, showingWhenDismissed)
        // isSplash is shared global state, so it is turned off again to keep later tests from
        // starting with the flag raised.
        setSplash(false)
    }

    @Test
    fun thePremiumDialogsVideoRewardsOnceTheWatchedAdCloses() {
        var closeAd: FullScreenContentCallback? = null
        AdsManager.rewardedAd = object : RewardedAd() {
            private var callback: FullScreenContentCallback? = null
            override fun getFullScreenContentCallback() = callback
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { this.callback = callback }
            override fun setOnPaidEventListener(listener: OnPaidEventListener?) {}
            // The fake grants the reward at once and only keeps the content callback, which lets
            // the test choose when the ad closes.
            override fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
                listener.onUserEarnedReward(object : RewardItem {})
                closeAd = callback
            }
        }
        var rewarded = 0
        VideoScreens.watchRewardedAd(Robolectric.buildActivity(FragmentActivity::class.java).setup().get()) { rewarded++ }
        // The reward is already earned here, yet the counter is still 0 because the payout waits
        // for the dismissal.
        assertEquals(0, rewarded)
        closeAd!!.onAdDismissedFullScreenContent()
        // Exactly one payout after dismissal, so the earned-reward event and the close do not each
        // pay.
        assertEquals(1, rewarded)
    }
}
