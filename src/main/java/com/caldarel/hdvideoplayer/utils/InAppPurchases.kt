/*
 * Wraps Play Billing for one subscription product. setBillingClient builds a single client held in
 * the companion object. Once it connects, it triggers getPrice and checkSubscription, whose
 * callbacks fill the companion's offer fields and the stored subscribed flag. onPurchasesUpdated
 * handles new purchases the same way. Because the client, product details and offer lists live in
 * the companion, every instance reads and writes the same state, and a later instance reuses the
 * first one's connection. getInAppPrefs and getSubscriptionPref only read the preferences file, so
 * they can run before any connection to show stored prices and the pro flag at once.
 */
package com.caldarel.hdvideoplayer.utils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.caldarel.hdvideoplayer.constent.markDataInitialized
import com.caldarel.hdvideoplayer.ui.inapp.model.InAppPricess
import java.util.Locale

/**
 * The pro subscription through Google Play Billing. Only Play's answer makes a user pro: a
 * purchased (and then acknowledged) subscription sets GlobalValues.isProVersion and the stored
 * subscription state; when Play finds no active subscription both are cleared. While Play cannot
 * be reached the stored state of the last check stays in force.
 */
class InAppPurchases(context: Context) : PurchasesUpdatedListener {

    /**
     * Both the client's purchase listener and this instance are held through the companion object,
     * so keeping only the application context here avoids holding on to an activity.
     */
    private val appContext: Context = context.applicationContext

    /**
     * The default and any passed context both resolve to the application context, so every caller
     * reads the same preferences file whatever context it hands in.
     */
    private fun prefs(context: Context = appContext): SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** Creates the shared billing client and connects it. */
    fun setBillingClient() {
        // An existing shared client is reused, even one built by another instance; its purchase
        // listener then stays the instance that built it.
        val client = billingClient ?: BillingClient.newBuilder(appContext)
            .setListener(this)
            .enablePendingPurchases()
            .build()
            .also { billingClient = it }
        // When already connected nothing is queried again, and prices and subscription state keep
        // the values from the earlier connection.
        if (client.isReady) {
            available.postValue(true)
            return
        }
        // Availability is set with postValue, which works from any thread.
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val ok = billingResult.responseCode == BillingClient.BillingResponseCode.OK
                available.postValue(ok)
                if (ok) {
                    // Prices are fetched before the subscription check, but both queries are
                    // asynchronous, so their results can arrive in either order.
                    getPrice(appContext)
                    checkSubscription()
                } else {
                    Log.e(TAG, "billing setup: ${billingResult.debugMessage}")
                }
            }

