/*
 * Tests the pro purchase and ad-free paths without a store connection. It covers the pro panel
 * with billing unavailable, the plans screen listing the offered products, and purchase updates
 * deciding pro status and keeping it across a restart. It also covers the rewarded-ad screen when
 * no ad loads. Pro status is read through GlobalValues.isProVersion, the pro view model and the
 * main screen's ad banner, and main-looper work is run with idle before each check.
 */
package com.caldarel.hdvideoplayer.ui.inapp

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import androidx.recyclerview.widget.RecyclerView
import com.caldarel.hdvideoplayer.ui.inapp.new_.inapppurchases.IAPActivityNew
import com.caldarel.hdvideoplayer.MyApplication
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ui.MainActivity
import com.caldarel.hdvideoplayer.utils.AppPreference
import com.caldarel.hdvideoplayer.utils.GlobalValues
import com.caldarel.hdvideoplayer.utils.InAppPurchases
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class InAppPurchaseTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The pro flag is app-wide: a purchase set here must not reach other tests. */
    @After
    fun unpaidAgain() {
        GlobalValues.isProVersion.value = false
        // Clears the product list set for billing, so a test that sets none gets none.
        BillingClient.setTestProductDetails(null)
    }

    /**
     * Runs everything due on the main looper within the next second, moving its clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** A purchase as Play's listener hands it over; state 0 is purchased, 4 pending. */
    private fun purchase(product: String, state: Int) =
        Purchase("""{"productId":"$product","purchaseState":$state,"purchaseToken":"t-$product","acknowledged":true}""", "sig")

    /**
     * The ad banner's visibility: shown for an unpaid app and gone for a pro one, as the tests
     * below check.
     */
    private fun banner(main: MainActivity): Int = main.findViewById<View>(R.id.bannerContainer).visibility

    @Test
    fun withBillingUnpaidTheProPanelOffersNothingAndTheAppStaysUnpaid() {
        // No products were set, so billing reports unavailable and there is no offer text.
        val viewModel = ProViewModel(InAppPurchases(app))
        viewModel.refresh()
        idle()
        assertEquals(false, viewModel.isBillingAvailable().value)
        assertNull(viewModel.offerText())
        viewModel.inAppPurchases.getSubscriptionPref(app)
        idle()
        assertEquals(false, viewModel.isProVersion().value)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, banner(main))
    }

    /**
     * A pricing phase in USD; the period is an ISO-8601 duration such as P1M, one month.
     */
    private fun phase(price: String, micros: Long, period: String) = ProductDetails.PricingPhase(price, micros, "USD", period)

    @Test
    fun thePurchaseScreenListsThePlansPlayOffersAndBuyingNothingLeavesTheAppUnpaid() {
        val offers = listOf(
            ProductDetails.SubscriptionOfferDetails("month", ProductDetails.PricingPhases(listOf(phase("$4.99", 4_990_000, "P1M")))),
            ProductDetails.SubscriptionOfferDetails("year", ProductDetails.PricingPhases(
                listOf(phase("Free", 0, "P7D"), phase("$29.99", 29_990_000, "P1Y")))),
        )
        // Two products are offered, but only the pro SKU is one the app asks for; its two offers
        // make the two rows.
        BillingClient.setTestProductDetails(listOf(
            ProductDetails(InAppPurchases.SKU_ITEM_MONTH_VRSN, BillingClient.ProductType.SUBS, "Pro", "Pro", offers),
            ProductDetails("not.asked.for", BillingClient.ProductType.SUBS, "Other", "Other", offers.take(1)),
        ))
        val screen = Robolectric.buildActivity(IAPActivityNew::class.java).setup().get()
        val plans = screen.findViewById<RecyclerView>(R.id.rvPlans)
        // Waits up to 20 idle seconds for both plans to arrive; idling stops once two rows exist.
        repeat(20) { if (plans.adapter!!.itemCount < 2) idle() }
        // Measures and lays out the list so its view holders exist for the checks below.
        plans.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        plans.layout(0, 0, 480, 1600)

        fun row(i: Int, id: Int) = plans.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(id).text.toString()
        assertEquals(2, plans.adapter!!.itemCount)
        assertEquals(listOf("Monthly", "Yearly"), listOf(row(0, R.id.planDurationText), row(1, R.id.planDurationText)))
        // A plan shows its first phase's price, so the yearly plan with a free week reads Free
        // rather than $29.99.
        assertEquals(listOf("$4.99", "Free"), listOf(row(0, R.id.discountedPriceText), row(1, R.id.discountedPriceText)))
        // The longest plan is the hot offer and comes selected.
        assertTrue(plans.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.itemLayout).isActivated)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tvPlansMessage).visibility)

        // No billing flow starts in this build: the screen says so and nothing is paid.
        screen.findViewById<View>(R.id.btnSubscribe).performClick()
        idle()
        assertEquals(app.getString(R.string.plans_not_available), ShadowToast.getTextOfLatestToast())
        // The click leaves the app unpaid and the purchase screen open.
        assertNotEquals(true, GlobalValues.isProVersion.value)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun onlyAPurchasedSubscriptionMakesTheAppProAndHidesAds() {
        val billing = InAppPurchases(app)
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        val failed = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.USER_CANCELED).build()
        // Neither call grants pro: the pro product is only pending (state 4), the other purchase
        // is not the pro product, and the second update carries a failed response code though its
        // purchase is complete.
        billing.onPurchasesUpdated(ok, listOf(purchase(InAppPurchases.SKU_ITEM_MONTH_VRSN, 4), purchase("other", 0)))
        billing.onPurchasesUpdated(failed, listOf(purchase(InAppPurchases.SKU_ITEM_MONTH_VRSN, 0)))
        idle()
        assertNotEquals(true, GlobalValues.isProVersion.value)

        // A purchased pro product with an OK response is what turns pro on.
        billing.onPurchasesUpdated(ok, listOf(purchase(InAppPurchases.SKU_ITEM_MONTH_VRSN, 0)))
        idle()
        assertEquals(true, GlobalValues.isProVersion.value)
        // The state is kept: the next start reads it back.
        GlobalValues.isProVersion.value = false
        InAppPurchases(app).getSubscriptionPref(app)
        idle()
        assertEquals(true, GlobalValues.isProVersion.value)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(View.GONE, banner(main))
    }

    @Test
    fun aRewardedAdThatNeverFillsLeavesTheAdFreeHourOff() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Gives the active network internet capability, so the screen sees the device online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navController!!.navigate(R.id.hourlyAdsFreeFragment)
        idle()
        main.findViewById<View>(R.id.tv_watch_video).performClick()
        // Ten idle seconds give the ad request time to end; no ad ever fills here.
        repeat(10) { idle() }

        assertEquals("Ad not loaded yet! try again", ShadowToast.getTextOfLatestToast())
        // A click with no ad counts no watched video and leaves the 24-hour flag off in memory and
        // in preferences; the progress text still reads 0 of VIDEOS_FOR_24_HOURS.
        assertEquals(0, AdFreeReward.watchedCount(app))
        assertNotEquals(true, GlobalValues.is24hourEnabled.value)
        assertFalse(AppPreference.get24HoursEnabledValue(app))
        assertEquals(app.getString(R.string.ad_free_progress, 0, AdFreeReward.VIDEOS_FOR_24_HOURS),
            main.findViewById<TextView>(R.id.tv_unlock).text.toString())
    }
}
