/*
 * Follows the same gate as runAppInterstitialAd but uses mInterstitialAdNor with
 * NormalInterstitialAdCallback. That callback clears and reloads the ad and calls onAdClosed.
 */
package com.cyveDex.util

import android.app.Activity
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

suspend fun runAppInterstitialAdNormal(
    screen: String,
    currentActivity: Activity,
    onAdClosed: () -> Unit
) {
    try {

        // NormalInterstitialAdCallback raises maxAdImpressions on every show. Once it reaches
        // remotemaxAdImpressions, each later call goes straight to onAdClosed.
        if (AdBlockerHelper.isAdShown(ScreenName.valueOf(screen)) ||  AdBlockerHelper.maxAdImpressions >= AdBlockerHelper.remotemaxAdImpressions ||  AdBlockerHelper.isPro) {
            Log.e("AdsManager", "invoked without ad")
            onAdClosed()
            return
        }


        Log.e("High/Low", "low Ads Shown")

            val mInterstitialAd = AdBlockerHelper.mInterstitialAdNor

            if (mInterstitialAd == null) {
                Log.e("AdsManager", "Splash Ad not ready")
                onAdClosed()
                return
            }

            AdBlockerHelper.showLoading(currentActivity)
            // If the coroutine is cancelled during this wait, the first catch rethrows it, and
            // finally still hides the loading view.
            delay(1000)
            // The ad captured before the delay is used, so a cleared shared reference cannot skip it
            mInterstitialAd.fullScreenContentCallback =
                NormalInterstitialAdCallback(
                    screen,
                    currentActivity,
                    onAdClosed
                )
            AdBlockerHelper.firebaseUserAction("inter_down", "Downloader_interstitial")
            // onAdClosed runs later, from the callback, once the ad is dismissed or fails to show.
            mInterstitialAd.show(currentActivity)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("AdsManager", "Error showing interstitial ad", e)
        onAdClosed()
    } finally {
        AdBlockerHelper.hideLoading()
    }
}
