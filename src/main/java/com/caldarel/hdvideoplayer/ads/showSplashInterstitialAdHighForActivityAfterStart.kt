/*
 * Starts MainActivity, waits 100 ms, then shows any mStaticInterstitialAdHigh ad from the calling
 * activity.
 */
package com.caldarel.hdvideoplayer.ads

import android.app.Activity
import android.content.Intent
import com.caldarel.hdvideoplayer.ui.MainActivity
import kotlinx.coroutines.delay

suspend fun showSplashInterstitialAdHighForActivityAfterStart(
    currentActivity: Activity
) {
    currentActivity.startActivity(Intent(currentActivity, MainActivity::class.java))
    delay(100)
    AdsManager.mStaticInterstitialAdHigh?.show(currentActivity)
}
