/*
 * Waits 400 ms, shows any stored splash interstitial, then navigates whether or not an ad existed.
 */
package com.caldarel.hdvideoplayer.ads

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDirections
import com.caldarel.hdvideoplayer.extension.nextNavigateTo
import kotlinx.coroutines.delay

suspend fun showSplashInterstitialAdAndNavigate(
    currentActivity: Activity,
    navDirection: NavDirections
) {
    delay(400)
    // Navigation is not deferred until the ad closes, and the cast needs a FragmentActivity.
    AdsManager.mStaticInterstitialAd?.show(currentActivity)
    (currentActivity as FragmentActivity).nextNavigateTo(navDirection)
}
