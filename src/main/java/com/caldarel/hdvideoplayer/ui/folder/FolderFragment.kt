/*
 * Lists the device's video folders and opens one when tapped. Loading starts with getPermission
 * when the view is created and again on each swipe-refresh. The overrides onPermissionsGranted and
 * onPermissionsDenied take it from there: the first collects FolderViewModel.getVideoFolders and
 * hands each list to setAdapter, and the second shows the permission panel, whose button opens the
 * app settings dialog. binding and adapterfolder live only between onCreateView and onDestroyView,
 * and mActivity lives from onAttach to onDetach. Every view access is null-safe because collectors
 * and ad callbacks can outlast the view.
 */
package com.caldarel.hdvideoplayer.ui.folder

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.databinding.FragmentFolderBinding
import com.caldarel.hdvideoplayer.ui.folder.adapter.FolderAdapter
import com.caldarel.hdvideoplayer.ui.folder.adapter.OnClickListner
import com.caldarel.hdvideoplayer.ui.folder.model.VideoFolder
import com.caldarel.hdvideoplayer.ui.videos.VideosFragmentArgs
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.WeakReferenceVideo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.AppSettingsDialog

/**
 * The folders that hold videos, newest first. A tap opens the folder's videos (VideosFragment).
 */
@AndroidEntryPoint
class FolderFragment : Hilt_FolderFragment(), OnClickListner {

    /**
     * Scoped to this fragment, so the same instance serves every permission callback until the
     * fragment is removed.
     */
    private val mViewmodel: FolderViewModel by viewModels()

    @Inject
    lateinit var myFolders: WeakReferenceVideo

    var binding: FragmentFolderBinding? = null
    var mActivity: FragmentActivity? = null
    var adapterfolder: FolderAdapter? = null

    /** The folders on screen. */
    var foldersListReference: List<VideoFolder> = emptyList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireActivity cannot fail here, because the host activity is set by the time
        // super.onAttach returns.
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFolderBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction("onViewCreated_FolderFragment", "FolderFragment")
        binding?.folderRv?.layoutManager = LinearLayoutManager(requireContext())
        getPermission()
        // Each refresh goes through the same call as the first load, so the folders are rebuilt
        // from a new query.
        binding?.swipeRefreshLayout?.setOnRefreshListener { getPermission() }
        binding?.allow?.setOnClickListener {
            // Opens the EasyPermissions settings dialog, so permission can still be granted after
            // a denial.
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    override fun onPermissionsGranted() {
        AppUtils.firebaseUserAction("vid_permission_granted", "FolderFragment")
        // Hides the permission panel in case an earlier denial showed it.
        binding?.permission?.visibility = View.GONE
        // Each call starts its own collector in the fragment's lifecycleScope, which lives past
        // onDestroyView. The flow emits once and completes, so each collector ends after one list.
        lifecycleScope.launch {
            mViewmodel.getVideoFolders().collectLatest { folders ->
                binding?.swipeRefreshLayout?.isRefreshing = false
                foldersListReference = folders
                // An empty list shows the no-videos message and still goes to setAdapter, so stale
                // rows from an earlier load are cleared.
                binding?.noVideos?.visibility = if (folders.isEmpty()) View.VISIBLE else View.GONE
                setAdapter(folders)
            }
        }
    }

    override fun onPermissionsDenied(deniedPermissions: List<String>) {
        AppUtils.firebaseUserAction("vid_permission_not_granted", "FolderFragment")
        binding?.swipeRefreshLayout?.isRefreshing = false
        // Hides the no-videos message so that only the permission panel shows.
        binding?.noVideos?.visibility = View.GONE
        binding?.permission?.visibility = View.VISIBLE
    }

    private fun setAdapter(folders: List<VideoFolder>) {
        // With no activity, for instance after onDetach, the list is dropped and nothing is shown.
        val activity = mActivity ?: return
        val adapter = adapterfolder
        // The first list after a view is created builds the adapter and attaches it, and later
        // lists only swap the data. onDestroyView nulls adapterfolder, so a recreated view's
        // RecyclerView gets a new adapter instead of setData reaching the one attached to the old
        // view.
        if (adapter == null) {
            adapterfolder = FolderAdapter(activity, folders).also { it.setOnClickListner(this) }
            binding?.folderRv?.adapter = adapterfolder
        } else {
            adapter.setData(folders)
        }
    }

    /** Opens the folder [id]'s videos, after an interstitial when one is due. */
    override fun onClickListner(id: String, name: String) {
        AppUtils.firebaseUserAction("onClickListener_FolderFragment", "FolderFragment")
        // Arguments for VideosFragment: the bucket id as text and the folder's name.
        val bundle = VideosFragmentArgs(id, name).toBundle()
        mActivity?.let {
            // Navigation happens only inside onAdClosed, so the interstitial call controls when
            // the screen changes. With no activity, the tap does nothing.
            AdsManager.showAppInterstitialAd(it, "ALBUM_FRAGMENT_SHOWN", onAdClosed = {
                try {
                    // findNavController throws IllegalStateException when the fragment has no
                    // NavController. navigate throws IllegalArgumentException when the action is
                    // unavailable from the current destination. Both can happen when the callback
                    // fires late, and both are caught here.
                    findNavController().navigate(R.id.action_global_videosFragment, bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapterfolder = null
        // Releases the binding so that the fragment does not keep the destroyed view hierarchy
        // alive.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Without an activity, setAdapter and onClickListner do nothing until the next attach.
        mActivity = null
    }
}
