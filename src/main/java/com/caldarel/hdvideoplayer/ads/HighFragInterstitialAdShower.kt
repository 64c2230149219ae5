/*
 * Shows the high-tier interstitial when leaving a screen, then always moves on to the given
 * NavDirections, whether or not an ad plays. show() checks the per-screen shown mark, the
 * impression cap and the pro flag, then requires the shared AdsManager.mInterstitialAdHigh to be
 * loaded. The attached callback counts the impression when the ad shows. On dismiss or failure it
 * clears the shared ad and starts loading the next one. Navigation is launched before the ad is
 * shown, so the ad appears over the destination screen.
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

class HighFragInterstitialAdShower(
    private val screenName: String,
    private val currentActivity: FragmentActivity,
    private val navDirection: NavDirections
) {

    suspend fun show() {
        try {
            // The check isProVersion().value != false skips ads for both true and null, so ads run
            // only once the flag is known to be false. With a remote cap of 3 and three counted
            // impressions, 3 >= 3 also skips.
            if (AdsManager.isAdShown(ScreenName.valueOf(screenName))
                || AdsManager.maxAdImpressions>= AdsManager.remotemaxAdImpressions
                || GlobalValues.isProVersion().value != false
            ) {
                // A screen marked by setAdShown in onAdShowedFullScreenContent goes through
                // removeAdShown here instead of showing another ad.
                if (AdsManager.isAdShown(ScreenName.valueOf(screenName))) {
                    AdsManager.removeAdShown(ScreenName.valueOf(screenName), false)
                }
                Log.e("AdsManager", "invoked without ad")
                nextNavigateTo(currentActivity, navDirection)
                return
            }
            Log.e("High/Low", "High Ads Shown")
            if (AdsManager.mInterstitialAdHigh == null) {
                Log.e("AdsManager", "Splash Ad not ready")
                nextNavigateTo(currentActivity, navDirection)
                return
            }
            AdsManager.showLoading(currentActivity)
            // The loading overlay stays up for a second first. hideLoading in finally runs when
            // show() returns, which is before the launched coroutine below shows the ad.
            delay(1000)
            AdsManager.mInterstitialAdHigh?.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        AdsManager.mInterstitialAdHigh = null
                        Log.e("AdsManager", "Splash Ad failed: ${adError.message}")
                        AdsManager.loadAppInterstitialAdHigh(currentActivity)
                        nextNavigateTo(currentActivity, navDirection)
                    }

                    override fun onAdShowedFullScreenContent() {
                        setSplash(true)
                        AdsManager.onInterstitialImpressionSuccess()
                        AdsManager.apply {
                            maxAdImpressions++
                            setAdShown(ScreenName.valueOf(screenName),
                                true)


                        }
                    }

                    override fun onAdDismissedFullScreenContent() {
                        setSplash(false)
                        AdsManager.mInterstitialAdHigh = null
                        AdsManager.loadAppInterstitialAdHigh(currentActivity)
                    }
                }

            CoroutineScope(Dispatchers.Main).launch {
                nextNavigateTo(currentActivity, navDirection)
                delay(100)
                AdsManager.mInterstitialAdHigh?.show(currentActivity)
            }
        } catch (e: CancellationException) {
            // This is rethrown so that cancelling the caller is not treated as an ad error and
            // does not trigger navigation.
            throw e
        } catch (e: Exception) {
            Log.e("AdsManager", "Error showing interstitial ad", e)
            nextNavigateTo(currentActivity, navDirection)
        }finally {
            AdsManager.hideLoading()
        }
    }


}
