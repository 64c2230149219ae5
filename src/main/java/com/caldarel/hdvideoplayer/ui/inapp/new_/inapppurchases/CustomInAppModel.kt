package com.caldarel.hdvideoplayer.ui.inapp.new_.inapppurchases

import com.android.billingclient.api.ProductDetails

/**
 * One subscription plan as the plan list shows it (item_subscription_plan binds these fields):
 * one offer of a Play product and the token that buys it.
 *
 * durationPlan is the plan's name ("Monthly", "Yearly", ...); discountedAmount the price of the
 * offer's first phase ("Free" for a free trial); description the price the plan renews at;
 * discountPercent and showDiscount say how much the first phase takes off, when it does;
 * showHotOffer marks the plan with the longest period.
 */
data class CustomInAppModel(
    val productId: String,
    val offerToken: String,
    val durationPlan: String,
    val discountedAmount: String,
    val description: String,
    val discountPercent: String = "",
    val showDiscount: Boolean = false,
    val showHotOffer: Boolean = false,
    val productDetails: ProductDetails? = null,
    var isSelected: Boolean = false
)
