/*
 * Shows the native ad held in AdsManager inside the fl_adplace container of the given view for
 * eight seconds, then hides it again. The container, the countdown label and the ad itself live in
 * shared AdsManager fields, so this class overwrites whatever another binder stored there. If
 * nativeAdNow is null, the layout is still inflated and shown without ad content. While the
 * countdown runs, goneView is hidden, and onFinish brings it back.
 */
package com.caldarel.hdvideoplayer.ads

import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.nativead.NativeAdView
import com.caldarel.hdvideoplayer.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MusicAdPopulator (
    private val view: View?,
    private val fragment: Fragment,
    private val goneView: View?
){
    suspend fun run() {
        AdsManager.nativeAFrameLayout = view?.findViewById(R.id.fl_adplace)
        val adView = fragment.layoutInflater.inflate(
            R.layout.native_ad_music_player, null
        ) as NativeAdView
        AdsManager.timerTextView = adView.findViewById(R.id.tvRemainTime)
        AdsManager.nativeAdNow?.let {
            AdsManager.populateNativeAdViewInBackground(
                it,
                adView
            )
        }
        // Clearing the container first means repeated runs swap the ad view rather than stacking
        // one per call.
        AdsManager.nativeAFrameLayout?.removeAllViews()
        AdsManager.nativeAFrameLayout?.addView(adView)

        AdsManager.nativeAFrameLayout?.visibility = View.VISIBLE
        try{
            // CountDownTimer delivers its callbacks through the thread that builds it, so it is
            // built inside a Main-dispatcher coroutine where onTick and onFinish may touch views.
            CoroutineScope(Dispatchers.Main).launch {
                goneView?.visibility = View.GONE
                val timer = object : CountDownTimer(8 * 1000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Integer division truncates, so 7450 ms left shows as "Ad 0:07".
                        val secondsRemaining: Long = millisUntilFinished / 1000
                        AdsManager.timerTextView?.text = String.format("Ad 0:%02d", secondsRemaining)
                    }

                    override fun onFinish() {
                        AdsManager.nativeAFrameLayout?.visibility = View.GONE
                        goneView?.setVisibility(View.VISIBLE)
                    }
                }
                timer.start()
            }
        }catch (e:Exception){
            Log.e("AdsManager", "Exception onAdLoaded: $e")
            e.printStackTrace()
        }
    }
}
