/*
 * Copies the given SharedPreferences and credit count into the activity's fields, without reading
 * or writing any preference.
 */
package com.caldarel.hdvideoplayer.ui.video_cutter

import android.content.SharedPreferences

class SavePrefsAndCredits(private val activity: VideoTrimmerActivity,
                          private val preferences: SharedPreferences,
                          private val localCredits :Int) {
    suspend operator fun invoke() {
        activity.sharedPreferences = preferences
        activity.credits = localCredits
    }
}
