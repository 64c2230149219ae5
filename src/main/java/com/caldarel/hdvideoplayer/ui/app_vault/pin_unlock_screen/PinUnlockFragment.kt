/*
 * Runs a four-digit PIN entry screen that guards the vault. The view model's pinEntered LiveData
 * drives updatePinDots, which fills the dots and, once four characters are in, passes the input to
 * checkPin. checkPin either navigates to the vault or shows a brief error and empties the dots.
 * The binding lives from onCreateView to onDestroyView and mActivity from onAttach to onDetach, so
 * every use goes through null-checked calls. A settings popup offers a reset-PIN confirmation
 * dialog and a disclaimer, while an activity-scoped flag drives the rate-us flow.
 */
package com.caldarel.hdvideoplayer.ui.app_vault.pin_unlock_screen

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.FragmentPinUnlockBinding
import com.caldarel.hdvideoplayer.extension.nextNavigateTo
import com.caldarel.hdvideoplayer.extension.nextNavigateWithId
import com.caldarel.hdvideoplayer.ui.MainActivityViewModel
import com.caldarel.hdvideoplayer.ui.app_vault.DisclaimerDialog
import com.caldarel.hdvideoplayer.utils.AppUtils

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PinUnlockFragment : Hilt_PinUnlockFragment() {
    /**
     * Set in onAttach and cleared in onDetach, so calls made through it do nothing while the
     * fragment is detached.
     */
    var mActivity: FragmentActivity? = null
    /**
     * Scoped to this fragment; it holds the stored pin and the pinEntered input the keypad builds
     * up.
     */
    private val viewModel: PinUnlockViewModel by viewModels()
    /**
     * Shared with the host activity, so the rate-us flag and isSecurityQuestionSet are the same
     * values other fragments read and write.
     */
    private val viewModels : MainActivityViewModel by activityViewModels()
    /**
     * Non-null only between onCreateView and onDestroyView; outside that window every binding?.
     * update is skipped.
     */
    private var binding: FragmentPinUnlockBinding? = null

    /**
     * Handles PIN confirmation and folder opening logic.
     * @param pin The entered PIN.
     */
    private fun checkPin(pin: String) {
        // Plain string equality: an input of "1234" opens the vault only when the stored pin is
        // exactly "1234".
        if (pin == viewModel.pin) {
            openFolder()
        } else {
            binding?.btnOk?.background= mActivity?.let { AppCompatResources.getDrawable(it, R.drawable.circular_background)}
            binding?.tvInfo?.text = getString(R.string.wrong_pin)
            resetPinDots() // Reset dots after wrong PIN
            // After 500 ms the prompt text returns; binding is read again at that moment, so if
            // the view is gone by then the update is skipped.
            CoroutineScope(Dispatchers.Main).launch {
                delay(500) // Show error message briefly
                binding?.tvInfo?.text = getString(R.string.enter_4_digit_pin)
            }
        }
    }

    private fun observers() {
        // Read once, when observers runs from onViewCreated, so the check below compares against
        // the destination at that time rather than when the flag changes.
        val currentDestination = Navigation.findNavController(requireView()).currentDestination
        viewModels.callTheRateUsPlease.observe(viewLifecycleOwner) { callRateUs ->
            if (callRateUs) {
                if (currentDestination != null && currentDestination.id == R.id.pinUnlockFragment) {
                    mActivity?.nextNavigateTo(PinUnlockFragmentDirections.actionPinUnlockFragmentToRateUs())
                } else {
                    AppUtils.rateus(requireContext())
                }
                // Resetting the flag stops the same request from being handled again on a later
                // emission or when the view is recreated.
                viewModels.callTheRateUsPlease.postValue(false)
            }
        }
    }

    /**
     * Navigates to the app vault screen.
     */
    private fun openFolder() {
        try {
            // No arguments are passed to the vault screen, and any exception thrown while
            // navigating is only printed, leaving the user on this screen.
            mActivity?.nextNavigateWithId(
                R.id.action_pinUnlockFragment_to_appVaultFragment, Bundle()
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun resetPin() {
        // Only registers the listener, so the popup menu is rebuilt on every tap.
        binding?.imgSetting?.setOnClickListener {
            // Stays null when either the activity or the image view is missing, and then every
            // popup call below does nothing.
            val popupMenu = mActivity?.let { binding?.imgSetting?.let { it1 -> PopupMenu(it, it1) } }
            popupMenu?.inflate(R.menu.menu_vault_unlock)
            popupMenu?.setOnMenuItemClickListener { menuItem: MenuItem ->
                when(menuItem.itemId) {
                    R.id.forgetPin -> {
                        val dialogView = LayoutInflater.from(mActivity).inflate(R.layout.alert_dailog, null)
                        val alertMessage = dialogView.findViewById<TextView>(R.id.alertMessage)
                        alertMessage.text = getString(R.string.do_you_really_want_to_reset_pin)

                        val alertImage = dialogView.findViewById<ImageView>(R.id.alertImage)
                        val btnCancel = dialogView.findViewById<Button>(R.id.btnCancel)
                        val btnOk = dialogView.findViewById<Button>(R.id.btnOk)
                        btnOk.text = getString(R.string.ok)
                        alertImage.setImageResource(R.drawable.ic_alert)

                        val builder = AlertDialog.Builder(mActivity)
                        builder.setView(dialogView)

                        val alertDialog = builder.create()
                        btnOk.setOnClickListener{
                            // The reset screen is reached only after the user confirms with OK.
                            findNavController().navigate(R.id.action_pinUnlockFragment_to_resetPinFragment);
                            alertDialog.dismiss();
                        }
                        btnCancel.setOnClickListener{
                            alertDialog.dismiss();
                        }
                        alertDialog.show();
                        // Returning true marks the item as handled.
                        return@setOnMenuItemClickListener true
                    }
                    R.id.disclaimer -> {
                        val dialog = DisclaimerDialog()
                        dialog.show(parentFragmentManager, "")
                        return@setOnMenuItemClickListener true
                    }
                }
                // Any other item id is reported as not handled.
                return@setOnMenuItemClickListener false
            }
            popupMenu?.show()
        }
    }

    /**
     * Resets all PIN dots to empty state.
     */
    private fun resetPinDots() {
        binding?.pinDot1?.setBackgroundResource(R.drawable.pin_circle)
        binding?.pinDot2?.setBackgroundResource(R.drawable.pin_circle)
        binding?.pinDot3?.setBackgroundResource(R.drawable.pin_circle)
        binding?.pinDot4?.setBackgroundResource(R.drawable.pin_circle)
        binding?.btnOk?.setImageResource(R.drawable.circular_background)
    }

    /**
     * Updates the visual PIN dots based on the current input.
     * @param pinEntered The current PIN input string.
     */
    private fun updatePinDots(pinEntered: String) {
        val dots = listOf(binding?.pinDot1, binding?.pinDot2, binding?.pinDot3, binding?.pinDot4)
        // Always walks all four dots, so deleting a digit empties the dots past the new length,
        // e.g. "12" fills dots one and two and clears three and four.
        for (i in 0 until 4) {
            if (i < pinEntered.length) {
                dots[i]?.setBackgroundResource(R.drawable.ic_circle_filled) // Filled dot
            } else {
                dots[i]?.setBackgroundResource(R.drawable.pin_circle) // Empty dot
            }
        }

        // Only a length of exactly four triggers the check; "123" just fills three dots and waits.
        if (pinEntered.length == 4) {
            // PIN fully entered, check the PIN
            binding?.btnOk?.setImageResource(R.drawable.ic_close_pin)
            checkPin(pinEntered)
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction("onViewCreated_PinUnlockFragment","PinUnlockFragment")
        // onCreateView has already shown the bottom bar, so because this runs after it, the bar
        // ends up hidden on this screen.
        mActivity?.let { AppUtils.getMain(it).hidebottombar() }
        observers()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPinUnlockBinding.inflate(inflater, container, false)
        // The fragment itself is the lifecycle owner, so data-binding expressions on viewModel's
        // LiveData update the layout.
        binding?.lifecycleOwner = this
        binding?.viewModel=viewModel
        AppUtils.getMain(mActivity).showbottombar()
        // Clearing goes through the view model; the change to pinEntered then redraws the dots
        // through the observer set in onResume.
        binding?.btnClear?.setOnClickListener{ viewModel.clearPinEntered() }
        resetPin()
        return binding?.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume; when no security question is set, the user is sent to create a
        // PIN instead of entering one.
        if(!viewModels.isSecurityQuestionSet){
            mActivity?.nextNavigateTo(PinUnlockFragmentDirections.actionPinUnlockFragmentToCreatePinFragment())
        }
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed;
        // the one of an earlier resume goes first, so a full PIN is checked once.
        viewModel.pinEntered.removeObservers(viewLifecycleOwner)
        viewModel.pinEntered.observe(viewLifecycleOwner) {
            updatePinDots(it)
        }
    }
}
