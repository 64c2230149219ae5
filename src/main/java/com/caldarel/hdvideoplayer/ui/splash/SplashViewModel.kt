/*
 * Copies saved preferences into shared global values when the splash view model is created, and
 * starts the billing checks. The init block runs its steps in a fixed order: the reward-period
 * check, price and subscription loading, audio sort, both popup order types, then one more
 * subscription check. The two billing steps launch coroutines on the IO dispatcher in standalone
 * scopes. Those coroutines run alongside the later init steps and each other, not before them.
 */
package com.caldarel.hdvideoplayer.ui.splash

import android.app.Application
import android.util.Log
import androidx.lifecycle.ViewModel
import com.caldarel.hdvideoplayer.constent.AUDIO_SORT_TYPE
import com.caldarel.hdvideoplayer.constent.POP_UP_LIST_ORDER_TYPE
import com.caldarel.hdvideoplayer.constent.SORT_TYPE
import com.caldarel.hdvideoplayer.constent.VIDEO_PLAYER_ORDER_TYPE
import com.caldarel.hdvideoplayer.constent.VIEW_TYPE
import com.caldarel.hdvideoplayer.utils.AppPreference
import com.caldarel.hdvideoplayer.utils.GlobalValues
import com.caldarel.hdvideoplayer.utils.InAppPurchases
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(val inAppSubscription: InAppPurchases, val application: Application) :
    ViewModel() {

    init {
        get24HoursTimeEnabled()
        getP()
        getAudiosSortType()
        getPopUpOrderType()
        getVideoPlayerPopUpOrderType()
        checkfinalsubsandinapp()
    }


    private fun getAudiosSortType() {
        // A missing saved value falls back to 2.
        AUDIO_SORT_TYPE.value =
            AppPreference.getAudiosSortType(application.applicationContext) ?: 2
    }

    private fun getPopUpOrderType() {
        POP_UP_LIST_ORDER_TYPE.value = AppPreference.getPopupOrderType(application.applicationContext)
    }

    private fun getVideoPlayerPopUpOrderType() {
        // Reads the same preference getter as the popup list order above.
        VIDEO_PLAYER_ORDER_TYPE.value = AppPreference.getPopupOrderType(application.applicationContext)
    }

    /**
     * No ordering is enforced against the coroutine started by getP, so the two checkSubscription
     * calls may overlap.
     */
    fun checkfinalsubsandinapp() {
        CoroutineScope(Dispatchers.IO).launch {
            inAppSubscription.checkSubscription()
            inAppSubscription.getSubscriptionPref(application.applicationContext)
        }
    }

    fun get24HoursTimeEnabled() {
        // Get the current timestamp
        val currentTime: Long = System.currentTimeMillis()
        val lastWatchedAd30minsTimemillies =
            AppPreference.get24HoursEnabledTime(application.applicationContext)
        val lastWatchedAd24hrsTimemillies = AppPreference.get24HoursEnabledValue(application.applicationContext)
        val disable30minsAdInt = AppPreference.get30MinutesEnabledValue(application.applicationContext)

        if (!disable30minsAdInt) {
            // With the 30-minute mode off, the flag is true only within 86,400,000 ms of the
            // stored time and with the 24-hour value set; for example, a time stored 10 hours ago
            // with the value true gives true.
            GlobalValues.is24hourEnabled().value = currentTime - lastWatchedAd30minsTimemillies < 1000L *60*60*24 && lastWatchedAd24hrsTimemillies
        } else{
            // The 30-minute window is 1,800,000 ms, so a time stored 40 minutes ago (2,400,000 ms)
            // gives false.
            GlobalValues.is24hourEnabled().value = currentTime - lastWatchedAd30minsTimemillies < 1000L *60*30 && disable30minsAdInt
        }

        // Reset the rewarded watch count once the reward period is over
        if (GlobalValues.is24hourEnabled().value == false) {
            val watchedCount = AppPreference.get24HourRewardedWatchedCount(application.applicationContext)
            // Counts below 3 are kept even after the period ends, so a partial count carries over.
            if (watchedCount >= 3) {
                AppPreference.save24HourRewardedWatchedCount(application.applicationContext,0)
                AppPreference.save24HoursEnabledValue(application.applicationContext, false)
            }
        }
    }


    fun getP() {
        CoroutineScope(Dispatchers.IO).launch {
            try{
                if (GlobalValues.isProVersion().value == false) {
                    // The shared billing client is created only for non-pro users and only when
                    // none exists yet.
                    if (InAppPurchases.billingClient == null) {
                        // Check if BillingClient is not initialized
                        inAppSubscription.setBillingClient()
                    }
                }
                inAppSubscription.getPrice(application.applicationContext)
                inAppSubscription.checkSubscription()

            }catch (e: Exception){
                Log.e("mTag", "error " + e)
                // A failure in the price or subscription step skips the subscription-preference
                // read below.
                return@launch
            }

            try{
                inAppSubscription.getSubscriptionPref(application.applicationContext)
                Log.e("livedata", "true")

            }catch (e: Exception){
                Log.e("mTag", "error " + e)
            }
        }
    }

    /**
     * Not called from init; a missing value falls back to 2.
     */
    fun getSortType() {
        SORT_TYPE.value = AppPreference.getSortType(application.applicationContext) ?: 2
    }

    fun getViewType() {
        // A missing saved value falls back to 0.
        VIEW_TYPE.value = AppPreference.getViewType(application.applicationContext) ?: 0
    }
}
