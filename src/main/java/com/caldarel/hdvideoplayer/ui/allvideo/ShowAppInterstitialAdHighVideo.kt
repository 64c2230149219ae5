/*
 * Decides whether to show the high-tier interstitial before opening a video from the all-video
 * list, and opens the video through fragment.videoClick on the ad path, the no-ad path and after
 * any ordinary exception. An ad is tried only when this screen's shown flag is clear, the
 * impression count is below the remote cap and the pro flag is exactly false. The full-screen
 * callback and the shared AdsManager state decide what happens after display. The loading screen
 * is hidden in finally on every exit, cancellation included.
 */
package com.caldarel.hdvideoplayer.ui.allvideo

import android.app.Activity
import android.util.Log
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.ads.ScreenName
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.GlobalValues
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

suspend fun showAppInterstitialAdHighVideo(screenName: String, currentActivity: Activity, fragment: AllVideoFragment, id: String, list: ArrayList<Video>) {
    try {
        // ScreenName.valueOf throws IllegalArgumentException for an unknown name, which the
        // generic catch handles by opening the video without an ad. A null pro value fails the ==
        // false test, so no ad is tried.
        if (!AdsManager.isAdShown(ScreenName.valueOf(screenName)) && (AdsManager.maxAdImpressions < AdsManager.remotemaxAdImpressions) && GlobalValues.isProVersion.value == false) {
            Log.e("High/Low", "High Ads Shown")
            if (AdsManager.mInterstitialAdHigh != null) {
                AdsManager.showLoading(currentActivity)
                // Keeps the loading screen up for one second before the ad; a cancellation here is
                // rethrown, so the video is not opened.
                delay(1000)
                AdsManager.mInterstitialAdHigh?.fullScreenContentCallback =
                    InterstitialAdCallback(screenName,currentActivity )
                AppUtils.firebaseUserAction("inter_home_high","inter_home_high")
                // The video opens first and the ad is shown 100 ms later on top of it.
                fragment.videoClick(id,list)
                // Show ad after a short delay
                delay(100)
                AdsManager.mInterstitialAdHigh?.show(currentActivity)

            } else {
                Log.e("AdsManager", "Splash Ad not ready")
                fragment.videoClick(id,list)
            }
        } else {
            // Ad has already been shown, remove the ad shown flag
            if (AdsManager.isAdShown(ScreenName.valueOf(screenName))) {
                // This branch also runs when the cap is reached or the user is pro. The flag is
                // cleared only if it was set, so after a screen has shown an ad, the next call
                // skips the ad and re-enables it.
                AdsManager.removeAdShown(ScreenName.valueOf(screenName), false)
            }
            Log.e("AdsManager", "invoked without ad")
            fragment.videoClick(id,list)
        }
    } catch (e: CancellationException) {
        // Rethrown so the coroutine's cancellation propagates instead of falling into the generic
        // handler and opening the video.
        throw e
    } catch (e: Exception) {
        Log.e("AdsManager", "Error showing interstitial ad", e)
        fragment.videoClick(id, list)
    } finally {
        // Hide the loading screen after the ad is shown or if an exception occurs
        AdsManager.hideLoading()
    }
}
