/*
 * IAPActivityNew implements this, and AdapterSubscriptionPlans calls it after a tap has moved the
 * selection.
 */
package com.caldarel.hdvideoplayer.ui.inapp.new_.inapppurchases

/** Told which plan the user picked in the plan list. */
interface SubscriptionPlanCallback {
    fun onPlanSelected(plan: CustomInAppModel)
}
