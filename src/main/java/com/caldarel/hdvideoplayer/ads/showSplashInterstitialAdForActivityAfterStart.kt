/*
 * Starts MainActivity, waits 100 ms, then shows any stored splash interstitial from the calling
 * activity.
 */
package com.caldarel.hdvideoplayer.ads

import android.app.Activity
import android.content.Intent
import com.caldarel.hdvideoplayer.ui.MainActivity
import kotlinx.coroutines.delay

suspend fun showSplashInterstitialAdForActivityAfterStart(
    currentActivity: Activity
) {
    currentActivity.startActivity(Intent(currentActivity,MainActivity::class.java))
    delay(100)
    AdsManager.mStaticInterstitialAd?.show(currentActivity)
}
