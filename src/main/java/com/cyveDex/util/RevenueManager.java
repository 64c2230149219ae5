/*
 * Lazily creates one shared listener and forwards each paid-ad callback to Singular.
 * Double-checked locking on a volatile field makes all threads agree on the single instance.
 */
package com.cyveDex.util;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.singular.sdk.Singular;
import com.singular.sdk.SingularAdData;

/** Reports the revenue of each AppLovin ad shown to Singular. One instance serves the app. */
public final class RevenueManager implements MaxAdRevenueListener {
    private static volatile RevenueManager instance;

    private RevenueManager() {
    }

    public static RevenueManager getInstance(Context context) {
        if (instance == null) {
            synchronized (RevenueManager.class) {
                if (instance == null) {
                    instance = new RevenueManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        // Reports the ad's revenue under the network name "AppLovin", with the currency tagged as
        // USD.
        Singular.adRevenue(new SingularAdData("AppLovin", "USD", ad.getRevenue()));
    }
}
