/*
 * Hosts the status saver screen: a two-page ViewPager2 with Recent at position 0 and Saved at 1,
 * and tab titles from TabLayoutMediator. Its buttons go back, reload the lists or open a how-to
 * sheet. The toggle writes businessApp on the activity-scoped StatusViewModel and refreshes it, so
 * every screen observing that ViewModel gets statuses read from the chosen app's folders.
 */
package com.caldarel.hdvideoplayer.ui.status_saver.statusnew

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.FragmentBottomsheetStatusBinding
import com.caldarel.hdvideoplayer.databinding.FragmentStatusSaverBinding
import com.caldarel.hdvideoplayer.extension.backNavigateTo
import com.caldarel.hdvideoplayer.ui.status_saver.RecentFragment
import com.caldarel.hdvideoplayer.ui.status_saver.StatusViewModel
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

/**
 * The status saver: the Recent and Saved tabs, reload, how-to, and the switch between the
 * messenger and its business app.
 */
@AndroidEntryPoint
class StatusHomeFragment : Hilt_StatusHomeFragment() {

    private var binding: FragmentStatusSaverBinding? = null
    private val mViewModel: StatusViewModel by activityViewModels()
    private var mActivity: FragmentActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStatusSaverBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction("onViewCreated", "StatusHomeFragment")
        binding?.apply {
            tvName.text = getString(R.string.status_saver)
            // Given this fragment, the adapter hosts the pages as its child fragments;
            // createFragment makes a fresh instance whenever a page is needed.
            waViewPager.adapter = object : FragmentStateAdapter(this@StatusHomeFragment) {
                override fun getItemCount(): Int = 2
                override fun createFragment(position: Int): Fragment =
                    if (position == 0) RecentFragment() else SavedFragment()
            }
            // attach() reads the pager's adapter, so it must run after the adapter is set above.
            TabLayoutMediator(waTabLayout, waViewPager) { tab, position ->
                tab.text = getString(if (position == 0) R.string.recent else R.string.saved)
            }.attach()
            waBack.setOnClickListener { mActivity?.backNavigateTo() }
            imgReload.setOnClickListener { mViewModel.refresh() }
            imgInfo.setOnClickListener { showInfo() }
            // The switch is set before its listener is attached, so restoring the kept choice
            // starts no refresh. The choice lives in the ViewModel and survives view recreation.
            waToggle.isChecked = mViewModel.businessApp
            waToggle.setOnCheckedChangeListener { _, checked ->
                mViewModel.businessApp = checked
                mViewModel.refresh()
            }
        }
    }

    private fun showInfo() {
        val activity = mActivity ?: return
        val sheet = BottomSheetDialog(activity)
        // The fragment's own layoutInflater is used, so the sheet's views get the wrapped context
        // from Hilt_StatusHomeFragment.
        val info = FragmentBottomsheetStatusBinding.inflate(layoutInflater)
        info.tvSubtitle.text = getString(R.string.wa_content_02)
        info.btnGotit.setOnClickListener { sheet.dismiss() }
        sheet.setContentView(info.root)
        sheet.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding holds the view tree, so it is dropped with the view while the fragment
        // itself lives on.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }
}
