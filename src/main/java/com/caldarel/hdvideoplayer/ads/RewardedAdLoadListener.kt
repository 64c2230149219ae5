/*
 * Handles AdMob rewarded ad loads by storing the result in AdsManager.rewardedAd. It clears
 * AdsManager.isLoading on both success and failure, so another load can start.
 */
package com.caldarel.hdvideoplayer.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.singular.sdk.Singular
import com.singular.sdk.SingularAdData

class RewardedAdLoadListener : RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        AdsManager.rewardedAd = null
        AdsManager.isLoading = false
    }

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        AdsManager.rewardedAd = rewardedAd
        AdsManager.isLoading = false
        // Report paid ad revenue to Singular
        AdsManager.rewardedAd?.setOnPaidEventListener {
            // Revenue arrives in micros, and dividing by 1,000,000.0 gives currency units; for
            // example, 2,500,000 becomes 2.5.
            Singular.adRevenue(SingularAdData("AdMob", it.currencyCode, it.valueMicros / 1_000_000.0))
        }
    }
}
