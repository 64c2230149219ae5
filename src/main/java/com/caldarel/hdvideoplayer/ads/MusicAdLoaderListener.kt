/*
 * Shows a countdown over a loaded native ad, then swaps back to a fallback view, and reports the
 * ad's paid events to Singular as revenue. State is shared through AdsManager fields: the timer
 * label and ad frame it updates, and the ad held in nativeAdNow that gets the paid-event listener.
 */
package com.caldarel.hdvideoplayer.ads

import android.os.CountDownTimer
import android.util.Log
import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdValue
import com.singular.sdk.Singular
import com.singular.sdk.SingularAdData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MusicAdLoaderListener(
    private val goneView: View?
) : AdListener() {
    
    override fun onAdLoaded() {
        super.onAdLoaded()
        try {
            // CountDownTimer posts its callbacks through the looper of the thread that creates it,
            // so creating it in this main-thread coroutine keeps onTick, onFinish and their view
            // changes on the main thread.
            CoroutineScope(Dispatchers.Main).launch {
                // Hide the default view first
                goneView?.visibility = View.GONE
                
                // Count down 8 seconds, showing the remaining time on the ad
                object : CountDownTimer(8000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Integer division truncates, so 7400 ms left gives 7, shown as Ad 0:07.
                        val secondsRemaining = millisUntilFinished / 1000
                        AdsManager.timerTextView?.let {
                            it.text = String.format("Ad 0:%02d", secondsRemaining)
                        }
                    }
                    
                    override fun onFinish() {
                        // Hide ad frame and show default view after 8 seconds
                        AdsManager.nativeAFrameLayout?.visibility = View.GONE
                        goneView?.visibility = View.VISIBLE
                    }
                }.start()
            }
        } catch (e: Exception) {
            Log.e("AdsManager", "Exception onAdLoaded: $e")
        }
        
        AdsManager.nativeAdNow?.let {
            it.setOnPaidEventListener { value -> handlePaidEvent(value) }
        }
    }
    
    companion object {
        fun handlePaidEvent(value: AdValue) {
            // valueMicros counts millionths of the currency unit, so 1,500,000 is reported as 1.5.
            Singular.adRevenue(
                SingularAdData(
                    "AdMob",
                    value.currencyCode,
                    value.valueMicros / 1000000.0
                )
            )
        }
    }
}
