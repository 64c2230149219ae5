/*
 * Shows the shared high interstitial ad at most once per screen. It calls onAdClosed at once if
 * the screen already had an ad, the impression cap is reached, the user is pro, or no ad is
 * loaded.
 */
package com.cyveDex.util

import android.app.Activity
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

suspend fun runAppInterstitialAd(
    screen: String,
    currentActivity: Activity,
    onAdClosed: () -> Unit
) {
    try {

        // ScreenName.valueOf throws for an unknown screen name. The generic catch below turns that
        // into a plain onAdClosed call.
        if (AdBlockerHelper.isAdShown(ScreenName.valueOf(screen)) ||  AdBlockerHelper.maxAdImpressions >= AdBlockerHelper.remotemaxAdImpressions ||  AdBlockerHelper.isPro) {
            Log.e("AdsManager", "invoked without ad")
            onAdClosed()
            return
        }

        Log.e("High/Low", "low Ads Shown")


        val mInterstitialAd = AdBlockerHelper.mInterstitialAd

        if (mInterstitialAd == null) {
            Log.e("AdsManager", "Splash Ad not ready")
            onAdClosed()
            return
        }

        AdBlockerHelper.showLoading(currentActivity)
        delay(1000)
        // The ad captured before the delay is used, it may have been cleared meanwhile
        mInterstitialAd.fullScreenContentCallback =
            AppInterstitialAdCallback(
                screen,
                currentActivity,
                onAdClosed
            )
        AdBlockerHelper.firebaseUserAction("inter_down_high", "Downloader_interstitial")
        // The method does not call onAdClosed itself here. It hands it to
        // AppInterstitialAdCallback for the later call.
        mInterstitialAd.show(currentActivity)
    } catch (e: CancellationException) {
        // Rethrowing keeps coroutine cancellation working, because the generic catch would
        // otherwise swallow it.
        throw e
    } catch (e: Exception) {
        Log.e("AdsManager", "Error showing interstitial ad", e)
        onAdClosed()
    } finally {
        // This also runs after the early returns, so it hides a loading view that was never shown.
        AdBlockerHelper.hideLoading()

    }
}
