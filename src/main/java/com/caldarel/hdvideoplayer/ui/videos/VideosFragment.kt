/*
 * Shows one media folder's videos and wires the list's taps, menus, deletes and renames to the
 * view model and the VideoScreens helpers. Loading runs in a VideosLoader coroutine held in
 * loadJob; every finished delete or rename cancels that job and starts a new one. SORT_TYPE and
 * VIEW_TYPE are global observables, so a change from the sorting dialog or the grid button
 * re-sorts the list or swaps its layout here. Deletes and renames that need consent go out through
 * startIntentSenderForResult and come back in onActivityResult, which retries with what the view
 * model kept.
 */
package com.caldarel.hdvideoplayer.ui.videos

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.constent.SORT_TYPE
import com.caldarel.hdvideoplayer.constent.VIEW_TYPE
import com.caldarel.hdvideoplayer.databinding.FragmentVideosBinding
import com.caldarel.hdvideoplayer.ui.allvideo.VideoOptionBottomSheetFragment
import com.caldarel.hdvideoplayer.ui.apppurchase.PremiumDialogListener
import com.caldarel.hdvideoplayer.ui.dialoges.videossorting.VideosSortingDialogArgs
import com.caldarel.hdvideoplayer.ui.videos.adapter.VideoAdapter
import com.caldarel.hdvideoplayer.ui.videos.adapter.VideoListner
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import com.caldarel.hdvideoplayer.utils.AppOpenManager
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.EventObserver
import com.caldarel.hdvideoplayer.utils.SharedPreferencesManager
import com.caldarel.hdvideoplayer.utils.WeakReferenceVideo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * One folder's videos (args.id is the folder's bucket id, args.name its name), as a list or a
 * grid, in the SORT_TYPE order. A tap plays the folder from that video; the menu opens the video
 * options sheet; the sort button opens the sorting dialog.
 */
@AndroidEntryPoint
class VideosFragment : Hilt_VideosFragment(), VideoListner, PremiumDialogListener {

    /**
     * Created through the Hilt factory that Hilt_VideosFragment supplies, and scoped to this
     * fragment.
     */
    val mViewmodel: VideosViewModel by viewModels()
    val args: VideosFragmentArgs by navArgs()

    @Inject
    lateinit var myVideos: WeakReferenceVideo

    /**
     * Null after onDestroyView, which is why every use goes through a safe call.
     */
    var binding: FragmentVideosBinding? = null
    /**
     * Null after onDetach; callbacks that can arrive late return early when it is null.
     */
    var mActivity: FragmentActivity? = null
    lateinit var adapterfolder: VideoAdapter

    /** The sorted list on screen. */
    var videosListReference: List<Video> = emptyList()

    /** True once the first load showed its spinner. */
    var alreadyshown = false
    var isInSearchMode = false

    /** False for a second after a back press was handled. */
    var isClickable = true

    /** Title of the video being deleted. */
    var tempTitle: String = ""
    /**
     * The video the rename dialog was last opened for. onActivityResult falls back to it when the
     * view model holds no pending rename item.
     */
    var optionsItem: Video? = null
    /**
     * Read after a rewarded ad to open the converter on it; while it is null, the reward opens
     * nothing.
     */
    var selectedVideo: Video? = null
    var sharedPreferencesManager: SharedPreferencesManager? = null
    val freeLimit = 3

