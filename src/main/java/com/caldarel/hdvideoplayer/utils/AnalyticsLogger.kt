/*
 * Logs one named event with the screen as its screen_name parameter. The name is first cleaned to
 * fit Firebase's naming rules, and nothing is sent while no FirebaseApp exists.
 */
package com.caldarel.hdvideoplayer.utils

import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

/** Sends user actions to Firebase Analytics, once Firebase has been initialised. */
internal object AnalyticsLogger {

    fun logUserAction(event: String, screen: String) {
        val context = try {
            // getInstance throws IllegalStateException before Firebase is initialised; that case
            // returns without logging.
            FirebaseApp.getInstance().applicationContext
        } catch (e: IllegalStateException) {
            null
        } ?: return
        val params = Bundle().apply { putString("screen_name", screen) }
        FirebaseAnalytics.getInstance(context).logEvent(eventName(event), params)
    }

    /** Event names may hold letters, digits and underscores, start with a letter, 40 at most. */
    private fun eventName(event: String): String {
        var name = event.trim().replace(Regex("[^A-Za-z0-9_]"), "_")
        if (name.isEmpty() || !name[0].isLetter()) name = "e_$name"
        // For example, " play video! " trims to "play video!" and becomes "play_video_", "1st"
        // becomes "e_1st", and an empty event becomes "e_".
        return name.take(40)
    }
}
