/*
 * Starts the largeBannerhigh banner through AdsManager.loadBannerInternal only when both
 * isProVersion and is24hourEnabled are false. Otherwise it tears down any existing banner and its
 * loading flag.
 */
package com.caldarel.hdvideoplayer.ads

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.google.android.gms.ads.AdSize
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.utils.GlobalValues

suspend fun loadBanner(
    activity: Activity,
    adViewLayout: FrameLayout,
    adContainer: RelativeLayout,
    adSize: AdSize,
) {
    try {
        // With == false, a null flag value goes to the removal branch, just as true does.
        if (GlobalValues.isProVersion.value == false && GlobalValues.is24hourEnabled.value == false) {
            val adaptiveAdId = activity.getString(R.string.largeBannerhigh)
            AdsManager.loadBannerInternal(
                activity,
                adViewLayout,
                adContainer,
                adSize,
                adaptiveAdId
            )
        } else {
            // Removing the views and destroying and nulling adView leaves no banner behind; the
            // loading flag is reset as well.
            adViewLayout.removeAllViews()
            AdsManager.adView?.destroy()
            AdsManager.adView = null
            AdsManager.isBannerLoading = false
        }
    } catch (e: Exception) {
        Log.e("Banner", "Error loading banner: ${e.message}")
        AdsManager.isBannerLoading = false
    }
}
