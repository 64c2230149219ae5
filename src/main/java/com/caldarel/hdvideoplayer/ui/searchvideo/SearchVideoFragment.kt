/*
 * Runs the video search screen. Text from the search field goes to search, which cancels the
 * previous query job, collects SearchVideoViewModel.searchVideos, and then shows or hides the
 * empty label. ViewModel observers keep favouriteIds current and re-run the stored query after a
 * delete or rename. When the system refuses to change a file, the returned IntentSender is
 * launched with REQUEST_DELETE or REQUEST_RENAME. An OK result in onActivityResult then retries
 * with the URI or name the ViewModel kept. mActivity lives from onAttach to onDetach, and binding
 * from onCreateView to onDestroyView.
 */
package com.caldarel.hdvideoplayer.ui.searchvideo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldarel.hdvideoplayer.databinding.FragmentSearchVideoBinding
import com.caldarel.hdvideoplayer.ui.allvideo.VideoOptionBottomSheetFragment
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
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Searches the device's videos by title as the user types. "No video" shows when nothing
 * matches. A tap plays the results from that video; the menu opens the video options sheet.
 */
@AndroidEntryPoint
class SearchVideoFragment : Hilt_SearchVideoFragment(), VideoListner, PremiumDialogListener,
    OnUserEarnedRewardListener {

    /**
     * Created on first access and scoped to this fragment, through the factory of
     * Hilt_SearchVideoFragment.
     */
    val mViewModel: SearchVideoViewModel by viewModels()

    /**
     * Set by SearchVideoFragment_MembersInjector during attach, before onCreate.
     */
    @Inject
    lateinit var myWeakRefrence: WeakReferenceVideo

    var binding: FragmentSearchVideoBinding? = null
    /**
     * Set in onAttach and cleared in onDetach; methods that need it return early while it is null.
     */
    var mActivity: FragmentActivity? = null
    var adaptervideo: VideoAdapter? = null

    /** The results on screen. */
    var videolist: List<Video> = emptyList()

    /**
     * Title of the video last sent for deletion. After a successful delete the observer uses it to
     * clean up, and an empty value skips that step.
     */
    var tempTitle: String = ""
    /**
     * Video whose rename dialog opened last; onActivityResult falls back to it when the ViewModel
     * has no renameItem.
     */
    var optionsItem: Video? = null
    /**
     * Video waiting for the rewarded ad; while it is null, the reward converts nothing.
     */
    var selectedVideo: Video? = null
    var sharedPreferencesManager: SharedPreferencesManager? = null
    val freeLimit = 3

    /**
     * Rebuilt from each favourites event and read when the options sheet opens, to tell the sheet
     * whether the item is a favourite.
     */
    private val favouriteIds = HashSet<Long>()
    private var searchJob: Job? = null
    /**
     * Last text searched, re-run after a delete or rename so the list reflects the change.
     */
    private var query: String = ""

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
        binding = FragmentSearchVideoBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction("onViewCreated_SearchVideoFragment", "SearchVideoFragment")
        // Back from the pro panel, which goes without it.
        mActivity?.let { AppUtils.getMain(it).showBannerAd() }
        binding?.searchRv?.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        binding?.appHeader?.back?.visibility = View.VISIBLE
        binding?.appHeader?.back?.setOnClickListener { findNavController().popBackStack() }
        binding?.appHeader?.searchView?.visibility = View.VISIBLE
        binding?.appHeader?.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Each keystroke starts a new search; the previous job is cancelled inside search.
            override fun onQueryTextChange(newText: String): Boolean {
                search(newText)
                return true
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                search(query)
                binding?.appHeader?.searchView?.let { AppUtils.hideKeyboard(requireContext(), it.windowToken) }
                return true
            }
        })
        observers()
        // An empty query matches every title, so the screen opens with all videos listed.
        search("")
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume, so favouriteIds follows changes made while the screen was
        // hidden.
        mViewModel.getAllFavourites()
    }

    /** Shows the videos whose title holds [text]; a newer query replaces a running one. */
    fun search(text: String) {
        val activity = mActivity ?: return
        query = text
        // Cancelling first keeps a slower earlier query from landing after a newer one: typing
        // "ca" then "cat" leaves only the "cat" job running.
        searchJob?.cancel()
        searchJob = lifecycleScope.launch {
            collectVideoList(mViewModel.searchVideos(activity, text), this@SearchVideoFragment)
            // Set only once collection returns, from whatever videolist holds at that point.
            binding?.noVideo?.visibility = if (videolist.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun observers() {
        mViewModel.favourites.observe(viewLifecycleOwner, EventObserver { list ->
            favouriteIds.clear()
            list.forEach { favouriteIds.add(it.id) }
        })
        mViewModel.remove.observe(viewLifecycleOwner, EventObserver { mViewModel.getAllFavourites() })
        // Null messages are ignored; any other message reloads the favourites.
        mViewModel.insertedToFavMsg.observe(viewLifecycleOwner) { message ->
            if (message != null) mViewModel.getAllFavourites()
        }
        mViewModel.permissionNeededForDelete.observe(viewLifecycleOwner) { intentSender ->
            intentSender?.let {
                // Sets the showing flag of AppOpenManager before the system prompt opens;
                // onActivityResult sets it back to false whatever the outcome.
                AppOpenManager.setShowingAd(true)
                startIntentSenderForResult(it, REQUEST_DELETE, null, 0, 0, 0, null)
            }
        }
        mViewModel.permissionNeededForRename.observe(viewLifecycleOwner) { intentSender ->
            intentSender?.let {
                AppOpenManager.setShowingAd(true)
                startIntentSenderForResult(it, REQUEST_RENAME, null, 0, 0, 0, null)
            }
        }
        mViewModel.isForDelete.observe(viewLifecycleOwner) { deleted ->
            if (deleted == true) {
                // Resetting first stops the same true from acting again when LiveData replays it
                // to a recreated view.
                mViewModel.isForDelete.value = false
                if (tempTitle.isNotEmpty()) {
                    mViewModel.deleteVideoFromPlaylist(tempTitle)
                    // Matched by exact title in the current results; with no match, only the
                    // playlist entry is removed.
                    videolist.firstOrNull { it.title == tempTitle }?.let { mViewModel.deleteSong(it) }
                }
                search(query)
            }
        }
        mViewModel.isForRename.observe(viewLifecycleOwner) { renamed ->
            if (renamed == true) {
                mViewModel.isForRename.value = false
                search(query)
            }
        }
    }

    override fun onVideoClick(id: String, list: ArrayList<Video>) {
        val activity = mActivity ?: return
        // The update is launched and not awaited, so playback starts on the next line at once.
        lifecycleScope.launch { updateVideoOnClick(list, id, this@SearchVideoFragment) }
        VideoScreens.playVideos(activity, id, list, "search")
    }

    override fun onVideoMenuClick(item: Video, position: Int, anchorView: View) {
        // Read from the last favourites event, so it can lag until the next reload.
        val inFavourite = favouriteIds.contains(item.id)
        val sheet = VideoOptionBottomSheetFragment(true, inFavourite)
        sheet.show(parentFragmentManager, "")
        sheet.setOptionSelected(VideoOptionSelectedListener(sheet, this, item, inFavourite))
    }

    override fun onVideoDelete(item: Video) {
        // Stored before the delete starts, because the isForDelete observer reads it later.
        tempTitle = item.title.toString()
        lifecycleScope.launch { deleteVideoItem(item, this@SearchVideoFragment) }
    }

    override fun reNameVideo(position: Int) {
        // getOrNull ignores a stale position, such as 5 after the list shrank to 3 items.
        videolist.getOrNull(position)?.let { showRenameDialogue(it) }
    }

    /** Deletes the video at [uri]; the outcome comes back through isForDelete. */
    fun deleteVideoPermanently(uri: Uri, activity: FragmentActivity) {
        lifecycleScope.launch { mViewModel.performDeleteImage(uri, activity) }
    }

    fun showRenameDialogue(item: Video) {
        val activity = mActivity ?: return
        optionsItem = item
        VideoScreens.showRenameDialog(this, activity, item) { editText, dialog ->
            val newName = editText.text.toString()
            // An empty name or the unchanged title does nothing and leaves the dialog open.
            if (newName.isNotEmpty() && newName != item.title) {
                lifecycleScope.launch { renameVideoItem(this@SearchVideoFragment, activity, item, newName) }
                AppUtils.hideKeyboard(this)
                dialog.dismiss()
            }
        }
    }

    fun shareVideo(file: File) {
        mActivity?.let { AppUtils.shareVideo(it, file) }
    }

    override fun onUnlockThemeClick() {
        mActivity?.let { VideoScreens.openProPanel(it) }
    }

    override fun onWatchVideoClick() {
        lifecycleScope.launch { showRewardedAdWithRetry(this@SearchVideoFragment) }
    }

    /** The rewarded ad was watched: the waiting video is converted once. */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        selectedVideo?.let { VideoScreens.showConverter(this, it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val activity = mActivity
        when {
            // Only an OK result retries; a cancelled prompt just clears the flag below.
            resultCode == Activity.RESULT_OK && requestCode == REQUEST_DELETE -> {
                // The URI comes from the ViewModel rather than the result Intent; null skips the
                // retry.
                val uri = mViewModel.getUrinew()
                if (uri != null && activity != null) deleteVideoPermanently(uri, activity)
            }
            resultCode == Activity.RESULT_OK && requestCode == REQUEST_RENAME -> {
                // Prefers the ViewModel's renameItem, else the item whose dialog opened last; a
                // missing name or host skips the retry.
                val item = mViewModel.renameItem ?: optionsItem
                val name = mViewModel.nameNew
                if (item != null && name != null && activity != null) {
                    lifecycleScope.launch { mViewModel.renameVideo(activity, item, name) }
                }
            }
        }
        // Runs for every request code and result, undoing the flag set before each prompt.
        AppOpenManager.setShowingAd(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adaptervideo = null
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so later callbacks find no host and return early.
        mActivity = null
    }

    companion object {
        /**
         * Request codes told apart in onActivityResult, so the two must differ.
         */
        const val REQUEST_DELETE = 4147
        const val REQUEST_RENAME = 6262
    }
}
