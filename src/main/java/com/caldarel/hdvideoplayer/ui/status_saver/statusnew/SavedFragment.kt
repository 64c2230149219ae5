/*
 * Shows the saved list from the activity-scoped StatusViewModel in a three-column grid and opens
 * or shares a tapped status through StatusActions. The grid follows savedStatuses for as long as
 * the view lives. onResume calls refresh, so files added to the saved folder while the screen was
 * away appear on return. Any screen in the same activity that refreshes the ViewModel updates this
 * grid as well.
 */
package com.caldarel.hdvideoplayer.ui.status_saver.statusnew

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.caldarel.hdvideoplayer.databinding.FragmentSavedBinding
import com.caldarel.hdvideoplayer.ui.status_saver.StatusActions
import com.caldarel.hdvideoplayer.ui.status_saver.StatusVidAdapterNew
import com.caldarel.hdvideoplayer.ui.status_saver.StatusViewModel
import com.caldarel.hdvideoplayer.ui.status_saver.model.Status
import com.caldarel.hdvideoplayer.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint

/** The statuses saved into the app's folder, newest first: open or share them. */
@AndroidEntryPoint
class SavedFragment : Hilt_SavedFragment(), StatusVidAdapterNew.StatusClickListener {

    private var binding: FragmentSavedBinding? = null
    private val mViewModel: StatusViewModel by activityViewModels()
    private var adapter: StatusVidAdapterNew? = null
    private var mActivity: FragmentActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept until onDetach clears it; the click handlers use ?.let, so a tap after detach does
        // nothing instead of throwing.
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSavedBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction("onViewCreated", "SavedFragment")
        // isSavedList = true hides the save buttons and check boxes, so onStatusSave and
        // onSelectionChanged get no taps from this grid.
        adapter = StatusVidAdapterNew(emptyList(), this, isSavedList = true)
        binding?.recyclerViewVideo?.layoutManager = GridLayoutManager(requireContext(), 3)
        binding?.recyclerViewVideo?.adapter = adapter
        // The observer is tied to viewLifecycleOwner, so it is removed with the view and added
        // again when the view is recreated. It does not run after onDestroyView clears binding.
        mViewModel.savedStatuses.observe(viewLifecycleOwner) { list ->
            adapter?.setData(list)
            val empty = list.isEmpty()
            // An empty list shows savedFolder and savedText; any item hides them again.
            binding?.savedFolder?.visibility = if (empty) View.VISIBLE else View.GONE
            binding?.savedText?.visibility = if (empty) View.VISIBLE else View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.refresh()
    }

    override fun onStatusOpen(status: Status, position: Int) {
        mActivity?.let { StatusActions.open(it, status) }
    }

    override fun onStatusShare(status: Status) {
        mActivity?.let { StatusActions.share(it, status) }
    }

    override fun onStatusSave(status: Status) {
        // Already in the app's folder.
    }

    override fun onSelectionChanged(selected: List<Status>) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }
}
