/*
 * Handles the splash banner's load results: on a fill it sets the container's ad background colour
 * and reports each paid event of AdsManager.adViewSplash to Singular, while a failed load only
 * calls the base class.
 */
package com.caldarel.hdvideoplayer.ads

import android.app.Activity
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.singular.sdk.Singular
import com.singular.sdk.SingularAdData
import com.caldarel.hdvideoplayer.R

internal class SplashBannerAdListener(
    private val adContainer: RelativeLayout,
    private val activity: Activity
) : AdListener() {
    override fun onAdLoaded() {
        super.onAdLoaded()
        adContainer.setBackgroundColor(
            ContextCompat.getColor(activity, R.color.adaptive_ad_bg)
        )
        // The listener is attached through the shared adViewSplash field, so that field must
        // already hold this banner when it loads.
        AdsManager.adViewSplash?.onPaidEventListener = OnPaidEventListener { adValue: AdValue ->
            Singular.adRevenue(SingularAdData("AdMob", adValue.currencyCode, adValue.valueMicros / 1E06))
        }
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
    }
}
