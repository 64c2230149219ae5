/*
 * Turns the subscription product's Play details into CustomInAppModel plans and starts a purchase
 * for a chosen plan. Queries and purchases use the static client in InAppPurchases, and each call
 * first checks that the client is ready. plansOf makes one plan per offer from its pricing phases,
 * planName names each plan, and periodDays picks the hot offer.
 */
package com.caldarel.hdvideoplayer.ui.inapp.new_.inapppurchases

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.caldarel.hdvideoplayer.utils.InAppPurchases

/**
 * The purchase screen's way to Play: the subscription's offers as plans, and a purchase started
 * for one of them. It uses the billing client that InAppPurchases shares, so a purchase Play
 * reports goes through InAppPurchases, which alone makes the user pro.
 */
class IBillingService(context: Context) {

    /**
     * Used only by connect(); the other calls read the static client, not this instance.
     */
    private val inAppPurchases = InAppPurchases(context)

    /** Connects the shared client (InAppPurchases.isAvailable() turns true once it is). */
    fun connect() {
        inAppPurchases.setBillingClient()
    }

    /**
     * Asks Play for the subscription's offers and hands them to callback as plans; an empty list
     * while Play is not connected or answers with an error.
     */
    fun queryPlans(callback: (List<CustomInAppModel>) -> Unit) {
        // A client that exists but is not ready counts as unconnected, and the callback then runs
        // at once with no plans.
        val client = InAppPurchases.billingClient?.takeIf { it.isReady }
        if (client == null) {
            callback(emptyList())
            return
        }
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(InAppPurchases.SKU_ITEM_MONTH_VRSN)
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        // The callback may run after this method has returned, so callers handle the plans
        // themselves.
        client.queryProductDetailsAsync(params) { result, detailsList ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                Log.e(TAG, "product details: ${result.debugMessage}")
                callback(emptyList())
            } else {
                // One ProductDetails can give several plans, one per offer, and flatMap joins them
                // into one list.
                callback(detailsList.flatMap { plansOf(it) })
            }
        }
    }

    /**
     * Opens Play's purchase screen for plan; false when it cannot (no connection, no product
     * details, or Play refuses).
     */
    fun launchPurchase(activity: Activity, plan: CustomInAppModel): Boolean {
        val client = InAppPurchases.billingClient?.takeIf { it.isReady } ?: return false
        val details = plan.productDetails ?: return false
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(details)
            .setOfferToken(plan.offerToken)
            .build()
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productParams))
            .build()
        // OK only means Play's purchase screen opened; the outcome of the purchase goes to the
        // client's purchase listener.
        return client.launchBillingFlow(activity, flowParams).responseCode ==
            BillingClient.BillingResponseCode.OK
    }

    companion object {
        private const val TAG = "IBillingService"

        /** One plan per offer of details; the plan with the longest period is the hot offer. */
        fun plansOf(details: ProductDetails): List<CustomInAppModel> {
            val offers = details.subscriptionOfferDetails.orEmpty()
            val plans = offers.mapNotNull { offer ->
                val phases = offer.pricingPhases.pricingPhaseList
                // The last phase is the price the plan renews at, and an offer with no phases is
                // dropped.
                val recurring = phases.lastOrNull() ?: return@mapNotNull null
                val first = phases.first()
                // This is an identity check: a single-phase offer has first and recurring as the
                // same object, so it has no discount. A dearer first phase is not a discount
                // either.
                val discounted = first !== recurring && first.priceAmountMicros < recurring.priceAmountMicros
                val percent = if (discounted && recurring.priceAmountMicros > 0) {
                    // The micros are divided as whole numbers: 2,490,000 against 4,990,000 gives
                    // 249,000,000 / 4,990,000 = 49, so the label is 51% OFF. A free first phase
                    // gives 100% OFF.
                    100 - (first.priceAmountMicros * 100 / recurring.priceAmountMicros)
                } else {
                    0L
                }
                CustomInAppModel(
                    productId = details.productId,
                    offerToken = offer.offerToken,
                    durationPlan = planName(recurring.billingPeriod),
                    discountedAmount = if (discounted && first.priceAmountMicros == 0L) "Free" else first.formattedPrice,
                    description = recurring.formattedPrice,
                    discountPercent = if (discounted) "$percent% OFF" else "",
                    showDiscount = discounted,
                    productDetails = details
                ) to periodDays(recurring.billingPeriod)
            }
            val longest = plans.maxOfOrNull { it.second } ?: 0
            // A single plan is never a hot offer. With P1M (30 days) and P1Y (365 days), only
            // Yearly is flagged, and every plan tied for the longest period gets the flag.
            return plans.map { (plan, days) -> plan.copy(showHotOffer = plans.size > 1 && days == longest) }
        }

        /** "Monthly" for P1M, "Yearly" for P1Y, "Weekly" for P1W, else the period itself. */
        fun planName(billingPeriod: String): String = when {
            // Only the last letter is tested, so P3M gives Monthly and P7D is returned unchanged.
            billingPeriod.endsWith("M") -> "Monthly"
            billingPeriod.endsWith("Y") -> "Yearly"
            billingPeriod.endsWith("W") -> "Weekly"
            else -> billingPeriod
        }

        /** Rough length of an ISO 8601 period ("P1Y", "P3M", "P1W", "P7D") in days. */
        private fun periodDays(billingPeriod: String): Int {
            // All digits are joined and parsed, and no digits count as 1. A month counts as 30
            // days, so P3M is 90.
            val count = billingPeriod.filter { it.isDigit() }.toIntOrNull() ?: 1
            return when {
                billingPeriod.endsWith("Y") -> count * 365
                billingPeriod.endsWith("M") -> count * 30
                billingPeriod.endsWith("W") -> count * 7
                else -> count
            }
        }
    }
}
