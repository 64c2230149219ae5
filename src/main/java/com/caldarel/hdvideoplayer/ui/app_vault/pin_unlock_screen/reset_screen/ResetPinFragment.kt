/*
 * Runs the reset screen with acceptedAnswer as its only state. While it is null, the field takes
 * the security answer; once it is set, the field takes the new PIN. Each button press goes to
 * onSaveClicked, which asks PinUnlockViewModel to check the answer or to reset the PIN. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package com.caldarel.hdvideoplayer.ui.app_vault.pin_unlock_screen.reset_screen

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.FragmentResetPinBinding
import com.caldarel.hdvideoplayer.ui.app_vault.pin_unlock_screen.PinUnlockViewModel
import com.caldarel.hdvideoplayer.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Resets a forgotten PIN in two steps on one field: first the answer to the saved security
 * question, checked; only then a new 4-digit PIN, saved, and back to the unlock screen.
 */
@AndroidEntryPoint
class ResetPinFragment : Hilt_ResetPinFragment() {

    private var binding: FragmentResetPinBinding? = null
    /**
     * viewModels() scopes this instance to the fragment. The question and PIN it exposes are read
     * from AppVaultManager on each access.
     */
    private val viewModel: PinUnlockViewModel by viewModels()

    /** The answer that checked out; null while the question is still asked. */
    private var acceptedAnswer: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentResetPinBinding.inflate(inflater, container, false)
        binding?.tvFragmentTitle?.text = getString(R.string.forgot_pin)
        binding?.tvUserQuestion?.text = viewModel.securityQuestion
        binding?.btnSaveUserData?.text = getString(R.string.next)
        binding?.btnSaveUserData?.setOnClickListener { onSaveClicked() }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction("onViewCreated_ResetPinFragment", "ResetPinFragment")
    }

    private fun onSaveClicked() {
        // A missing field or missing text becomes an empty string, which both the answer check and
        // resetPin refuse.
        val input = binding?.etUserAnswer?.text?.toString().orEmpty()
        val answer = acceptedAnswer
        if (answer == null) {
            if (viewModel.isSecurityAnswerCorrect(input)) {
                // The text is kept as typed. resetPin checks it against the saved answer again
                // when the PIN is saved.
                acceptedAnswer = input
                binding?.etUserAnswer?.setText("")
                // Switches the same field to hidden numeric input for the new PIN.
                binding?.etUserAnswer?.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                binding?.tvFragmentSubTitle?.text = getString(R.string.enter_new_pin)
                binding?.btnSaveUserData?.text = getString(R.string.ok)
            } else {
                binding?.tvFragmentSubTitle?.text = getString(R.string.wrong_answer)
            }
        } else if (viewModel.resetPin(answer, input)) {
            // Reached only after resetPin has saved the PIN, so the toast never shows for a
            // refused PIN.
            Toast.makeText(requireContext(), getString(R.string.pin_reset_done), Toast.LENGTH_SHORT).show()
            findNavController().popBackStack()
        } else {
            // A refused PIN stays on the second step: the answer remains accepted, and the typed
            // text is left in the field.
            binding?.tvFragmentSubTitle?.text = getString(R.string.enter_new_pin)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The views are gone here but the fragment may live on. Every later use goes through ?.,
        // so it does nothing once the binding is null.
        binding = null
    }
}
