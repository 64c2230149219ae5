/*
 * Reads and writes the app's settings in one private preferences file, always through the
 * application context, so any context can be passed in. Every write uses apply: the change is
 * visible at once to reads in this process and reaches the disk in the background. Int settings
 * that were never saved come back as null through getIntOrNull. Booleans, longs and the reward
 * count come back as fixed defaults instead. fromSplash alone is kept only in memory.
 */
package com.caldarel.hdvideoplayer.utils

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Build

/**
 * The app's stored settings, kept in one SharedPreferences file. Getters of values that were never
 * stored return null (or the documented default), so callers can apply their own fallback.
 */
object AppPreference {

    /**
     * Renaming this file or any key below leaves the values saved under the old name unreachable.
     */
    private const val PREFS_NAME = "app_preference"

    private const val KEY_LANGUAGE = "language"
    private const val KEY_SYSTEM_LANGUAGE = "system_default_language"
    private const val KEY_FIRST_LAUNCH = "first_launch"
    private const val KEY_AUDIO_SORT_TYPE = "audio_sort_type"
    private const val KEY_SORT_TYPE = "sort_type"
    private const val KEY_VIEW_TYPE = "view_type"
    private const val KEY_PLAYLIST_ORDER_TYPE = "playlist_order_type"
    private const val KEY_SW_DECODER = "sw_decoder"
    private const val KEY_24_HOURS_ENABLED = "24_hours_enabled"
    private const val KEY_24_HOURS_TIME = "24_hours_enabled_time"
    private const val KEY_30_MINUTES_ENABLED = "30_minutes_enabled"
    private const val KEY_24_HOUR_REWARDED_COUNT = "24_hour_rewarded_watched_count"

    /**
     * Set by the splash screen before it opens the language screen, so that screen knows it runs
     * inside the first-start flow. Kept for the process only.
     */
    var fromSplash = false

    /**
     * A read-only view of fromSplash; both names return the same value.
     */
    val isFromSplash: Boolean
        get() = fromSplash

    private fun prefs(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private fun getIntOrNull(context: Context, key: String): Int? {
        val prefs = prefs(context)
        // contains tells a saved 0 apart from nothing saved: a saved 0 returns 0 and an unset key
        // returns null. A key stored with another type makes getInt throw ClassCastException.
        return if (prefs.contains(key)) prefs.getInt(key, 0) else null
    }

    // Language

    fun saveLanguage(context: Context, language: String) {
        prefs(context).edit().putString(KEY_LANGUAGE, language).apply()
    }

    /** The language code the user picked, or null before any choice. */
    fun getLanguage(context: Context?): String? {
        // Unlike the other getters, this one accepts a null context and then reports that no
        // choice was made.
        context ?: return null
        return prefs(context).getString(KEY_LANGUAGE, null)
    }

    /**
     * Stores the device's own language (not the app's), read before the app applies its chosen
     * locale.
     */
    fun saveSystemDefaultLanguage(context: Context) {
        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // locales[0] is the top of the device's preferred list on Android 7 and newer; older
            // versions have only the single locale read below.
            Resources.getSystem().configuration.locales[0]
        } else {
            @Suppress("DEPRECATION")
            Resources.getSystem().configuration.locale
        }
        // language keeps only the language code, so en_US stores en; a null locale puts null,
        // which removes the key, and getSystemDefaultLanguage then returns null.
        prefs(context).edit().putString(KEY_SYSTEM_LANGUAGE, locale?.language).apply()
    }

    fun getSystemDefaultLanguage(context: Context): String? {
        return prefs(context).getString(KEY_SYSTEM_LANGUAGE, null)
    }

    // First launch

    fun setFirstLaunch(context: Context, isFirstLaunch: Boolean) {
        prefs(context).edit().putBoolean(KEY_FIRST_LAUNCH, isFirstLaunch).apply()
    }

