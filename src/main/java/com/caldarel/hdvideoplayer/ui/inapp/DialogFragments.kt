/*
 * Drives the pro panel from ProViewModel. onViewCreated wires the buttons and observes two values:
 * billing availability, to redraw the offer, and the pro flag, to leave the panel. It then calls
 * refresh so that fresh answers reach those observers. The activity is held from onCreateView to
 * onDetach, and the binding until onDestroyView.
 */
package com.caldarel.hdvideoplayer.ui.inapp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.databinding.ProPanelBinding
import com.caldarel.hdvideoplayer.extension.backNavigateTo
import com.caldarel.hdvideoplayer.extension.openLink
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.InAppPurchases
import com.caldarel.hdvideoplayer.utils.NetworkUtils
import com.caldarel.hdvideoplayer.utils.ToastUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * The pro panel (the propanel and proPanel destinations): the subscription's offer with its
 * trial, the purchase through Play, restore, and the policy links. It goes back once the user is
 * pro. With isShowAd, leaving the panel without buying shows an interstitial first.
 */
@AndroidEntryPoint
class DialogFragments : Hilt_DialogFragments() {

    private var binding: ProPanelBinding? = null
    /**
     * Scoped to this fragment and built through the Hilt factory that Hilt_DialogFragments
     * supplies.
     */
    private val mViewModel: ProViewModel by viewModels()
    /**
     * Read lazily from the fragment's arguments; the first read happens in close.
     */
    private val args: DialogFragmentsArgs by navArgs()
    private var mActivity: FragmentActivity? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mActivity = activity
        binding = ProPanelBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction("onViewCreated", "ProPanel")
        binding?.apply {
            cancel.setOnClickListener { close() }
            privacy.setOnClickListener { openLink(mActivity, PRIVACY_URL) }
            term.setOnClickListener { openLink(mActivity, TERMS_URL) }
            restore.setOnClickListener {
                // Nothing on screen changes here. The panel closes only if the pro flag observed
                // below becomes true.
                mViewModel.inAppPurchases.checkSubscription()
            }
            dialogButton.setOnClickListener {
                AppUtils.firebaseUserAction("subscription_clicked", "ProPanel")
                val activity = mActivity ?: return@setOnClickListener
                // When offline, no purchase flow starts and only a toast is shown.
                if (NetworkUtils.isOnline(activity)) {
                    mViewModel.inAppPurchases.requestSubBilling(activity, InAppPurchases.SKU_ITEM_MONTH_VRSN)
                } else {
                    ToastUtils.showToast(activity, getString(R.string.internet_issue_values_are_not_fetched))
                }
            }
        }
        mViewModel.isBillingAvailable().observe(viewLifecycleOwner) {
            // Recomputed on every change, whatever the new value. With no plan, the offer text is
            // empty.
            binding?.tvTrailInfos?.text = mViewModel.offerText() ?: ""
        }
        // If the user turns pro by any means while the view exists, the panel closes without
        // showing an ad.
        mViewModel.isProVersion().observe(viewLifecycleOwner) { pro ->
            if (pro == true) mActivity?.backNavigateTo()
        }
        // Runs after the observers are registered, so whatever it changes later still reaches this
        // view.
        mViewModel.refresh()
    }

    private fun close() {
        val activity = mActivity ?: return
        if (args.isShowAd) {
            // Back navigation waits for the ad's callback. The callback reads mActivity again
            // because the fragment may have detached by then.
            AdsManager.showAppInterstitialAd(activity, "PRO_PANEL_CLOSED") {
                mActivity?.backNavigateTo()
            }
        } else {
            activity.backNavigateTo()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    private companion object {
        const val PRIVACY_URL = "https://www.vendor.example/privacy-policy.html"
        const val TERMS_URL = "https://www.vendor.example/terms-conditions.html"
    }
}
