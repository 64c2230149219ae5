/*
 * Requests a native ad for the Native_static unit and hands each loaded ad to
 * handleNativeAdLoaded. That method stores the ad as AdsManager.nativeAdNow, destroying the
 * previous one, and then binds it into the fragment's frame on the main thread. Load events also
 * go to a RefreshAdListener built with the fallback view. isDetached is fixed when the loader is
 * built, so a later change in the fragment's state is not seen when the ad arrives.
 */
package com.caldarel.hdvideoplayer.ads

import android.content.Context
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.caldarel.hdvideoplayer.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RefreshAdLoader(
    private val context: Context,
    private val isDetached: Boolean,
    private val view: View,
    private val fragment: Fragment,
    private val goneView: View?
) {
    
    fun load() {
        try {
            // The ad unit id is read from the Native_static string resource each time load runs.
            val adLoader = AdLoader.Builder(
                context,
                context.resources.getString(R.string.Native_static)
            )
                .forNativeAd { ad ->
                    handleNativeAdLoaded(isDetached, view, fragment, ad)
                }
                .withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .setVideoOptions(VideoOptions.Builder().build())
                        .build()
                )
                .withAdListener(RefreshAdListener(goneView))
                .build()
            
            adLoader.loadAd(AdRequest.Builder().build())
        } catch (e: Exception) {
            e.toString()
            e.printStackTrace()
        }
    }
    
    companion object {
        fun handleNativeAdLoaded(
            isDetached: Boolean,
            view: View,
            fragment: Fragment,
            ad: NativeAd
        ) {
            try {
                // When detached and an ad is already held, the held ad is destroyed and the new
                // one is not stored or shown. When detached with no ad held, the code falls
                // through and stores and binds the new ad as usual.
                if (isDetached) {
                    if (AdsManager.nativeAdNow != null) {
                        AdsManager.nativeAdNow?.destroy()
                        return
                    }
                }
                
                if (AdsManager.nativeAdNow != null) {
                    AdsManager.nativeAdNow?.destroy()
                }
                
                // The new ad becomes the one that RefreshAdFrameBinder reads when it binds.
                AdsManager.nativeAdNow = ad
                
                // Bind and show the refreshed ad on the main thread
                CoroutineScope(Dispatchers.Main).launch {
                    // The binder gets a null fallback view, so no view is hidden here.
                    RefreshAdFrameBinder(view, fragment, null).bind()
                }
            } catch (e: Exception) {
                e.toString()
                Log.e("refreshAdDebug", "refreshAdDebug: $e")
            }
        }
    }
}
