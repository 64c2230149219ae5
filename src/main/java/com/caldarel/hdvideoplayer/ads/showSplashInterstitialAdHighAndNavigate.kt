/*
 * Waits 400 ms, shows any interstitial in mStaticInterstitialAdHigh, then navigates whether or not
 * one was present.
 */
package com.caldarel.hdvideoplayer.ads

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDirections
import com.caldarel.hdvideoplayer.extension.nextNavigateTo
import kotlinx.coroutines.delay

suspend fun showSplashInterstitialAdHighAndNavigate(
    currentActivity: Activity,
    navDirection: NavDirections
) {
    delay(400)
    // The safe call skips the show when the field is null; the cast needs a FragmentActivity.
    AdsManager.mStaticInterstitialAdHigh?.show(currentActivity)
    (currentActivity as FragmentActivity).nextNavigateTo( navDirection)
}
