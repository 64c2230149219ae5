package com.caldarel.hdvideoplayer.ui.inapp

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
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
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** A purchase as Play's listener hands it over; state 0 is purchased, 4 pending. */
    private fun purchase(product: String, state: Int) =
        Purchase("""{"productId":"$product","purchaseState":$state,"purchaseToken":"t-$product","acknowledged":true}""", "sig")

    private fun banner(main: MainActivity): Int = main.findViewById<View>(R.id.bannerContainer).visibility

    @Test
    fun withBillingUnpaidTheProPanelOffersNothingAndTheAppStaysUnpaid() {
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

    @Test
    fun onlyAPurchasedSubscriptionMakesTheAppProAndHidesAds() {
        val billing = InAppPurchases(app)
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        val failed = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.USER_CANCELED).build()
        billing.onPurchasesUpdated(ok, listOf(purchase(InAppPurchases.SKU_ITEM_MONTH_VRSN, 4), purchase("other", 0)))
        billing.onPurchasesUpdated(failed, listOf(purchase(InAppPurchases.SKU_ITEM_MONTH_VRSN, 0)))
        idle()
        assertNotEquals(true, GlobalValues.isProVersion.value)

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
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navController!!.navigate(R.id.hourlyAdsFreeFragment)
        idle()
        main.findViewById<View>(R.id.tv_watch_video).performClick()
        repeat(10) { idle() }

        assertEquals("Ad not loaded yet! try again", ShadowToast.getTextOfLatestToast())
        assertEquals(0, AdFreeReward.watchedCount(app))
        assertNotEquals(true, GlobalValues.is24hourEnabled.value)
        assertFalse(AppPreference.get24HoursEnabledValue(app))
        assertEquals(app.getString(R.string.ad_free_progress, 0, AdFreeReward.VIDEOS_FOR_24_HOURS),
            main.findViewById<TextView>(R.id.tv_unlock).text.toString())
    }
}
