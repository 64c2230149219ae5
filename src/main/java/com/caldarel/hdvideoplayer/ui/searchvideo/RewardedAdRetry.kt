/*
 * Tries to show a rewarded ad from the search screen, using the SDK chosen in AdsManager. It makes
 * up to four attempts and shows a toast if none of them counts as shown.
 */
package com.caldarel.hdvideoplayer.ui.searchvideo

import android.widget.Toast

import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager

import kotlinx.coroutines.delay

internal suspend fun showRewardedAdWithRetry(searchVideoFragment: SearchVideoFragment) {
    var attempts = 0
    val maxRetries = 4

    var isShown = false

    // The loop ends after maxRetries attempts or as soon as isShown is set. An attempt made while
    // mActivity is null still counts but does nothing.
    while (attempts < maxRetries && !isShown) {
        attempts++

        searchVideoFragment.mActivity?.let { activity ->
            when (AdsManager.adSdkChoice) {
                "admob" -> {
                    // When no AdMob ad is loaded, a load is started instead, and the delay below
                    // gives it time before the next attempt.
                    AdsManager.rewardedAd?.let {
                        AdsManager.showRewardedVideo(
                            searchVideoFragment.requireContext(),
                            activity,
                            searchVideoFragment
                        )
                        isShown = true
                    } ?: run {
                        searchVideoFragment.mActivity?.let { AdsManager.loadRewardedAd(it) }
                    }
                }

                "applovin" -> {
                    AdsManager.showRewardedVideoAppLovin(
                        searchVideoFragment.requireContext(),
                        searchVideoFragment.requireActivity(),
                        {},
                        {}
                    )
                }
            }

            if (!isShown) {
                // Waits four seconds after each unsuccessful attempt, including the last one. Four
                // failures therefore take about 16 seconds before the toast appears.
                delay(4000)
            }
        }
    }

    if (!isShown) {
        Toast.makeText(
            searchVideoFragment.mActivity,
            searchVideoFragment.getString(R.string.failed_to_show_ad_please_try_again),
            Toast.LENGTH_SHORT
        ).show()
    }
}
