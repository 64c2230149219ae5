/*
 * Starts the given activity, waits 200 ms, then shows the static interstitial over it if one is
 * loaded. Any exception is only printed, including a CancellationException thrown from delay.
 */
package com.caldarel.hdvideoplayer.ads

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.delay

class NotificationInterstitialAdShower(
    private val currentActivity: Activity,
    private val intent: Intent
) {
    suspend fun show() {
        try {
            currentActivity.startActivity(intent)
            delay(200)
            AdsManager.mStaticInterstitialAd?.show(currentActivity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
