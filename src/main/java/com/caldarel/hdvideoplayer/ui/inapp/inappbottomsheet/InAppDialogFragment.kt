/*
 * Shows a full-screen bottom-sheet paywall that offers one monthly subscription and starts its
 * billing flow. onViewCreated watches InAppPurchases availability: when the cached subscription
 * list is filled it calls handleClicks, otherwise it shows the progress bar and asks the view
 * model's inAppPurchases to fetch prices and preferences. handleClicks reads that list, derives
 * the price and trial text, requests purchase history, and fills the label and button from an
 * observer on the view model's already-purchased flag. The dialog dismisses itself on any network
 * state change, when offline with no cached list, or once the pro flag turns true.
 */
package com.caldarel.hdvideoplayer.ui.inapp.inappbottomsheet

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.FragmentInAppDialogListDialogBinding
import com.caldarel.hdvideoplayer.network.NetworkStateListener
import com.caldarel.hdvideoplayer.ui.inapp.model.InAppPricess
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.GlobalValues
import com.caldarel.hdvideoplayer.utils.InAppPurchases
import com.caldarel.hdvideoplayer.utils.NetworkUtils
import com.caldarel.hdvideoplayer.utils.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InAppDialogFragment : Hilt_InAppDialogFragment(), NetworkStateListener {
    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window
     * throws, so every listener and observer that touches it must run only while the view exists.
     */
    private var _binding: FragmentInAppDialogListDialogBinding? = null
    val binding get() = _binding!!

    /**
     * Host activity held from onAttach to onDetach; it launches the link intents and the price
     * fetches, and onViewCreated skips all purchase setup when it is null.
     */
    var mActivity: FragmentActivity? = null
    internal val mViewModel: InAppViewModel by viewModels()
    /**
     * Chosen product id; checkhistory sets it to the monthly SKU, and the purchase button shows a
     * toast instead of billing while it is still null.
     */
    var sku: String? = null

    @SuppressLint("ResourceType")
    private var _monthlyPrice: String = ""
    private val monthlyPrice get() = _monthlyPrice
    private fun setMonthlyPrice(price: String) {
        _monthlyPrice = price
    }

    @SuppressLint("ResourceType")
    private var _freeTrailc: String = ""
    private val freeTrailc get() = _freeTrailc
    private fun setFreeTrialc(free: String) {
        _freeTrailc = free
    }


    /**
     * Suffix appended after the price on the info label; it stays empty unless a free-trial period
     * is present, and is cleared again when the history flag is true.
     */
    private var _trialString: String = ""
    private val trialString get() = _trialString
    private fun setTrialString(trialS: String) {
        _trialString = trialS
    }

    /**
     * Day count parsed from the free-trial period, 0 when the period has no day part.
     */
    private var _trialDays: Int = 0
    private val trialDays get() = _trialDays
    private fun setTrialDays(trialDay: Int) {
        _trialDays = trialDay
    }
    private var _nullValue: Boolean? = false
    private fun setNullValue(trialDay: Boolean) {
        _nullValue = trialDay
    }
    /**
     * Posts true to isYearlyPurchasedAlready when any history record's products list prints
     * exactly as "[monthly_free_trail]", and false when none does or the history is empty. The
     * loop posts false for each non-matching record before a match and stops at the first match,
     * so the last value posted is true whenever any record matches.
     */
    private fun checkhistory() {
        mViewModel.inAppPurchases.checkHistory { purchasesList ->
            if (purchasesList.isNotEmpty()) {
                for (history in purchasesList) {
                    if (history.products.toString() == "[monthly_free_trail]") {
                        mViewModel.isYearlyPurchasedAlready().postValue(true)
                        break
                    } else {
                        mViewModel.isYearlyPurchasedAlready().postValue(false)
                    }
                }
            } else {
                mViewModel.isYearlyPurchasedAlready().postValue(false)
            }
        }
        // Assigned right after the history request is issued, not inside its callback, so the
        // button can start billing before history returns.
        sku = InAppPurchases.SKU_ITEM_MONTH_VRSN

    }
    @SuppressLint("SetTextI18n")
    private fun handleClicks() {
        Log.e("progressvisibility", "handleClicks")
        binding.privacy.setOnClickListener {
            AppUtils.firebaseUserAction("privacyBtnClicked_homesheet", "InAppPanel")
            try {
                mActivity?.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.vendor.example/privacy-policy.html")
                    )
                )
            } catch (e: Exception) {

            }

        }
        binding.term.setOnClickListener {
            AppUtils.firebaseUserAction("termBtnClicked_homesheet", "InAppPanel")
            try {
                mActivity?.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.vendor.example/terms-conditions.html")
                    )
                )
            } catch (e: Exception) {

            }

        }
        // Any exception during setup, such as a malformed price string, lands in the catch below,
        // which sets the null flag and logs the message.
        try {
            if (!InAppPurchases.subPurchaseList.isNullOrEmpty()) {
                // When offline, nothing is drawn here; only the null flag is set, and the progress
                // bar keeps its current state.
                requireContext().let { context ->
                    if (NetworkUtils.isOnline(context)) {

                        checkhistory()
                        val categoryList: List<InAppPricess> = InAppPurchases.subPurchaseList ?: emptyList()
                        val durationList = InAppPurchases.durationList // Get the duration list
                        
                        if (durationList != null && durationList.isNotEmpty()) {
                            Log.e("progressvisibility", "durationList")
                        }
                        
                        for (category in categoryList) {
                            // Only entries whose name contains "M" are used. With several matches
                            // each adds its own observer, and all of them read the price and trial
                            // text left by the last match.
                            if (category.name.contains("M")) {

                                setFreeTrialc(category.freeTrial)
                                // The trial text is built only for a non-empty period, e.g. "P3D"
                                // gives 3 days and "after Free trial of 3 days"; an empty period
                                // leaves the previous text unchanged.
                                if (freeTrailc.isNotEmpty()) {
                                    setTrialDays(getFreeTrialDays(freeTrailc))
                                    setTrialString("after Free trial of $trialDays days")

                                }
                                setMonthlyPrice(category.price)
                                category.price
                                // Splits the price on whitespace, e.g. "USD 4.99" gives currency
                                // "USD" and amount 4.99. A price without whitespace or with a
                                // non-numeric second part throws, and the outer catch sets the
                                // null flag.
                                val (currency, amount) = category.price.split("\\s+".toRegex())
                                    .let { it[0] to it[1].toDouble() }
                                InAppPurchases.currencyCode = currency
                                InAppPurchases.price = amount
                                // Tied to viewLifecycleOwner, so the observer stops when the view
                                // is destroyed. It hides the progress bar only once the history
                                // flag has a value.
                                mViewModel.isYearlyPurchasedAlready()
                                    .observe(viewLifecycleOwner) { isYearlyPurchased ->
                                        if (isYearlyPurchased == true) {
                                            binding.progressBar.visibility = View.GONE
                                            Log.e("progressvisibility", "Goneobservertrue")
                                            setTrialString("")
                                            binding.tvTrailInfos.text =
                                                "$monthlyPrice/month $trialString"
                                            binding.startFreeTrialButton.text =
                                                "Continue Subscription"
                                            binding.startFreeTrialButton.visibility = View.VISIBLE
                                            binding.tvTrailInfos.visibility = View.VISIBLE
                                        } else {
                                            binding.progressBar.visibility = View.GONE
                                            Log.e("progressvisibility", "Goneobserverfalse")
                                            binding.tvTrailInfos.text =
                                                "$monthlyPrice/month $trialString"

                                            binding.startFreeTrialButton.visibility = View.VISIBLE
                                            binding.startFreeTrialButton.text =
                                                resources.getString(R.string.start_free_trial)
                                            binding.tvTrailInfos.visibility = View.VISIBLE
                                        }
                                    }
                            }
                        }
                    } else {
                        Log.e("progressvisibility", "nullvalue")
                        setNullValue(true)
                    }

                }
            } else {
                Log.e("progressvisibility", "nullvalue")
                setNullValue(true)
            }
            // A missing inAppPrice or a lost connection only sets the null flag here; the price UI
            // built above is left as it is.
            if (!InAppPurchases.inAppPrice.isNullOrEmpty()) {
                requireContext().let { context ->
                    if (!NetworkUtils.isOnline(context)) setNullValue(true)
                }
            } else {
                setNullValue(true)
            }
        } catch (e: Exception) {
            setNullValue(true)

            Log.e("progressvisibility", e.message.toString())
        }
        try {
            binding.startFreeTrialButton.setOnClickListener {
                // Disables the button for 2 seconds after each tap so that quick repeated taps
                // cannot open several billing flows.
                binding.startFreeTrialButton.isEnabled = false
                binding.startFreeTrialButton.postDelayed({
                    binding.startFreeTrialButton.isEnabled = true
                }, 2000)  // Re-enable after 2 seconds
                AppUtils.firebaseUserAction("subscription_clicked_homesheet", "InAppPanel")
                try {
                    val sku = sku
                    if (sku == null) {
                        mActivity?.let { mActivity ->
                            ToastUtils.showToast(mActivity, "Please select one of above options")
                        }
                    } else {
                        if (NetworkUtils.isOnline(requireContext())) {

                            // Only the monthly SKU starts billing; the fragment's own activity
                            // property is passed here, not mActivity.
                            if (sku == InAppPurchases.SKU_ITEM_MONTH_VRSN) {
                                mViewModel.inAppPurchases.requestSubBilling(
                                    activity,
                                    InAppPurchases.SKU_ITEM_MONTH_VRSN
                                )
                            }

                        } else {
                            ToastUtils.showToast(
                                requireContext(),
                                getString(R.string.internet_issue_values_are_not_fetched)
                            )
                        }
                    }
                } catch (e: Exception) {
                    ToastUtils.showToast(requireContext(), "Please come back later")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Takes the first "P<digits>D" anywhere in the string: "P7D" gives 7 and "P14D" gives 14,
     * while "P1W" or "P1M3D" find no match and give 0.
     */
    fun getFreeTrialDays(freeTrialPeriod: String): Int {
        val regex = Regex("P(\\d+)D")
        val matchResult = regex.find(freeTrialPeriod)
        return matchResult?.groupValues?.get(1)?.toIntOrNull() ?: 0
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    /**
     * The cast requires the base class to build a BottomSheetDialog and throws otherwise. The
     * window may draw past the screen limits, the system bars are hidden and shown only briefly on
     * swipe, and the window fills the whole screen.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = dialog as BottomSheetDialog
        bottomSheetDialog.window?.apply {
            setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )

            val windowInsetsController = WindowCompat.getInsetsController(this, decorView)
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
            windowInsetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog already exists at this point because a DialogFragment creates it before its
        // view, so the rounding hook can be attached to it here.
        _binding = FragmentInAppDialogListDialogBinding.inflate(inflater, container, false)
        dialog?.apply {
            _binding?.root?.let { view ->
                makeBottomSheetRounded(view, this)
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    /**
     * Dismisses on every change, whether the connection comes back or goes away.
     */
    override fun onNetworkStateChanged(isOnline: Boolean) {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e("progressvisibility", "onViewCreated")
        if (mActivity != null) {
            // The observer runs again on each new availability value, so handleClicks can run more
            // than once in the view's lifetime.
            InAppPurchases.isAvailable().observe(viewLifecycleOwner) { availability ->
                if (availability) {
                    if (!InAppPurchases.subPurchaseList.isNullOrEmpty()) {
                        Log.e("progressvisibility", "if true")
                        handleClicks()
                    } else {
                        // With no cached list and no connection the sheet cannot show a price, so
                        // it hides the progress bar and closes.
                        if (NetworkUtils.isOnline(requireActivity())) {
                            lifecycleScope.launch {
                                binding.progressBar.visibility = View.VISIBLE
                                mActivity?.let { fragmentActivity ->
                                    mViewModel.inAppPurchases.getPrice(fragmentActivity)
                                    mViewModel.inAppPurchases.getInAppPrefs(fragmentActivity)
                                    mViewModel.inAppPurchases.getSubscriptionPref(fragmentActivity)

                                }
                                Log.e("progressvisibility", "networkavailabel")
                            }
                        } else {
                            Log.e("progressvisibility", "noNetwork")
                            binding.progressBar.visibility = View.GONE
                            dismiss()
                        }
                    }
                } else {
                    // Billing not yet available: shows the progress bar and requests the same
                    // three fetches, this time without a network check.
                    binding.progressBar.visibility = View.VISIBLE
                    val mActivity = mActivity
                    mActivity?.let { fragmentActivity ->
                        mViewModel.inAppPurchases.getPrice(fragmentActivity)
                        mViewModel.inAppPurchases.getInAppPrefs(fragmentActivity)
                        mViewModel.inAppPurchases.getSubscriptionPref(fragmentActivity)
                        Log.e("progressvisibility", "newelse")

                    }

                }
            }
            // Also runs setup at once when the list is cached. If availability is true as well,
            // handleClicks runs twice: click listeners are replaced, and a second history observer
            // is added that renders the same text.
            if (!InAppPurchases.subPurchaseList.isNullOrEmpty()) {
                handleClicks()
            }
        } else {
            Log.e("progressvisibility", "mActivity is null")
        }
        // Closes the paywall as soon as the user is marked pro, including a purchase completed
        // while the sheet is open.
        GlobalValues.isProVersion().observe(viewLifecycleOwner) { pro ->
            if (pro == true) {
                dismiss()
            }
        }
    }

    /**
     * Uses a one-shot layout listener that removes itself on the first layout pass. It then finds
     * the bottom-sheet container through the dialog and gives it the rounded background, which
     * cannot be done from the layout itself because that container is not part of the inflated
     * view.
     */
    private fun makeBottomSheetRounded(rootView: View, dialog: Dialog) {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val bottomSheet =
                    (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
                bottomSheet?.setBackgroundResource(R.drawable.bg_round_bottomsheet_black_pro)
            }
        })
    }
}
