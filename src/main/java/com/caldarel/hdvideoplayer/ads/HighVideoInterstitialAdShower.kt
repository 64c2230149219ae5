/*
 * Applies the same gating as the fragment shower, but hands control back through onAdClosed
 * instead of navigating, and shows the ad directly from the calling coroutine. Every path that
 * stops before show() calls onAdClosed immediately. When the ad is shown,
 * HighVideoFullScreenCallback receives onAdClosed and the screen name, so what happens after the
 * ad depends on that class.
 */
package com.caldarel.hdvideoplayer.ads

import android.app.Activity
import android.util.Log
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.GlobalValues
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

class HighVideoInterstitialAdShower(
    private val screenName: String,
    private val currentActivity: Activity,
    private val onAdClosed : ()->Unit
) {

    suspend fun show() {
        try {
            if (AdsManager.isAdShown(ScreenName.valueOf(screenName))
                || AdsManager.maxAdImpressions>= AdsManager.remotemaxAdImpressions
                || GlobalValues.isProVersion().value != false
            ) {
                if (AdsManager.isAdShown(ScreenName.valueOf(screenName))) {
                    AdsManager.removeAdShown(ScreenName.valueOf(screenName), false)
                }
                Log.e("AdsManager", "invoked without ad")
                // This runs synchronously on the caller's coroutine, before show() returns.
                onAdClosed.invoke()
                return
            }
            Log.e("High/Low", "High Ads Shown")
            if (AdsManager.mInterstitialAdHigh == null) {
                Log.e("AdsManager", "Splash Ad not ready")
                onAdClosed.invoke()
                return
            }
            AdsManager.showLoading(currentActivity)
            delay(1000)
            AdsManager.mInterstitialAdHigh?.fullScreenContentCallback =
                HighVideoFullScreenCallback(
                    screenName = screenName,
                    currentActivity = currentActivity,
                    onAdCLosed = onAdClosed
                )
            // The analytics event uses fixed names, the same for every screenName.
            AppUtils.firebaseUserAction("inter_home_high","inter_home_high")
            AdsManager.mInterstitialAdHigh?.show(currentActivity)
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than being turned into an onAdClosed call.
            throw e
        } catch (e: Exception) {
            Log.e("AdsManager", "Error showing interstitial ad", e)
            onAdClosed.invoke()
        }finally {
            AdsManager.hideLoading()
        }
    }

}
