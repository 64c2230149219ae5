/*
 * Puts the ad held in AdsManager.nativeAdNow into a freshly inflated native ad layout, places it
 * in the fragment's ad frame, and hides the fallback view. The frame is stored in AdsManager so
 * that other ad code can hide it later.
 */
package com.caldarel.hdvideoplayer.ads

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.nativead.NativeAdView
import com.caldarel.hdvideoplayer.R

class RefreshAdFrameBinder(
    private val view: View,
    private val fragment: Fragment,
    private val goneView: View?
) {
    
    suspend fun bind() {
        AdsManager.nativeAFrameLayout = view.findViewById<FrameLayout>(R.id.fl_adplace)
        
        val mediationAdapterClassName =
            AdsManager.nativeAd?.responseInfo?.mediationAdapterClassName
        val yes =
            mediationAdapterClassName?.contains("facebook") ?: false
        
        val nativeAdView = fragment.layoutInflater.inflate(R.layout.native_ad, null) as NativeAdView
        
        // If no ad is held, the inflated layout is still shown, unpopulated.
        AdsManager.nativeAdNow?.let {
            AdsManager.populateNativeAdViewInBackground(it, nativeAdView)
        }
        
        // Clearing the frame first leaves only one ad view in it when bind runs again.
        AdsManager.nativeAFrameLayout?.removeAllViews()
        AdsManager.nativeAFrameLayout?.addView(nativeAdView)
        AdsManager.nativeAFrameLayout?.visibility = View.VISIBLE
        
        try {
            goneView?.visibility = View.GONE
        } catch (e: Exception) {
            e.toString()
            e.printStackTrace()
        }
    }
}
