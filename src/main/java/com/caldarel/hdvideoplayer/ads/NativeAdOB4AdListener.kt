/*
 * AdMob ad listener that leaves native ad load failures unhandled.
 */
package com.caldarel.hdvideoplayer.ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeAdOB4AdListener : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
    }
}
