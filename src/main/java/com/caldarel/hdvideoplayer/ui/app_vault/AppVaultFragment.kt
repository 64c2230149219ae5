/*
 * Hosts the vault's tabs: a ViewPager2 whose FragmentStateAdapter creates VaultVideoFragment for
 * page 0 and VaultMusicFragment for page 1, with a TabLayoutMediator naming the tabs. The binding
 * is inflated in onCreateView and given the view lifecycle and the Hilt-provided
 * AppVaultViewModel. It is wired in onViewCreated and dropped in onDestroyView. The back icon pops
 * the navigation stack, the menu icon shows DisclaimerDialog, and the companion holds a static
 * flag shared with other code.
 */
package com.caldarel.hdvideoplayer.ui.app_vault

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.FragmentAppVaultBinding
import com.caldarel.hdvideoplayer.ui.app_vault.music.VaultMusicFragment
import com.caldarel.hdvideoplayer.ui.app_vault.videos.VaultVideoFragment
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

/**
 * The vault's home, reached through the PIN: the hidden videos (tab 0) and the hidden songs
 * (tab 1).
 */
@AndroidEntryPoint
class AppVaultFragment : Hilt_AppVaultFragment() {

    /**
     * This is nullable because it exists only between onCreateView and onDestroyView. Code running
     * outside that window sees null.
     */
    private var binding: FragmentAppVaultBinding? = null
    private val viewModel: AppVaultViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAppVaultBinding.inflate(inflater, container, false)
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction("onViewCreated_AppVaultFragment", "AppVaultFragment")
        // Returns without wiring anything if the view is already gone.
        val b = binding ?: return
        // Passing the fragment makes the pages its child fragments, so they follow its lifecycle.
        // createFragment builds a new instance each time it is called, so no page object is reused
        // across recreation.
        b.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2
            override fun createFragment(position: Int): Fragment =
                if (position == 0) VaultVideoFragment() else VaultMusicFragment()
        }
        // attach() comes after the adapter is set because the mediator reads the adapter's pages.
        // Any position other than 0 is labelled as music.
        TabLayoutMediator(b.tabLayout, b.viewPager) { tab, position ->
            tab.text = getText(if (position == 0) R.string.videos else R.string.music)
        }.attach()
        b.icBack.setOnClickListener { findNavController().popBackStack() }
        // The dialog goes on the child fragment manager, so it is tied to this fragment rather
        // than to the activity.
        b.menu.setOnClickListener { DisclaimerDialog().show(childFragmentManager, "") }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the destroyed view hierarchy from being held while the
        // fragment itself lives on, for example on the back stack.
        binding = null
    }

    companion object {
        /**
         * True while a tab has opened a screen of its own (player, picker, details), so that
         * leaving the tabs for it does not lock the vault again.
         */
        @JvmField
        var ischildFragment: Boolean = false

        /**
         * Has the same effect as assigning ischildFragment directly. The flag is static, so every
         * AppVaultFragment shares it and it survives view recreation.
         */
        fun setIschildFragment(value: Boolean) {
            ischildFragment = value
        }
    }
}
