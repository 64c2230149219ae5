/*
 * Creates the splash-screen AdMob banner, stores it in AdsManager.adViewSplash, adds it to the
 * given frame and starts its load. It attaches a SplashBannerAdListener that gets the container
 * and the activity.
 */
package com.caldarel.hdvideoplayer.ads

import android.app.Activity
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.utils.GlobalValues

internal fun loadBannerSplash(
    activity: Activity,
    adViewLayout: FrameLayout,
    adsize: AdSize,
    adContainer: RelativeLayout
) {

    // A null flag value does not equal false, so the banner is skipped unless both flags are known
    // to be false.
    if (GlobalValues.isProVersion.value == false && GlobalValues.is24hourEnabled.value == false) {
        AdsManager.adViewSplash = AdView(activity)
        adViewLayout.addView(AdsManager.adViewSplash)
        AdsManager.adViewSplash?.adUnitId =
            activity.resources.getString(R.string.Banner_ID_Splash)
        AdsManager.adViewSplash?.setAdSize(adsize)
        val adRequest = AdRequest.Builder().build()
        AdsManager.adViewSplash?.loadAd(adRequest)
        AdsManager.adViewSplash?.adListener = SplashBannerAdListener(adContainer, activity)
    }

}
