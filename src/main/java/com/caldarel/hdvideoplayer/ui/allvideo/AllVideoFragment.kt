/*
 * Lists the device's videos and routes user actions on them. Once permission is granted,
 * observeDeviceVideos and a VideosListCollector over videosListFlow run in separate coroutines,
 * and setAdapter creates or refreshes the adapter. SORT_TYPE changes re-sort the list, and
 * VIEW_TYPE changes swap the layout. Delete and rename go through AllVideosViewModel: when the
 * system asks for consent, the ViewModel posts an IntentSender, the fragment launches it, and
 * onActivityResult retries with the stored Uri or name. favouriteIds mirrors the ViewModel's
 * favourites, so the options sheet knows whether a video is already a favourite.
 */
package com.caldarel.hdvideoplayer.ui.allvideo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.constent.SORT_TYPE
import com.caldarel.hdvideoplayer.constent.VIEW_TYPE
import com.caldarel.hdvideoplayer.databinding.FragmentAllVideoBinding
import com.caldarel.hdvideoplayer.ui.apppurchase.PremiumDialogListener
import com.caldarel.hdvideoplayer.ui.videos.VideoScreens
import com.caldarel.hdvideoplayer.ui.videos.adapter.VideoAdapter
import com.caldarel.hdvideoplayer.ui.videos.adapter.VideoListner
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import com.caldarel.hdvideoplayer.utils.AppOpenManager
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.EventObserver
import com.caldarel.hdvideoplayer.utils.SharedPreferencesManager
import com.caldarel.hdvideoplayer.utils.WeakReferenceVideo
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.AppSettingsDialog

/**
 * Every video of the device (MediaStore), as a list or a grid (VIEW_TYPE) in the order SORT_TYPE
 * names. A tap plays the list from that video; the menu opens the video options sheet. The device
 * list is also saved into the "videos" table (see observeDeviceVideos).
 */
@AndroidEntryPoint
class AllVideoFragment : Hilt_AllVideoFragment(), VideoListner, PremiumDialogListener {

    /**
     * viewModels() scopes it to this fragment, so it outlives a configuration change but not the
     * fragment.
     */
    val mViewmodel: AllVideosViewModel by viewModels()

    @Inject
    lateinit var myVideos: WeakReferenceVideo

    @Inject
    lateinit var videoWeakrefrence: WeakReferenceVideo

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through ?. and is skipped
     * while no view exists.
     */
    var binding: FragmentAllVideoBinding? = null
    var mActivity: FragmentActivity? = null
    /**
     * Created by the first setAdapter call and dropped with the view, so each new view gets a new
     * adapter.
     */
    var adaptervideo: VideoAdapter? = null

    /** The last sorted device list, re-sorted when the sort order changes. */
    var videosListReference: List<Video> = emptyList()

    /** MediaStore id of the video being deleted. */
    var tempId: Long = 0L

    /** The video whose rename is under way (retried after the user's consent). */
    var optionsItem: Video? = null

    /** The video waiting for a conversion the premium dialog unlocks. */
    var selectedVideo: Video? = null

    var sharedPreferencesManager: SharedPreferencesManager? = null

    /** Free MP3 conversions before the premium dialog. */
    val freeLimit = 3

