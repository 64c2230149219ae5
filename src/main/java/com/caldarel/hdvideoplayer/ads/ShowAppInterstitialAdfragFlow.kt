/*
 * Navigates a fragment activity to navDirection and may show AdsManager.mInterstitialAd first. The
 * ad is tried only when this screen has no shown-mark, maxAdImpressions is below
 * remotemaxAdImpressions and the user is not pro. Otherwise navigation happens directly. On the ad
 * path a loading view appears, and after one second a callback is attached. Navigation then runs
 * on the main thread, and the ad shows 100 ms later over the destination. The finally block hides
 * the loading view on every return, early or failed.
 */
package com.caldarel.hdvideoplayer.ads

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDirections
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.caldarel.hdvideoplayer.constent.setSplash
import com.caldarel.hdvideoplayer.extension.nextNavigateTo
import com.caldarel.hdvideoplayer.utils.GlobalValues
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun showAppInterstitialAdfragFlow(
    screenName: String,
    currentActivity: FragmentActivity,
    navDirection: NavDirections
) {
    try {
        try {
            // ScreenName.valueOf throws IllegalArgumentException for an unknown name, and the
            // generic catch turns that into plain navigation.
            if (!AdsManager.isAdShown(
                    ScreenName.valueOf(
                        screenName
                    )
                ) && AdsManager.maxAdImpressions < AdsManager.remotemaxAdImpressions
                && GlobalValues.isProVersion.value == false
            ) {
                Log.e("High/Low", "low Ads Shown")

                if (AdsManager.mInterstitialAd == null) {
                    Log.e("AdsManager", "Splash Ad not ready")
                    nextNavigateTo(currentActivity, navDirection)
                    return
                }

                AdsManager.showLoading(currentActivity)
                delay(1000)
                AdsManager.mInterstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        setSplash(false)
                        AdsManager.mInterstitialAd = null
                        AdsManager.loadAppInterstitialAd(currentActivity)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        AdsManager.mInterstitialAd = null
                        Log.e("AdsManager", "Splash Ad failed: ${adError.message}")
                        AdsManager.loadAppInterstitialAd(currentActivity)
                        nextNavigateTo(currentActivity, navDirection)
                    }

                    // Only a displayed ad counts, so the impression counter rises and the screen
                    // is marked shown here, not when the ad is requested.
                    override fun onAdShowedFullScreenContent() {
                        setSplash(true)
                        AdsManager.onInterstitialImpressionSuccess()
                        AdsManager.maxAdImpressions++
                        AdsManager.setAdShown(ScreenName.valueOf(screenName), true)
                    }
                })

                CoroutineScope(Dispatchers.Main).launch {
                    nextNavigateTo(currentActivity, navDirection)
                    delay(100)
                    AdsManager.mInterstitialAd?.show(currentActivity)
                }
            } else {

                if (AdsManager.isAdShown(
                        ScreenName.valueOf(
                            screenName
                        )
                    )
                ) {
                    // Clearing the mark makes screens alternate: a visit after an ad skips the ad
                    // and clears the mark, so the visit after that can show an ad again.
                    AdsManager.removeAdShown(ScreenName.valueOf(screenName), false)
                }
                Log.e("AdsManager", "invoked without ad")
                nextNavigateTo(currentActivity, navDirection)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("AdsManager", "Error showing interstitial ad", e)
            nextNavigateTo(currentActivity, navDirection)
        }
    } finally {
        AdsManager.hideLoading()
    }
}
