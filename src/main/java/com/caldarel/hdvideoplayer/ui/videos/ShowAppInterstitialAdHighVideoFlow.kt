/*
 * Runs when a video is tapped and decides whether the high-tier interstitial ad is shown first. An
 * ad is tried only when this screen has no ad-shown flag, impressions are below the remote limit
 * and the app is not the pro version. HighVideoAdCallback is attached before the ad shows. When
 * the gate fails, a leftover ad-shown flag is cleared, so the next tap on this screen can try an
 * ad again.
 */
package com.caldarel.hdvideoplayer.ui.videos

import android.app.Activity
import android.util.Log
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.ads.ScreenName
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.GlobalValues
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

suspend fun showAppInterstitialAdHighVideoFlow(
    screenName: String, currentActivity : Activity, fragment: VideosFragment,
    id : String, list : ArrayList<Video>
) {
    // Every path, including an exception other than cancellation, ends in clickVideo, so the
    // video opens whether or not an ad shows; finally always hides the loading overlay.
    try {
        // ScreenName.valueOf throws IllegalArgumentException for an unknown name, and the generic
        // catch below then just opens the video. A null pro-version value also fails the check, so
        // no ad is tried.
        if (!AdsManager.isAdShown(
                ScreenName.valueOf(
                    screenName
                )
            ) &&
            AdsManager.maxAdImpressions < AdsManager.remotemaxAdImpressions
            && (GlobalValues.isProVersion().value == false)
        ) {
            Log.e("High/Low", "High Ads Shown")
            if (AdsManager.mInterstitialAdHigh == null) {
                Log.e("AdsManager", "Splash Ad not ready")
                fragment.clickVideo(id, list)
                return
            }
            // The loading overlay stays up for one second before the callback is set and the ad is
            // shown.
            AdsManager.showLoading(currentActivity)
            delay(1000)
            AdsManager.mInterstitialAdHigh?.fullScreenContentCallback =
                HighVideoAdCallback(screenName, currentActivity)
            (AppUtils).firebaseUserAction("inter_home_high", "inter_home_high")
            // The video is opened first, and the ad show call follows 100 ms later.
            fragment.clickVideo(id, list)
            delay(100)
            AdsManager.mInterstitialAdHigh?.show(currentActivity)
        } else {
            if (AdsManager.isAdShown(
                    ScreenName.valueOf(
                        screenName
                    )
                )
            ) {
                AdsManager.removeAdShown(
                    ScreenName.valueOf(screenName),
                    false
                )
            }
            Log.e("AdsManager", "invoked without ad")
            fragment.clickVideo(id, list)
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the coroutine is not handled as an ad error and does not
        // open the video.
        throw e
    } catch (e: Exception) {
        Log.e("AdsManager", "Error showing interstitial ad", e)
       fragment.clickVideo(id, list)
    } finally {
        AdsManager.hideLoading()
    }
}