    /**
     * Ids of the videos in the Favorites playlist, refreshed from getAllFavourites; the options
     * sheet is told from this whether a video is a favourite.
     */
    private val favouriteIds = HashSet<Long>()
    /**
     * Kept so reload can cancel a load that is still running before it starts the next one.
     */
    private var loadJob: Job? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Taken at attach so later callbacks can reach the activity without requireActivity;
        // onDetach drops it.
        mActivity = requireActivity()
        sharedPreferencesManager = SharedPreferencesManager(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVideosBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = mActivity ?: return
        AppUtils.firebaseUserAction("onViewCreated_VideosFragment", "VideosFragment")
        // Back from the pro panel, which goes without it.
        AppUtils.getMain(activity).showBannerAd()
        binding?.startname?.text = args.name
        adapterfolder = VideoAdapter(activity, emptyList(), true, this, false)
        setLayoutManager()
        binding?.videoRv?.adapter = adapterfolder
        // Tied to viewLifecycleOwner, so the callback goes away with the view and is not added
        // twice when the view is created again.
        activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(this))
        binding?.back?.setOnClickListener { activity.onBackPressedDispatcher.onBackPressed() }
        binding?.sortVideos?.setOnClickListener { openSortDialog() }
        binding?.gridImg?.setOnClickListener {
            // Toggles between 0 (list) and 1 (grid); an unset value counts as a list.
            VIEW_TYPE.value = if ((VIEW_TYPE.value ?: 0) == 0) 1 else 0
        }
        binding?.imgSearch?.setOnClickListener {
            findNavController().navigate(R.id.searchVideoFragment)
        }
        // A non-numeric id leaves the folder unset in the view model.
        args.id.toLongOrNull()?.let { mViewmodel.updateFolder(it) }
        observers()
        // The loader is invoked with this coroutine's scope, and loadJob keeps the job so reload
        // can cancel it.
        loadJob = lifecycleScope.launch { VideosLoader(this@VideosFragment, activity)(this) }
    }

    override fun onResume() {
        super.onResume()
        // Read again on every resume, so favourite changes made on other screens reach the options
        // sheet.
        mViewmodel.getAllFavourites()
    }

    private fun observers() {
        SORT_TYPE.observe(viewLifecycleOwner) { sortType ->
            if (sortType != null && videosListReference.isNotEmpty()) {
                videosListReference = mViewmodel.sortVideosList(sortType, videosListReference)
                myVideos.objectvideo = videosListReference
                adapterfolder.updateList(videosListReference)
            }
        }
        VIEW_TYPE.observe(viewLifecycleOwner) {
            setLayoutManager()
            // After the layout manager swap, every row is bound again.
            adapterfolder.notifyDataSetChanged()
        }
        mViewmodel.favourites.observe(viewLifecycleOwner, EventObserver { list ->
            favouriteIds.clear()
            list.forEach { favouriteIds.add(it.id) }
        })
        mViewmodel.remove.observe(viewLifecycleOwner, EventObserver { mViewmodel.getAllFavourites() })
        mViewmodel.insertedToFavMsg.observe(viewLifecycleOwner) { message ->
            if (message != null) mViewmodel.getAllFavourites()
        }
        mViewmodel.permissionNeededForDelete.observe(viewLifecycleOwner) { intentSender ->
            intentSender?.let {
                // The flag is set before the system prompt opens, and onActivityResult clears it.
                AppOpenManager.setShowingAd(true)
                // REQUEST_DELETE tells this result apart from a rename's in onActivityResult.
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
                // Reset at once, so LiveData handing the same true to a re-created observer does
                // not run the cleanup twice.
                mViewmodel.isForDelete.value = false
                // tempTitle, set by onVideoDelete, selects the deleted video's playlist rows and
                // history rows; the video is looked up in the old list before reload replaces it.
                if (tempTitle.isNotEmpty()) mViewmodel.deleteVideoFromPlaylist(tempTitle)
                videosListReference.firstOrNull { it.title == tempTitle }?.let { mViewmodel.deleteSong(it) }
                reload()
            }
        }
        mViewmodel.isForRename.observe(viewLifecycleOwner) { renamed ->
            if (renamed == true) {
                mViewmodel.isForRename.value = false
                reload()
            }
        }
    }

    private fun reload() {
        val activity = mActivity ?: return
        // Cancelling first means only one load runs at a time.
        loadJob?.cancel()
        loadJob = lifecycleScope.launch { VideosLoader(this@VideosFragment, activity)(this) }
    }

    private fun setLayoutManager() {
        val recyclerView = binding?.videoRv ?: return
        recyclerView.layoutManager = if ((VIEW_TYPE.value ?: 0) != 0) {
            // Two columns, with VideoSpanSizeLookup deciding each item's span.
            GridLayoutManager(requireContext(), 2).apply { spanSizeLookup = VideoSpanSizeLookup(this@VideosFragment) }
        } else {
            LinearLayoutManager(requireContext())
        }
    }

    private fun openSortDialog() {
        // Sends the current order, or 2 (newest first) when none is set, together with the
        // stateless listener object that can travel in the bundle.
        val bundle = VideosSortingDialogArgs(VideoSortListener, SORT_TYPE.value ?: 2).toBundle()
        findNavController().navigate(R.id.videosSortingDialog, bundle)
    }

    override fun onVideoClick(id: String, list: ArrayList<Video>) {
        val activity = mActivity ?: return
        lifecycleScope.launch {
            // Picks the flow by whether AdsManager holds a high interstitial; both flows get the
            // tapped index and list.
            if (AdsManager.mInterstitialAdHigh != null) {
                showAppInterstitialAdHighVideoFlow(SCREEN_NAME, activity, this@VideosFragment, id, list)
            } else {
                showAppInterstitialAdVideoFlow(SCREEN_NAME, activity, this@VideosFragment, id, list)
            }
        }
    }

    /** Plays [list] from the video at index [id]. */
    fun clickVideo(id: String, list: ArrayList<Video>) {
        val activity = mActivity ?: return
        AppUtils.firebaseUserAction("onVideoClick_VideosFragment", "VideosFragment")
        VideoScreens.playVideos(activity, id, list, "videos")
    }

    override fun onVideoMenuClick(item: Video, position: Int, anchorView: View) {
        // Decides whether the sheet offers to add or to remove, and is only as fresh as the last
        // getAllFavourites post.
        val inFavourite = favouriteIds.contains(item.id)
        val sheet = VideoOptionBottomSheetFragment(true, inFavourite)
        sheet.show(parentFragmentManager, "")
        sheet.setOptionSelected(OnMenuClickOptionListener(sheet, this, item, inFavourite))
    }

    override fun onVideoDelete(item: Video) {
        // Stored before deleting so the isForDelete observer can clean up by title; a null title
        // becomes the text "null".
        tempTitle = item.title.toString()
        lifecycleScope.launch { deleteVideoFromFragment(item, this@VideosFragment) }
    }

    override fun reNameVideo(position: Int) {
        // A position outside the list opens nothing.
        videosListReference.getOrNull(position)?.let { showRenameDialogue(it) }
    }

    fun showRenameDialogue(item: Video) {
        val activity = mActivity ?: return
        // Kept as the fallback item for a rename retried after consent.
        optionsItem = item
        VideoScreens.showRenameDialog(this, activity, item) { editText, dialog ->
            lifecycleScope.launch { renameVideoFlow(editText, this@VideosFragment, item, activity, dialog) }
        }
    }

    override fun onUnlockThemeClick() {
        mActivity?.let { VideoScreens.openProPanel(it) }
    }

    override fun onWatchVideoClick() {
        val activity = mActivity ?: return
        // onRewarded runs only after the ad was watched, and then converts selectedVideo if one is
        // set.
        VideoScreens.watchRewardedAd(activity) {
            selectedVideo?.let { VideoScreens.showConverter(this, it) }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val activity = mActivity
        when {
            resultCode == Activity.RESULT_OK && requestCode == REQUEST_DELETE -> {
                // The uri the view model kept when it asked for consent; the delete is retried
                // with it.
                val uri = mViewmodel.getUrinew()
                if (uri != null && activity != null) {
                    lifecycleScope.launch { mViewmodel.deleteVideoPermanently(uri, activity) }
                }
            }
            resultCode == Activity.RESULT_OK && requestCode == REQUEST_RENAME -> {
                // Prefers the item the view model kept at the SecurityException, together with the
                // name it kept; without a kept name nothing is retried.
                val item = mViewmodel.renameItem ?: optionsItem
                val name = mViewmodel.nameNew
                if (item != null && name != null && activity != null) {
                    lifecycleScope.launch { mViewmodel.renameVideo(activity, item, name) }
                }
            }
        }
        // Cleared for every result, including cancelled prompts and other request codes.
        AppOpenManager.setShowingAd(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed views from being held; later binding?. calls
        // then do nothing.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Later callbacks see null and return early.
        mActivity = null
    }

    companion object {
        const val SCREEN_NAME = "PLAYER_SHOWN"
        /**
         * The two request codes only need to differ, so onActivityResult can tell a delete from a
         * rename.
         */
        const val REQUEST_DELETE = 4147
        const val REQUEST_RENAME = 6262
    }
}
