/*
 * Shows the help screen in the theme's surface color. Pressing either the OK button or system back
 * leaves it by popping the parent fragment manager's back stack.
 */
package com.cyveDex.ui.main.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import com.cyveDex.databinding.FragmentHelpBinding
import com.cyveDex.ui.main.base.BaseFragment
import com.cyveDex.ui.main.home.MainActivityDownloader
import com.cyveDex.util.DownloaderModuleNavigator

/**
 * Fragment class for displaying information about the app
 */
class HelpFragment : BaseFragment() {

    private lateinit var dataBinding: FragmentHelpBinding
    lateinit var mainActivity: MainActivityDownloader

    companion object {
        @JvmStatic
        fun newInstance(): HelpFragment {
            return HelpFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This is resolved with requireContext, so it only works once the fragment is attached.
        val layoutBackColor = getThemeBackgroundColor()
        mainActivity = DownloaderModuleNavigator.getMain(requireActivity())

        dataBinding = FragmentHelpBinding.inflate(
            inflater, container, false
        ).apply {
            getStartedOkButton.setOnClickListener { popBackStack() }
            helpContainer.setBackgroundColor(layoutBackColor)
        }

        // Because it is bound to viewLifecycleOwner, the callback is removed when the view is
        // destroyed; while registered, it replaces the activity's default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = onBackPressed()
        )
        return dataBinding.root
    }

    private fun popBackStack() {
        parentFragmentManager.popBackStack()
    }

    /**
     * Returns the lambda with OnBackPressedCallback as its receiver, which is the form addCallback
     * expects.
     */
    private fun onBackPressed(): OnBackPressedCallback.() -> Unit = { popBackStack() }
}
