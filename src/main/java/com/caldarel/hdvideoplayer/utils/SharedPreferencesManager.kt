/*
 * Wraps one private preferences file with typed getters and setters for a conversion counter and a
 * first-time flag. Every write uses apply, which returns before the value reaches disk, while
 * reads in the same process see the new value at once.
 */
package com.caldarel.hdvideoplayer.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Small counters and one-time flags of the tools screens, kept in their own SharedPreferences
 * file.
 */
class SharedPreferencesManager(context: Context) {

    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** How many free video-to-audio conversions were used; 0 before the first one. */
    val conversionCount: Int
        get() = prefs.getInt(KEY_CONVERSION_COUNT, 0)

    /**
     * The property getter already has the JVM name getConversionCount, so this function gets
     * another JVM name to avoid a signature clash; Java callers use readConversionCount.
     */
    @JvmName("readConversionCount")
    fun getConversionCount(): Int = conversionCount

    /**
     * Stores the value as given, so counting up is left to the caller.
     */
    fun saveConversionCount(count: Int) {
        prefs.edit().putInt(KEY_CONVERSION_COUNT, count).apply()
    }

    /** True until setFirstTime(false) was stored (the shorts tutorial has been shown). */
    fun isFirstTime(): Boolean = prefs.getBoolean(KEY_FIRST_TIME, true)

    fun setFirstTime(isFirstTime: Boolean) {
        prefs.edit().putBoolean(KEY_FIRST_TIME, isFirstTime).apply()
    }

    private companion object {
        const val PREFS_NAME = "shared_preferences_manager"
        const val KEY_CONVERSION_COUNT = "conversion_count"
        const val KEY_FIRST_TIME = "shorts_first_time"
    }
}