    /**
     * Ids of favourite videos, rebuilt whole from each favourites event and read by
     * onVideoMenuClick.
     */
    private val favouriteIds = HashSet<Long>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
        sharedPreferencesManager = SharedPreferencesManager(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAllVideoBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction("onViewCreated_AllVideoFragment", "AllVideoFragment")
        observers()
        getPermission()
        // A pull to refresh runs the same getPermission path as the first load.
        binding?.swipeRefreshLayout?.setOnRefreshListener { getPermission() }
        binding?.allow?.setOnClickListener {
            // EasyPermissions' settings dialog sends the user to the app's system settings, where
            // a permanently denied permission can still be granted.
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    override fun onResume() {
        super.onResume()
        mViewmodel.getAllFavourites()
    }

    private fun observers() {
        // Each non-null sort type re-sorts in its own coroutine; null values are ignored.
        SORT_TYPE.observe(viewLifecycleOwner) { sortType ->
            sortType?.let { lifecycleScope.launch { sortAndShowVideos(it) } }
        }
        VIEW_TYPE.observe(viewLifecycleOwner) {
            setLayoutManager()
            adaptervideo?.notifyDataSetChanged()
        }
        // The set is cleared first, so an empty list leaves no favourites.
        mViewmodel.favourites.observe(viewLifecycleOwner, EventObserver { list ->
            favouriteIds.clear()
            list.forEach { favouriteIds.add(it.id) }
        })
        mViewmodel.remove.observe(viewLifecycleOwner, EventObserver { mViewmodel.getAllFavourites() })
        mViewmodel.insertedToFavMsg.observe(viewLifecycleOwner) { message ->
            if (message != null) mViewmodel.getAllFavourites()
        }
        // A non-null IntentSender means the system needs the user's consent to delete; its result
        // returns under REQUEST_DELETE.
        mViewmodel.permissionNeededForDelete.observe(viewLifecycleOwner) { intentSender ->
            intentSender?.let {
                // Set before the system dialog opens and cleared at the end of onActivityResult.
                AppOpenManager.setShowingAd(true)
                startIntentSenderForResult(it, REQUEST_DELETE, null, 0, 0, 0, null)
            }
        }
        mViewmodel.permissionNeededForRename.observe(viewLifecycleOwner) { intentSender ->
            intentSender?.let {
                AppOpenManager.setShowingAd(true)
                startIntentSenderForResult(it, REQUEST_RENAME, null, 0, 0, 0, null)
            }
        }
        mViewmodel.isForDelete.observe(viewLifecycleOwner) { deleted ->
            if (deleted == true) {
                // Reset before handling, so LiveData redelivering true to a new view's observer
                // does not delete the row twice.
                mViewmodel.isForDelete.value = false
                onVideoDeleted()
            }
        }
        mViewmodel.isForRename.observe(viewLifecycleOwner) { renamed ->
            if (renamed == true) {
                // Reset the same way; a rename changes a row's title, so all rows are rebound.
                mViewmodel.isForRename.value = false
                adaptervideo?.notifyDataSetChanged()
            }
        }
    }

    override fun onPermissionsGranted() {
        AppUtils.firebaseUserAction("vid_permission_granted", "AllVideoFragment")
        binding?.permission?.visibility = View.GONE
        lifecycleScope.launch { observeDeviceVideos() }
        lifecycleScope.launch {
            // collectLatest cancels work still running for an older list when a newer list
            // arrives.
            mViewmodel.videosListFlow.collectLatest(VideosListCollector(this@AllVideoFragment))
        }
    }

    override fun onPermissionsDenied(deniedPermissions: List<String>) {
        AppUtils.firebaseUserAction("vid_permission_not_granted", "AllVideoFragment")
        binding?.swipeRefreshLayout?.isRefreshing = false
        binding?.noVideos?.visibility = View.GONE
        binding?.permission?.visibility = View.VISIBLE
    }

    private fun setLayoutManager() {
        val recyclerView = binding?.videoRv ?: return
        // A null VIEW_TYPE counts as 0, which gives a list; any other value gives a two-column
        // grid.
        recyclerView.layoutManager = if ((VIEW_TYPE.value ?: 0) != 0) {
            GridLayoutManager(requireContext(), 2).apply { spanSizeLookup = VideoSpanSizeLookup(this@AllVideoFragment) }
        } else {
            LinearLayoutManager(requireContext())
        }
    }

    /** Shows [list] (already sorted), making the adapter on the first call. */
    fun setAdapter(list: List<Video>) {
        val activity = mActivity ?: return
        val adapter = adaptervideo
        if (adapter == null) {
            // The first list creates the adapter and sets the layout manager along with it.
            adaptervideo = VideoAdapter(activity, list, true, this, false)
            setLayoutManager()
            binding?.videoRv?.adapter = adaptervideo
        } else {
            adapter.updateList(list)
        }
    }

    /** A video's row was tapped: an interstitial may come first, then the player opens. */
    override fun onVideoClick(id: String, list: ArrayList<Video>) {
        val activity = mActivity ?: return
        lifecycleScope.launch {
            // A loaded high-tier interstitial is preferred over the standard one; both helpers
            // receive this fragment with the id and list.
            if (AdsManager.mInterstitialAdHigh != null) {
                showAppInterstitialAdHighVideo(SCREEN_NAME, activity, this@AllVideoFragment, id, list)
            } else {
                showAppInterstitialAdVideo(SCREEN_NAME, activity, this@AllVideoFragment, id, list)
            }
        }
    }

    /** Plays [list] from the video at index [id]. */
    fun videoClick(id: String, list: ArrayList<Video>) {
        val activity = mActivity ?: return
        AppUtils.firebaseUserAction("onVideoClick_AllVideoFragment", "AllVideoFragment")
        VideoScreens.playVideos(activity, id, list, "allvideo")
    }

    override fun onVideoMenuClick(item: Video, position: Int, anchorView: View) {
        // Read from favouriteIds, so it is only as current as the last favourites event.
        val inFavourite = favouriteIds.contains(item.id)
        val sheet = VideoOptionBottomSheetFragment(true, inFavourite)
        sheet.show(parentFragmentManager, "")
        // Set right after show(), which only commits a transaction, so the listener is in place
        // before the sheet appears.
        sheet.setOptionSelected(VideoOptionListener(sheet, this, item, inFavourite))
    }

    override fun onVideoDelete(item: Video) {
        DeleteVideoAction(item, this).deleteVideo()
    }

    override fun reNameVideo(position: Int) {
        // getOrNull drops a stale position: position 5 on a 5-item list does nothing.
        videosListReference.getOrNull(position)?.let { showRenameDialogue(it) }
    }

    /** Deletes the video at [uri]; the outcome comes back through isForDelete. */
    fun deleteVideoPermanently(uri: Uri, activity: FragmentActivity) {
        lifecycleScope.launch { performPermanentDelete(uri, activity) }
    }

    private fun onVideoDeleted() {
        // Looked up by tempId; if the video already left the list, nothing happens.
        val deleted = videosListReference.firstOrNull { it.id == tempId }
        if (deleted != null) {
            // A video without a title skips the playlist cleanup but is still removed with
            // deleteSong.
            deleted.title?.let { mViewmodel.deleteVideoFromPlaylist(it) }
            mViewmodel.deleteSong(deleted)
            // Example: ids 7, 9, 12 with tempId 9 leave 7, 12.
            videosListReference = videosListReference.filter { it.id != tempId }
            adaptervideo?.updateList(videosListReference)
            if (videosListReference.isEmpty()) binding?.noVideos?.visibility = View.VISIBLE
        }
    }

    fun showRenameDialogue(item: Video) {
        val activity = mActivity ?: return
        optionsItem = item
        VideoScreens.showRenameDialog(this, activity, item) { editText, dialog ->
            lifecycleScope.launch { renameVideoFromDialog(editText, this@AllVideoFragment, item, activity, dialog) }
        }
    }

    fun shareVideo(file: File) {
        mActivity?.let { AppUtils.shareVideo(it, file) }
    }

    override fun onUnlockThemeClick() {
        mActivity?.let { VideoScreens.openProPanel(it) }
    }

    override fun onWatchVideoClick() {
        val activity = mActivity ?: return
        VideoScreens.watchRewardedAd(activity) {
            // The converter opens only if selectedVideo is still set when the reward callback
            // runs.
            selectedVideo?.let { VideoScreens.showConverter(this, it) }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            resultCode == Activity.RESULT_OK && requestCode == REQUEST_DELETE -> {
                // Consent given: the delete is retried for the Uri the ViewModel stored before
                // asking.
                val uri = mViewmodel.getUrinew()
                val activity = mActivity
                if (uri != null && activity != null) deleteVideoPermanently(uri, activity)
            }
            resultCode == Activity.RESULT_OK && requestCode == REQUEST_RENAME -> {
                val item = mViewmodel.renameItem ?: optionsItem
                val name = mViewmodel.nameNew
                val activity = mActivity
                if (item != null && name != null && activity != null) {
                    lifecycleScope.launch { mViewmodel.renameVideo(activity, item, name) }
                }
            }
        }
        // Runs for every result, cancelled or not, ending the state set before the system dialog
        // opened.
        AppOpenManager.setShowingAd(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Adapter and binding belong to the view, so both go here and the next view builds them
        // again.
        adaptervideo = null
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    companion object {
        const val SCREEN_NAME = "PLAYER_SHOWN"
        /**
         * The two codes only need to differ so onActivityResult can tell delete results from
         * rename results.
         */
        const val REQUEST_DELETE = 4147
        const val REQUEST_RENAME = 6262
    }
}
