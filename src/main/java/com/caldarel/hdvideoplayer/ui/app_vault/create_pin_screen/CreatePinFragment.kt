/*
 * Runs a four-digit PIN setup for the vault: digits typed into CreatePinViewModel arrive through
 * its pinEntered LiveData, which redraws four dots and calls checkPin once four digits are
 * present. The first complete PIN is stored in the view model, and a second matching entry saves
 * it and creates the vault folder if absent. It then moves on to the security-questions screen. A
 * flag in the activity-scoped MainActivityViewModel is also watched to open the rate-us flow.
 */
package com.caldarel.hdvideoplayer.ui.app_vault.create_pin_screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.FragmentCreatePinBinding
import com.caldarel.hdvideoplayer.extension.nextNavigateTo
import com.caldarel.hdvideoplayer.ui.MainActivityViewModel
import com.caldarel.hdvideoplayer.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreatePinFragment : Hilt_CreatePinFragment() {
    /**
     * Set in onAttach and cleared in onDetach, so calls through it do nothing while the fragment
     * is detached.
     */
    var mActivity: FragmentActivity? = null
    private val viewModel: CreatePinViewModel by viewModels()
    private val viewModels: MainActivityViewModel by activityViewModels()
    var binding: FragmentCreatePinBinding? = null

    fun nextNavigateTo(action: NavDirections) {
        mActivity?.nextNavigateTo(action)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCreatePinBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = this


        // The PIN check is driven by this observer, not by a button in this file: every change to
        // pinEntered repaints the dots and may finish the entry.
        viewModel.pinEntered.observe(viewLifecycleOwner) { updatePinDots(it) }

        // Clears the view model and repaints the empty dots together, so the display never shows
        // digits that were cleared.
        binding?.btnClear?.setOnClickListener {
            viewModel.resetValues()
            resetPinDots()
        }

        binding?.back?.setOnClickListener {
            findNavController().popBackStack()
        }

        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction(
            "onViewCreated_CreatePinFragment",
            "CreatePinFragment"
        )
        mActivity?.let { AppUtils.getMain(it).hidebottombar() }
        observers()
    }

    /**
     * Two-pass flow: the first call stores the PIN and asks for it again, and the second call
     * compares against it. Entering 1234 and then 1234 saves it, while 1234 then 1243 shows the
     * mismatch message.
     */
    private fun checkPin(pin: String) {
        if (viewModel.isFirstEntry) {
            viewModel.firstPinEntry = pin
            viewModel.isFirstEntry = false
            resetPinDots()
            binding?.tvInfo?.text = getString(R.string.enter_pin_again)
        } else {
            if (pin == viewModel.firstPinEntry) {

                // Once the PIN is confirmed, the OK icon changes and the button is made
                // unclickable before the PIN is saved.
                binding?.btnOk?.setImageResource(R.drawable.ic_close_pin)
                binding?.btnOk?.isClickable = false
                viewModel.savePin(pin)

                // The folder under the app's internal files directory is created through the view
                // model only when it does not exist yet.
                val folder = File(mActivity?.filesDir, "XilliVault")
                val folderPath = if (folder.exists()) {
                    folder.toString()
                } else {
                    val value = folder.toString()
                    viewModel.createFolderWithNoMedia(value)
                    folder.toString()
                }
                openFolder()
            } else {
                // isFirstEntry and firstPinEntry are left unchanged here, so the next four digits
                // are compared against the same first PIN again.
                binding?.tvInfo?.text = getString(R.string.the_entered_pin_does_not_match_please_try_again)
                resetPinDots()
                // After 800 ms, restores the default prompt text and black colour.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(800)
                    binding?.tvInfo?.setTextColor(resources.getColor(R.color.black))
                    binding?.tvInfo?.text = getString(R.string.enter_4_digit_pin)
                }
            }
        }
    }

    private fun observers() {
        val view = requireView()
        val navController = Navigation.findNavController(view)
        // Read once when observers() runs, so every later emission compares against this snapshot.
        val currentDestination = navController.currentDestination

        // Only a true value acts. On this screen it navigates to the rate-us destination, and
        // elsewhere it calls AppUtils.rateus. It then posts false so one request is handled once.
        viewModels.callTheRateUsPlease.observe(viewLifecycleOwner) { callTheRateUsPlease ->
            if (callTheRateUsPlease == true) {
                if (currentDestination != null && currentDestination.id == R.id.createPinFragment) {
                    mActivity?.let {
                        it.nextNavigateTo(CreatePinFragmentDirections.actionCreatePinFragmentToRateUs())
                    }
                } else {
                    AppUtils.rateus(requireContext())
                }
                viewModels.callTheRateUsPlease.postValue(false)
            }
        }
    }

    private fun openFolder() {
        mActivity?.let {
            nextNavigateTo(CreatePinFragmentDirections.actionCreatePinFragmentToSecurityQuestionsFragment())
        }
    }

    private fun resetPinDots() {
        binding?.pinDot1?.setBackgroundResource(R.drawable.pin_circle)
        binding?.pinDot2?.setBackgroundResource(R.drawable.pin_circle)
        binding?.pinDot3?.setBackgroundResource(R.drawable.pin_circle)
        binding?.pinDot4?.setBackgroundResource(R.drawable.pin_circle)
        binding?.btnOk?.setImageResource(R.drawable.circular_background)
        binding?.btnOk?.isClickable = false
    }

    private fun updatePinDots(pinEntered: String) {
        val pinDots = arrayOf(binding?.pinDot1, binding?.pinDot2, binding?.pinDot3, binding?.pinDot4)
        // Fills one dot per typed digit. With "12", dots 1 and 2 are filled and dots 3 and 4 are
        // empty. Only the first four dots exist, so no index passes 3.
        for (i in 0 until 4) {
            if (i < pinEntered.length) {
                pinDots[i]?.setBackgroundResource(R.drawable.ic_circle_filled)
            } else {
                pinDots[i]?.setBackgroundResource(R.drawable.pin_circle)
            }
        }
        // The check runs only at exactly four digits.
        if (pinEntered.length == 4) {
            checkPin(pinEntered)
        }
    }
}
