/*
 * Decides whether to show the standard interstitial before opening a video, and opens the video
 * through fragment.videoClick on the ad path, the no-ad path and after any ordinary exception. An
 * ad is tried only when the screen's shown flag is clear, the impression count is below the remote
 * cap and the pro flag is exactly false. The inline callback keeps shared state in step. On
 * display it sets splash, counts the impression, marks the screen shown and raises ifAdDisplayed.
 * On dismissal or failure it drops the used ad, lowers ifAdDisplayed and loads a fresh one. The
 * loading screen is hidden in finally on every exit.
 */
package com.caldarel.hdvideoplayer.ui.allvideo

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.ads.ScreenName
import com.caldarel.hdvideoplayer.constent.splash
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.GlobalValues
import com.caldarel.hdvideoplayer.utils.ifAdDisplayed
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

suspend fun showAppInterstitialAdVideo(screenName: String, currentActivity: Activity, fragment: AllVideoFragment, id: String, list: ArrayList<Video>) {
    try {
        // An unknown screen name makes valueOf throw; the generic catch then opens the video
        // without an ad. A null pro value counts as not eligible for an ad.
        if (!AdsManager.isAdShown(ScreenName.valueOf(screenName)) && (AdsManager.maxAdImpressions < AdsManager.remotemaxAdImpressions) && GlobalValues.isProVersion.value == false) {
            Log.e("High/Low", "low Ads Shown")
            if (AdsManager.mInterstitialAd != null) {
                AdsManager.showLoading(currentActivity)
                // Holds the loading screen for one second before the ad; cancellation during this
                // wait skips opening the video.
                delay(1000)
                AdsManager.mInterstitialAd?.fullScreenContentCallback =
                    object : FullScreenContentCallback() {
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            // The ad object is single-use, so it is cleared and a replacement load
                            // starts right away; the screen's shown flag stays clear, so the next
                            // call may try again.
                            AdsManager.mInterstitialAd = null
                            Log.e("AdsManager", "Splash Ad failed: ${adError.message}")
                            AdsManager.loadAppInterstitialAd(currentActivity)
                            ifAdDisplayed?.value = false
                        }

                        override fun onAdShowedFullScreenContent() {
                            // Marks the impression in shared state. With the cap at 3 and two
                            // prior impressions, the count becomes 3, and later calls skip ads
                            // until the remote cap exceeds it.
                            splash = true
                            AdsManager.onInterstitialImpressionSuccess() // Call the tracking method
                            AdsManager.maxAdImpressions += 1
                            // Setting the flag makes the next call for this screen take the no-ad
                            // branch, which clears it again.
                            AdsManager.setAdShown(ScreenName.valueOf(screenName), true)
                            ifAdDisplayed?.value = true
                        }

                        override fun onAdDismissedFullScreenContent() {
                            // Resets the shared flags and replaces the consumed ad, so a later
                            // call finds a newly loaded mInterstitialAd once loading completes.
                            splash = false
                            AdsManager.mInterstitialAd = null
                            ifAdDisplayed?.value = false
                            AdsManager.loadAppInterstitialAd(currentActivity)
                        }
                    }
                AppUtils.firebaseUserAction("inter_home","inter_home")
                // The video opens before the ad is shown, so the ad appears over the newly opened
                // screen.
                fragment.videoClick(id,list)

                // Show ad after a short delay
                delay(100)
                AdsManager.mInterstitialAd?.show(currentActivity)

            } else {
                Log.e("AdsManager", "Splash Ad not ready")
                fragment.videoClick(id,list)
            }
        } else {
            // Ad has already been shown, remove the ad shown flag
            if (AdsManager.isAdShown(ScreenName.valueOf(screenName))) {
                // Clearing only a set flag means that, under the cap, a screen alternates between
                // ad and no ad on successive calls.
                AdsManager.removeAdShown(ScreenName.valueOf(screenName), false)
            }
            Log.e("AdsManager", "invoked without ad")
            fragment.videoClick(id,list)
        }
    } catch (e: CancellationException) {
        // Rethrown so cancellation reaches the coroutine scope instead of the generic handler.
        throw e
    } catch (e: Exception) {
        Log.e("AdsManager", "Error showing interstitial ad", e)
        // Any other failure, including from show or the first videoClick, still opens the video,
        // so the user is not left on the list.
        fragment.videoClick(id, list)
    } finally {
        // Hide the loading screen after the ad is shown or if an exception occurs
        AdsManager.hideLoading()
    }
}
