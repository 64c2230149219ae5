/*
 * Runs when a video is tapped and shows the regular interstitial ad before the video opens. This
 * happens only when this screen has no ad-shown flag, impressions are below the remote limit and
 * the app is not the pro version; otherwise the video just opens. Every path, including exceptions
 * other than cancellation, opens the video, and the loading overlay is always hidden at the end.
 * The inline callback keeps the shared ad state in step: after dismissal or a failed show it drops
 * the cached ad and loads a new one, and on display it counts the impression and flags the screen.
 */
package com.caldarel.hdvideoplayer.ui.videos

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

suspend fun showAppInterstitialAdVideoFlow(
    screenName: String,currentActivity: Activity,fragment: VideosFragment,
    id : String,list : ArrayList<Video>
) {
    try{
        if (!AdsManager.isAdShown(ScreenName.valueOf(screenName))
            && AdsManager.maxAdImpressions < AdsManager.remotemaxAdImpressions
            && (GlobalValues.isProVersion().value == false) ){
            Log.e("High/Low", "low Ads Shown")
            if (AdsManager.mInterstitialAd==null){
                Log.e("AdsManager", "Splash Ad not ready")
                fragment.clickVideo(id, list)
                return
            }
            AdsManager.showLoading(currentActivity)
            delay(1000)
            AdsManager.mInterstitialAd?.fullScreenContentCallback =   object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    ifAdDisplayed?.value = false
                    splash =false
                    // With the cached ad cleared, the null check above skips ads until
                    // loadAppInterstitialAd supplies a new one.
                    AdsManager.mInterstitialAd = null
                    AdsManager.loadAppInterstitialAd(currentActivity)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    ifAdDisplayed?.value = false
                    AdsManager.mInterstitialAd = null
                    Log.e("AdsManager", "Splash Ad failed: ${adError.message}")
                    AdsManager.loadAppInterstitialAd(currentActivity)
                }
                override fun onAdShowedFullScreenContent() {
                    ifAdDisplayed?.value = true
                    splash = true
                    AdsManager.onInterstitialImpressionSuccess()
                    // This count, together with setAdShown, blocks an ad on the next tap here and
                    // moves toward remotemaxAdImpressions.
                    AdsManager.maxAdImpressions++
                    AdsManager.setAdShown(ScreenName.valueOf(screenName),true)
                }
            }
            (AppUtils).firebaseUserAction("inter_home", "inter_home")
            fragment.clickVideo(id, list)
            delay(100)
            AdsManager.mInterstitialAd?.show(currentActivity)
        } else {
            // When the flag is set, this tap opens the video without an ad and clears the flag.
            // While impressions stay under the limit, taps then alternate between ad and no ad.
            if (AdsManager.isAdShown(ScreenName.valueOf(screenName))) {
                AdsManager.removeAdShown(ScreenName.valueOf(screenName), false)
            }
            Log.e("AdsManager", "invoked without ad")
            fragment.clickVideo(id, list)

        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("AdsManager", "Error showing interstitial ad", e)
        fragment.clickVideo(id, list)
    }finally {
        AdsManager.hideLoading()
    }
}
