/*
 * Keeps one counter of ad places in a private preferences file. Each shouldShowAds call adds one
 * and tests the new value against the interval, and init sets the counter back to zero.
 */
package com.caldarel.hdvideoplayer.utils

import android.content.Context

/**
 * Counts the places where a list could show an ad, so that one is shown only every n-th time.
 * The count lives in preferences; init starts a new count for a screen. Without a context nothing
 * is counted and no ad is due.
 */
class AdsPrefs(context: Context?) {

    /**
     * Uses the application context, so a screen passed in is not held; the value is null when the
     * context is null.
     */
    private val prefs = context?.applicationContext
        ?.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun init() {
        prefs?.edit()?.putInt(KEY_COUNT, 0)?.apply()
    }

    /**
     * Counts one more ad place and answers whether an ad is due there: true on every interval-th
     * place (interval 2: the 2nd, 4th, ...), never for pro or ad-free users.
     */
    fun shouldShowAds(interval: Int): Boolean {
        val prefs = prefs ?: return false
        val count = prefs.getInt(KEY_COUNT, 0) + 1
        // The count is stored before the pro check, so it keeps rising for pro and ad-free users
        // as well.
        prefs.edit().putInt(KEY_COUNT, count).apply()
        // Because the test is != false, an unset (null) flag counts as pro or ad-free, so no ad is
        // due before both flags are known.
        if (GlobalValues.isProVersion.value != false || GlobalValues.is24hourEnabled.value != false) {
            return false
        }
        // With interval 3, counts 1 and 2 give false, 3 gives true, 4 and 5 false and 6 true; an
        // interval of zero or less never gives an ad.
        return interval > 0 && count % interval == 0
    }

    private companion object {
        const val PREFS_NAME = "ads_prefs"
        const val KEY_COUNT = "ad_place_count"
    }
}
