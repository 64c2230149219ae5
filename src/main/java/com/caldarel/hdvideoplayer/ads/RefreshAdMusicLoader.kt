/*
 * Music player variant of the refresh loader. It loads a native ad for the Native_ID unit and
 * shows it in the native_ad_music_player layout. Each loaded ad replaces AdsManager.nativeAdNow. A
 * main-thread coroutine then finds the frame, stores the layout's remaining-time label in
 * AdsManager.timerTextView, fills the layout and puts it in the frame. MusicAdLoaderListener
 * receives the load events and counts down into that label, then hides the frame and shows the
 * fallback view again.
 */
package com.caldarel.hdvideoplayer.ads

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.caldarel.hdvideoplayer.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RefreshAdMusicLoader(
    private val context: Context,
    private val isDetached: Boolean,
    private val view: View?,
    private val fragment: Fragment,
    private val goneView: View?
) {
    
    fun load() {
        try {
            val adLoader = AdLoader.Builder(
                context,
                context.resources.getString(R.string.Native_ID)
            )
                .forNativeAd { ad ->
                    handleNativeAdLoaded(isDetached, view, fragment, ad)
                }
                .withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .setVideoOptions(VideoOptions.Builder().build())
                        .build()
                )
                .withAdListener(MusicAdLoaderListener(goneView))
                .build()
            
            adLoader.loadAd(AdRequest.Builder().build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    companion object {
        /**
         * Follows the same replace rules as the plain refresh loader. The view may be null, which
         * leaves AdsManager.nativeAFrameLayout null, so the ad is inflated but never attached.
         */
        fun handleNativeAdLoaded(
            isDetached: Boolean,
            view: View?,
            fragment: Fragment,
            ad: NativeAd
        ) {
            try {
                // Detached with an ad held: the held ad is destroyed and the incoming one is
                // dropped. Detached with none held: falls through and shows the incoming ad.
                if (isDetached) {
                    if (AdsManager.nativeAdNow != null) {
                        AdsManager.nativeAdNow?.destroy()
                        return
                    }
                }
                
                if (AdsManager.nativeAdNow != null) {
                    AdsManager.nativeAdNow?.destroy()
                }
                
                AdsManager.nativeAdNow = ad
                
                // Bind and show the refreshed ad on the main thread
                CoroutineScope(Dispatchers.Main).launch {
                    // This overwrites the shared frame reference, so later hide or show calls act
                    // on this view's frame.
                    AdsManager.nativeAFrameLayout = view?.findViewById<FrameLayout>(R.id.fl_adplace)
                    
                    try {
                        val nativeAdView =
                            fragment.layoutInflater.inflate(R.layout.native_ad_music_player, null) as NativeAdView
                        
                        // The stored label is what MusicAdLoaderListener's onTick writes the
                        // remaining seconds into.
                        AdsManager.timerTextView = nativeAdView.findViewById<TextView>(R.id.tvRemainTime)
                        
                        AdsManager.nativeAdNow?.let {
                            AdsManager.populateNativeAdViewInBackground(it, nativeAdView)
                        }
                        
                        // Failures while attaching are caught here. The outer catch only covers
                        // inflating and filling the layout.
                        try {
                            AdsManager.nativeAFrameLayout?.removeAllViews()
                            AdsManager.nativeAFrameLayout?.addView(nativeAdView)
                            AdsManager.nativeAFrameLayout?.visibility = View.VISIBLE
                        } catch (e: Exception) {
                            // Handle exception silently
                        }
                    } catch (e: Exception) {
                        // Handle exception silently
                    }
                }
            } catch (e: Exception) {
                Log.e("AdsManager", "refreshAd: $e")
            }
        }
    }
}
