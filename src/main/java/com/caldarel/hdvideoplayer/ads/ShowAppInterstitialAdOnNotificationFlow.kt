/*
 * Opens an Intent from the notification path and may show the static interstitial first. The ad
 * path is taken only when the user has neither the pro version nor the 24-hour option and
 * AdsManager.mStaticInterstitialAd is loaded. In every other case, and on any exception, the
 * intent is started at once. The ad path hands the activity and intent to
 * NotificationInterstitialAdShower on the main thread.
 */
package com.caldarel.hdvideoplayer.ads

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.caldarel.hdvideoplayer.utils.GlobalValues
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun showAppInterstitialAdOnNotificationFlow(
    currentActivity: Activity,
    intent: Intent
) {
    try {
        // Comparing with == false sends a null flag value to the direct-start branch.
        if (GlobalValues.isProVersion.value == false && GlobalValues.is24hourEnabled.value == false) {
            Log.e("AdsManager", "entered in the check of showing ad")

            if (AdsManager.mStaticInterstitialAd == null) {
                currentActivity.startActivity(intent)
                return
            } else {
                delay(1000)
            }

            try {
                AdsManager.mStaticInterstitialAd?.setFullScreenContentCallback(
                    NotificationInterstitialAdCallback()
                )
                CoroutineScope(Dispatchers.Main).launch {
                    NotificationInterstitialAdShower(currentActivity, intent).show()
                }
            } catch (e: Exception) {
                currentActivity.startActivity(intent)
            }
        } else {
            currentActivity.startActivity(intent)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        currentActivity.startActivity(intent)
    }
}