            // A dropped connection only marks billing unavailable; the next setBillingClient call
            // starts the connection again on the same client.
            override fun onBillingServiceDisconnected() {
                available.postValue(false)
            }
        })
    }

    /**
     * Asks Play for the subscription's offers and keeps them (and a stored copy for getInAppPrefs).
     * Does nothing while the client is not connected.
     */
    fun getPrice(context: Context) {
        // A call before setup has finished returns silently, so prices appear through the call
        // made from onBillingSetupFinished or a later one.
        val client = billingClient?.takeIf { it.isReady } ?: return
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(SKU_ITEM_MONTH_VRSN)
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        client.queryProductDetailsAsync(params) { result, detailsList ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                Log.e(TAG, "product details: ${result.debugMessage}")
                return@queryProductDetailsAsync
            }
            // Only the one requested product is expected; if Play returns none, the previous
            // offers stay as they were.
            val details = detailsList.firstOrNull { it.productId == SKU_ITEM_MONTH_VRSN }
                ?: return@queryProductDetailsAsync
            // Kept for requestSubBilling, which can only launch a purchase for the product stored
            // here.
            productDetails = details
            val plans = plansOf(details)
            // With no usable offer, the old lists and the stored copy stay unchanged.
            if (plans.isNotEmpty()) {
                subPurchaseList = plans
                // Built with the same rule as plansOf (offers without pricing phases are skipped),
                // so durationList[i] is the billing period of subPurchaseList[i].
                durationList = details.subscriptionOfferDetails.orEmpty().mapNotNull { offer ->
                    offer.pricingPhases.pricingPhaseList.lastOrNull()?.billingPeriod
                }
                // Taken from the first offer in Play's order, e.g. "USD 4.99".
                inAppPrice = plans.first().price
                savePlans(context, plans)
            }
        }
    }

    /** Loads the offers stored by the last getPrice, so prices show before Play answers. */
    fun getInAppPrefs(context: Context) {
        // Nothing is stored until getPrice has succeeded once; after that the set holds one
        // "name|price|trial" line per offer.
        val stored = prefs(context).getStringSet(KEY_PLANS, null) ?: return
        val plans = stored.mapNotNull { line ->
            val parts = line.split(PLAN_SEPARATOR)
            if (parts.size == 3) InAppPricess(name = parts[0], price = parts[1], freeTrial = parts[2]) else null
        }.sortedBy { it.name }
        // Stored plans never replace offers already loaded from Play in this process.
        if (plans.isNotEmpty() && subPurchaseList.isNullOrEmpty()) {
            subPurchaseList = plans
            inAppPrice = plans.first().price
        }
    }

    /** Applies the stored subscription state (from the last check with Play) to the pro flag. */
    fun getSubscriptionPref(context: Context) {
        // Defaults to false, so a user is not pro before the first successful check with Play.
        val subscribed = prefs(context).getBoolean(KEY_SUBSCRIBED, false)
        GlobalValues.isProVersion.postValue(subscribed)
        markDataInitialized()
    }

    /**
     * Asks Play for the active subscriptions and stores and applies the answer. Without a
     * connection nothing changes.
     */
    fun checkSubscription() {
        // Without a ready client, the stored state from the last check stays in force.
        val client = billingClient?.takeIf { it.isReady } ?: return
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        client.queryPurchasesAsync(params) { result, purchases ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                Log.e(TAG, "purchases: ${result.debugMessage}")
                return@queryPurchasesAsync
            }
            // isOurPurchase drops pending purchases and other products.
            val active = purchases.filter { isOurPurchase(it) }
            active.forEach { acknowledge(it) }
            // An empty answer clears both the pro flag and the stored state.
            setSubscribed(active.isNotEmpty())
        }
    }

    /** Hands the subscription's past purchases (empty without a connection) to callback. */
    fun checkHistory(callback: (List<PurchaseHistoryRecord>) -> Unit) {
        // callback always receives a list: empty without a client, and null records become an
        // empty list too.
        val client = billingClient?.takeIf { it.isReady }
        if (client == null) {
            callback(emptyList())
            return
        }
        val params = QueryPurchaseHistoryParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        client.queryPurchaseHistoryAsync(params) { _, records ->
            callback(records.orEmpty())
        }
    }

    /** Opens Play's purchase screen for sku; tells the user when Play cannot sell it now. */
    fun requestSubBilling(activity: Activity?, sku: String) {
        // A null activity returns without any message.
        activity ?: return
        val client = billingClient?.takeIf { it.isReady }
        // productDetails is only set by a successful getPrice, so a purchase can start only after
        // prices were loaded, and only for that product's id.
        val details = productDetails?.takeIf { it.productId == sku }
        // The purchase always uses the first offer Play returned for the product.
        val offerToken = details?.subscriptionOfferDetails?.firstOrNull()?.offerToken
        if (client == null || details == null || offerToken == null) {
            ToastUtils.showToast(activity, BILLING_UNAVAILABLE_MESSAGE)
            // A missing client is created and connected, so a later attempt can succeed.
            if (client == null) setBillingClient()
            return
        }
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(details)
            .setOfferToken(offerToken)
            .build()
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productParams))
            .build()
        // The result here only says whether Play's screen could open; the outcome of the purchase
        // arrives later in onPurchasesUpdated.
        val result = client.launchBillingFlow(activity, flowParams)
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            ToastUtils.showToast(activity, BILLING_UNAVAILABLE_MESSAGE)
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // A cancelled or failed purchase changes nothing, so a user who is already pro stays pro.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) {
            Log.d(TAG, "purchase not completed: ${billingResult.responseCode}")
            return
        }
        val bought = purchases.filter { isOurPurchase(it) }
        // A pending purchase does not make the user pro; checkSubscription picks it up once Play
        // reports it as purchased.
        if (bought.isNotEmpty()) {
            bought.forEach { acknowledge(it) }
            // The pro flag is set right away, without waiting for the acknowledgement to finish.
            setSubscribed(true)
        }
    }

    /**
     * Both conditions are needed: pending purchases are not paid yet, and the list can include
     * other subscriptions.
     */
    private fun isOurPurchase(purchase: Purchase): Boolean =
        purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
            purchase.products.contains(SKU_ITEM_MONTH_VRSN)

    private fun acknowledge(purchase: Purchase) {
        // Purchases that are already acknowledged are skipped, so calling this on every check
        // sends no repeat requests.
        if (purchase.isAcknowledged) return
        val client = billingClient ?: return
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        // A failed acknowledgement is only logged and the subscribed state is kept; the next
        // checkSubscription tries again for each active purchase.
        client.acknowledgePurchase(params) { result ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                Log.e(TAG, "acknowledge: ${result.debugMessage}")
            }
        }
    }

    private fun setSubscribed(subscribed: Boolean) {
        // apply writes in the background; getSubscriptionPref reads the value back on a later
        // start.
        prefs().edit().putBoolean(KEY_SUBSCRIBED, subscribed).apply()
        GlobalValues.isProVersion.postValue(subscribed)
    }

    private fun plansOf(details: ProductDetails): List<InAppPricess> {
        // There is one plan per offer, and an offer with an empty phase list is skipped.
        return details.subscriptionOfferDetails.orEmpty().mapNotNull { offer ->
            val phases = offer.pricingPhases.pricingPhaseList
            // The last phase is taken as the recurring paid price.
            val paid = phases.lastOrNull() ?: return@mapNotNull null
            // A free phase supplies its period as the trial text, e.g. "P7D"; with no free phase
            // the trial is "".
            val trial = phases.firstOrNull { it.priceAmountMicros == 0L }?.billingPeriod ?: ""
            // Converts micros to units with Locale.US so the decimal separator is always '.'; e.g.
            // 4_990_000 becomes "4.99", and the price text becomes "USD 4.99".
            val amount = String.format(Locale.US, "%.2f", paid.priceAmountMicros / 1_000_000.0)
            InAppPricess(
                name = planName(paid.billingPeriod),
                price = "${paid.priceCurrencyCode} $amount",
                freeTrial = trial
            )
        }
    }

    /** "Monthly" for P1M, "Yearly" for P1Y, "Weekly" for P1W, else the period itself. */
    private fun planName(billingPeriod: String): String = when {
        // Only the unit letter is tested, so "P3M" and "P6M" also become "Monthly", while "P1D"
        // stays "P1D".
        billingPeriod.endsWith("M") -> "Monthly"
        billingPeriod.endsWith("Y") -> "Yearly"
        billingPeriod.endsWith("W") -> "Weekly"
        else -> billingPeriod
    }

    private fun savePlans(context: Context, plans: List<InAppPricess>) {
        // The fields are joined with "|", which getInAppPrefs splits on and expects to yield
        // exactly three parts.
        val lines = plans.map { listOf(it.name, it.price, it.freeTrial).joinToString(PLAN_SEPARATOR) }
        // Because this is a set, two offers with the same name, price and trial collapse into one
        // line.
        prefs(context).edit().putStringSet(KEY_PLANS, lines.toSet()).apply()
    }

    /**
     * Everything here is process-wide and shared by all instances. It outlives the instance that
     * filled it but is lost when the process ends, which is why the offers and the subscribed flag
     * are also written to preferences.
     */
    companion object {
        private const val TAG = "InAppPurchases"
        private const val PREFS_NAME = "in_app_purchases"
        private const val KEY_SUBSCRIBED = "subscribed"
        private const val KEY_PLANS = "subscription_plans"
        private const val PLAN_SEPARATOR = "|"
        private const val BILLING_UNAVAILABLE_MESSAGE = "Purchases are not available right now"

        /** Play product id of the monthly subscription (with its free trial). */
        const val SKU_ITEM_MONTH_VRSN = "monthly_free_trail"

        /** The client shared by every InAppPurchases; null until setBillingClient. */
        var billingClient: BillingClient? = null

        /** Offers of the subscription, as the pro screens list them. */
        var subPurchaseList: List<InAppPricess>? = null

        /** Billing period (ISO 8601, e.g. "P1M") of each offer. */
        var durationList: List<String>? = null

        /** Price text of the first offer, e.g. "USD 4.99". */
        var inAppPrice: String? = null

        /** Price and currency of the plan on screen, read by the purchase screens. */
        var price: Double = 0.0
        var currencyCode: String = ""

        /**
         * Holds the product from the last successful getPrice.
         */
        private var productDetails: ProductDetails? = null

        /**
         * Starts false and becomes true only after a successful setup.
         */
        private val available = MutableLiveData(false)

        /** True while the billing client is connected to Play. */
        fun isAvailable(): LiveData<Boolean> = available
    }
}
