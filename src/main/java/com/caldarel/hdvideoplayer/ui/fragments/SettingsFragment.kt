/*
 * Gives the user a way to reach the language and theme screens from one settings page. On creation
 * it logs a screen event and hides the host's bottom bar when the host is MainActivity. It then
 * wires the back, general and theme rows; the binding lives from onCreateView to onDestroyView.
 */
package com.caldarel.hdvideoplayer.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.constent.setFirstTime
import com.caldarel.hdvideoplayer.databinding.FragmentSettingBinding
import com.caldarel.hdvideoplayer.extension.nextNavigateTo
import com.caldarel.hdvideoplayer.extension.nextNavigateWithId
import com.caldarel.hdvideoplayer.ui.MainActivity
import com.caldarel.hdvideoplayer.utils.AppUtils

/** Settings: the app's language (general) and its theme. */
class SettingsFragment : Fragment() {

    private var binding: FragmentSettingBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSettingBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction("onViewCreated_SettingsFragment", "SettingsFragment")
        (activity as? MainActivity)?.hidebottombar()
        val b = binding ?: return
        b.back.setOnClickListener { findNavController().popBackStack() }
        b.layoutGeneral.setOnClickListener {
            // From here the language screen is not the first run's: it goes back to the app.
            setFirstTime(false)
            // Skipped when the fragment has no activity, because activity?. then yields null.
            activity?.nextNavigateWithId(R.id.languagesSelectionFragment, null)
        }
        b.layoutTheme.setOnClickListener {
            // Unlike the language row, this goes through a typed action and leaves the first-run
            // flag untouched.
            activity?.nextNavigateTo(SettingsFragmentDirections.actionSettingsFragmentToThemeFragment())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