    /** True until setFirstLaunch(false) has been stored. */
    fun isFirstLaunch(context: Context): Boolean {
        return prefs(context).getBoolean(KEY_FIRST_LAUNCH, true)
    }

    // Lists

    fun saveAudiosSortType(context: Context, sortType: Int) {
        prefs(context).edit().putInt(KEY_AUDIO_SORT_TYPE, sortType).apply()
    }

    /**
     * Null until saveAudiosSortType has run once, so the caller picks its own default.
     */
    fun getAudiosSortType(context: Context): Int? = getIntOrNull(context, KEY_AUDIO_SORT_TYPE)

    /**
     * Stored under a key separate from the audio sort type, so the two never affect each other.
     */
    fun getSortType(context: Context): Int? = getIntOrNull(context, KEY_SORT_TYPE)

    fun saveSortType(context: Context, sortType: Int) {
        prefs(context).edit().putInt(KEY_SORT_TYPE, sortType).apply()
    }

    /**
     * Null until saveViewType has run once; the stored number is whatever the caller saved.
     */
    fun getViewType(context: Context): Int? = getIntOrNull(context, KEY_VIEW_TYPE)

    fun saveViewType(context: Context, viewType: Int) {
        prefs(context).edit().putInt(KEY_VIEW_TYPE, viewType).apply()
    }

    // Queue order of the players: the video player saves it and both players read it back.

    fun saveVideoPlaylistOrderType(context: Context, orderType: Int) {
        prefs(context).edit().putInt(KEY_PLAYLIST_ORDER_TYPE, orderType).apply()
    }

    /**
     * Reads the key that saveVideoPlaylistOrderType writes; the names differ, but both refer to
     * the same value.
     */
    fun getPopupOrderType(context: Context): Int? = getIntOrNull(context, KEY_PLAYLIST_ORDER_TYPE)

    // Player

    fun saveSWDecoderPreference(context: Context, useSoftwareDecoder: Boolean) {
        prefs(context).edit().putBoolean(KEY_SW_DECODER, useSoftwareDecoder).apply()
    }

    // Ad-free rewards

    fun save24HoursEnabledValue(context: Context, enabled: Boolean) {
        // The flag and the time are two separate writes, and nothing here keeps them in step.
        prefs(context).edit().putBoolean(KEY_24_HOURS_ENABLED, enabled).apply()
    }

    /** Whether the 24-hour ad-free reward was collected; false until a reward is stored. */
    fun get24HoursEnabledValue(context: Context): Boolean {
        return prefs(context).getBoolean(KEY_24_HOURS_ENABLED, false)
    }

    /** When the ad-free reward was collected (ms since the epoch), 0 if never. */
    fun get24HoursEnabledTime(context: Context): Long {
        // 0 is returned when no time was saved, so a time difference taken against it spans the
        // whole epoch.
        return prefs(context).getLong(KEY_24_HOURS_TIME, 0L)
    }

    fun save24HoursEnabledTime(context: Context, time: Long) {
        prefs(context).edit().putLong(KEY_24_HOURS_TIME, time).apply()
    }

    fun save30MinutesEnabledValue(context: Context, enabled: Boolean) {
        prefs(context).edit().putBoolean(KEY_30_MINUTES_ENABLED, enabled).apply()
    }

    /** Whether the collected reward is the 30-minute one; false until one is stored. */
    fun get30MinutesEnabledValue(context: Context): Boolean {
        return prefs(context).getBoolean(KEY_30_MINUTES_ENABLED, false)
    }

    fun save24HourRewardedWatchedCount(context: Context, count: Int) {
        // Stored as given; nothing here increments or resets the count, so the caller keeps it up
        // to date.
        prefs(context).edit().putInt(KEY_24_HOUR_REWARDED_COUNT, count).apply()
    }

    fun get24HourRewardedWatchedCount(context: Context): Int {
        // 0 until a count is saved.
        return prefs(context).getInt(KEY_24_HOUR_REWARDED_COUNT, 0)
    }
}
