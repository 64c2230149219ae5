/*
 * Drives the purchase screen from two LiveData sources. InAppPurchases.isAvailable() decides
 * whether to query plans, and GlobalValues.isProVersion() closes the screen once it is true. Plans
 * come back from IBillingService through a callback, appear in AdapterSubscriptionPlans with one
 * of them preselected, and the subscribe button buys whichever plan is selected. Both observers
 * are registered before connect().
 */
package com.caldarel.hdvideoplayer.ui.inapp.new_.inapppurchases

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.GlobalValues
import com.caldarel.hdvideoplayer.utils.InAppPurchases
import com.caldarel.hdvideoplayer.utils.ToastUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * The purchase screen: the subscription's plans as Play lists them, one of them picked, and the
 * purchase started through Play. It closes once the user is pro (InAppPurchases sets that from
 * Play's answer). While Play cannot be reached no plan shows and nothing can be bought.
 */
@AndroidEntryPoint
class IAPActivityNew : Hilt_IAPActivityNew(), SubscriptionPlanCallback {

    private lateinit var billingService: IBillingService
    private lateinit var adapter: AdapterSubscriptionPlans
    /**
     * Null while no plan is shown, and the subscribe button is disabled then.
     */
    private var selectedPlan: CustomInAppModel? = null

    private lateinit var progress: ProgressBar
    private lateinit var message: TextView
    private lateinit var subscribe: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_iap_new)
        AppUtils.firebaseUserAction("onCreate", "IAPActivityNew")
        billingService = IBillingService(this)
        progress = findViewById(R.id.progressPlans)
        message = findViewById(R.id.tvPlansMessage)
        subscribe = findViewById(R.id.btnSubscribe)
        // Starts empty and later gets the same list objects that showPlans flags, so the activity
        // and the adapter share one set of selection flags.
        adapter = AdapterSubscriptionPlans(emptyList(), this)
        findViewById<RecyclerView>(R.id.rvPlans).apply {
            layoutManager = LinearLayoutManager(this@IAPActivityNew)
            adapter = this@IAPActivityNew.adapter
        }
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvRestore).setOnClickListener {
            InAppPurchases(this).checkSubscription()
        }
        subscribe.setOnClickListener { view -> onPurchaseClick(this, selectedPlan, view) }

        // A null or false value shows the empty state and the not-available message.
        InAppPurchases.isAvailable().observe(this) { available ->
            if (available == true) {
                progress.visibility = View.VISIBLE
                // The views are touched only through runOnUiThread, because the callback can
                // arrive asynchronously.
                billingService.queryPlans { plans -> runOnUiThread { showPlans(plans) } }
            } else {
                showPlans(emptyList())
            }
        }
        GlobalValues.isProVersion().observe(this) { pro ->
            if (pro == true) finish()
        }
        billingService.connect()
    }

    /** Lists plans and picks the first (the hot offer when there is one). */
    fun showPlans(plans: List<CustomInAppModel>) {
        progress.visibility = View.GONE
        // With Monthly and Yearly where Yearly is the hot offer, Yearly is picked; with no hot
        // offer the first plan is picked; an empty list gives null.
        val first = plans.firstOrNull { it.showHotOffer } ?: plans.firstOrNull()
        plans.forEach { it.isSelected = it == first }
        selectedPlan = first
        adapter.setPlans(plans)
        subscribe.isEnabled = first != null
        message.visibility = if (plans.isEmpty()) View.VISIBLE else View.GONE
        message.text = if (plans.isEmpty()) getString(R.string.plans_not_available) else ""
    }

    override fun onPlanSelected(plan: CustomInAppModel) {
        selectedPlan = plan
        // The adapter has already moved the selection flags, so only the pick and the button are
        // updated here.
        subscribe.isEnabled = true
    }

    private fun onPurchaseClick(activity: IAPActivityNew, plan: CustomInAppModel?, view: View) {
        AppUtils.firebaseUserAction("subscribeClicked", "IAPActivityNew")
        // With no plan, launchPurchase is never called; a launch that fails shows the same toast.
        if (plan == null || !activity.billingService.launchPurchase(activity, plan)) {
            ToastUtils.showToast(activity, activity.getString(R.string.plans_not_available))
        }
    }
}
