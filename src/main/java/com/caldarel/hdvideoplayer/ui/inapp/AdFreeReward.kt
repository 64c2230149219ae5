/*
 * Keeps the reward tally and the two ad-free flags in AppPreference. Each reward is announced
 * through GlobalValues.is24hourEnabled.
 */
package com.caldarel.hdvideoplayer.ui.inapp

import android.content.Context
import com.caldarel.hdvideoplayer.utils.AppPreference
import com.caldarel.hdvideoplayer.utils.GlobalValues

/**
 * The ad-free time that rewarded videos earn, kept in the flags the splash screen reads back
 * (SplashViewModel.get24HoursTimeEnabled): each watched video turns ads off for 30 minutes, and
 * the [VIDEOS_FOR_24_HOURS]-th one for 24 hours, all counted from the last reward. Only an
 * earned reward calls [onRewardEarned]; an ad that never shows changes nothing.
 */
object AdFreeReward {

    const val VIDEOS_FOR_24_HOURS = 3

    /** Videos watched towards the 24 hours. */
    fun watchedCount(context: Context): Int = AppPreference.get24HourRewardedWatchedCount(context)

    /**
     * Counts one more watched video, stores the new ad-free time from now and turns ads off.
     * Answers true when this reward gave the 24 hours.
     */
    fun onRewardEarned(context: Context): Boolean {
        // The tally stops at the limit: a stored 0 becomes 1 (30 minutes), 2 becomes 3 (24 hours),
        // and 3 stays 3. Every later reward therefore gives 24 hours again.
        val count = (watchedCount(context) + 1).coerceAtMost(VIDEOS_FOR_24_HOURS)
        val fullDay = count >= VIDEOS_FOR_24_HOURS
        AppPreference.save24HourRewardedWatchedCount(context, count)
        AppPreference.save24HoursEnabledTime(context, System.currentTimeMillis())
        // After each reward, exactly one of the two flags is true.
        AppPreference.save24HoursEnabledValue(context, fullDay)
        AppPreference.save30MinutesEnabledValue(context, !fullDay)
        // The value is true for either kind of reward. postValue lets this method run off the main
        // thread.
        GlobalValues.is24hourEnabled.postValue(true)
        return fullDay
    }
}
