/*
 * Adapts InAppPurchases and GlobalValues for the pro panel. It offers two LiveData to observe, a
 * formatted offer string and a refresh trigger, and keeps no state of its own.
 */
package com.caldarel.hdvideoplayer.ui.inapp

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.caldarel.hdvideoplayer.utils.GlobalValues
import com.caldarel.hdvideoplayer.utils.InAppPurchases
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The pro panel: the subscription's offer as Play lists it and the purchase through
 * [inAppPurchases]. Only Play's answer (through InAppPurchases) makes the user pro.
 */
@HiltViewModel
class ProViewModel @Inject constructor(val inAppPurchases: InAppPurchases) : ViewModel() {

    /** True while the billing client is connected. */
    fun isBillingAvailable(): LiveData<Boolean> = InAppPurchases.isAvailable()

    fun isProVersion(): LiveData<Boolean> = GlobalValues.isProVersion

    /**
     * The text of the offer on screen: "<price>/month" with the trial's days when it has one,
     * or null while Play has answered with no offer.
     */
    fun offerText(): String? {
        // Prefers the first plan whose name contains "M", otherwise the first plan. A null or
        // empty list gives null.
        val plan = InAppPurchases.subPurchaseList?.firstOrNull { it.name.contains("M") }
            ?: InAppPurchases.subPurchaseList?.firstOrNull()
            ?: return null
        // Reads the trial as an ISO 8601 period, so "P7D" gives 7 days. A period with no day
        // count, or an empty one, gives 0, and the text then leaves the trial out.
        val days = Regex("P(\\d+)D").find(plan.freeTrial)?.groupValues?.get(1)?.toIntOrNull() ?: 0
        return if (days > 0) "${plan.price}/month after Free trial of $days days" else "${plan.price}/month"
    }

    /** Connects to Play (if not yet) and asks again for the offer and the active subscription. */
    fun refresh() {
        inAppPurchases.setBillingClient()
    }
}
