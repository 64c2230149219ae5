/*
 * Logs an ad_impression analytics event for an interstitial and creates the Firebase Analytics
 * instance held in AdsManager on first use. It does nothing while MyApplication.context is null.
 */
package com.caldarel.hdvideoplayer.ads

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.caldarel.hdvideoplayer.MyApplication

internal fun onInterstitialImpressionSuccess() {
    val context = MyApplication.context
    if (context != null) {
        // When no Firebase app exists yet, this call only initializes Firebase and logs no event.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context)
        } else {
            if (AdsManager.firebaseAnalytics == null) {
                AdsManager.firebaseAnalytics = Firebase.analytics  // Initialize here
            }

            AdsManager.firebaseAnalytics?.logEvent("ad_impression") {
                // The counter is shown one-based, so a counter of 0 gives "Interstitial 1".
                this.param("ad_unit_name", "Interstitial ${AdsManager.interstitialAdCounter + 1}")
            }

        }
    }
}
