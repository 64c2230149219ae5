/*
 * Lets the user pick a security question from a dropdown and type an answer, then stores both
 * through CreatePinViewModel and moves on to the vault screen. The view binding lives from
 * onCreateView to onDestroy and the activity reference from onAttach to onDetach, and every use
 * goes through safe calls, so nothing runs once they are cleared. onViewCreated installs a back
 * handler that navigates to createPinFragment and then wires up the adapter and the save button.
 * The ViewModel comes from viewModels(), so it belongs to this fragment alone and shares no
 * in-memory state with other screens.
 */
package com.caldarel.hdvideoplayer.ui.app_vault.create_pin_screen.security_questions

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.FragmentSecurityQuestionsBinding
import com.caldarel.hdvideoplayer.ui.app_vault.create_pin_screen.CreatePinViewModel
import com.caldarel.hdvideoplayer.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class   SecurityQuestionsFragment : Hilt_SecurityQuestionsFragment() {
    var binding: FragmentSecurityQuestionsBinding? = null
    var mActivity : FragmentActivity?=null
    private val viewModel: CreatePinViewModel by viewModels()
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val fragmentBinding = FragmentSecurityQuestionsBinding
            .inflate(
                inflater,
                container,
                false
            )
        // Lets binding expressions in the layout observe LiveData for as long as this fragment's
        // lifecycle allows.
        fragmentBinding.lifecycleOwner = this
        binding = fragmentBinding
        return fragmentBinding.root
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
        AppUtils.firebaseUserAction("onViewCreated_SecurityQuestion","SecurityQuestionsFragment")
        // Back does not pop the stack; it navigates to createPinFragment by its destination ID.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigate(
                    R.id.createPinFragment
                )
            }
        }

        // Tying the callback to viewLifecycleOwner removes it along with the view, so a recreated
        // view does not stack a second handler.
        mActivity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
        saveUserSecurityQuestion()
    }




    private fun saveUserSecurityQuestion() {
        val etSelectQuestion = binding?.etSelectQuestion
        // The closed spinner uses spinner_item, and only the dropdown rows are restyled to a white
        // background with black text.
        val adapter = object : ArrayAdapter<String>(
            requireContext(),
            R.layout.spinner_item,
            resources.getStringArray(R.array.dropdown_items)
        ) {
            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {

                val drop = super.getDropDownView(position, convertView, parent)
                drop.setBackgroundColor(Color.WHITE)
                (drop as TextView).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black
                    )
                )
                return drop
            }
        }
        etSelectQuestion?.adapter = adapter


        val saveBtn = binding?.btnSaveUserData
        saveBtn?.setOnClickListener {
            // This is null only if the spinner has no selection, which an empty question array
            // would cause.
            val securityQuestion = etSelectQuestion?.selectedItem?.toString()
            val securityAnswer = binding?.etUserAnswer?.text?.toString()
            if (!securityQuestion.isNullOrEmpty() && !securityAnswer.isNullOrEmpty()) {
                viewModel.saveUserSecurityQuestion(securityQuestion)
                viewModel.saveUserSecurityAnswer(securityAnswer)
                // The button is disabled after saving so that a second tap cannot save again or
                // navigate twice. It stays disabled for as long as this view exists.
                it.isEnabled = false
                openFolder()
            } else {
                Toast.makeText(requireContext(), "Please Enter an Answer!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun openFolder() {
        try {
            val navController = findNavController()
            // Navigating only from securityQuestionsFragment avoids the IllegalArgumentException
            // that the action would raise from any other current destination. Any exception is
            // printed and then ignored.
            val currentDestId = navController.currentDestination?.id
            if (currentDestId == R.id.securityQuestionsFragment) {
                val actionSetup =
                    SecurityQuestionsFragmentDirections
                        .actionSecurityQuestionsFragmentToAppVaultFragment()
                navController.navigate(actionSetup)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
