/*
 * Lets the user pick a video from the device list and, on Android Q and later, moves it into a
 * private vault folder and deletes the original. After permissions are granted, a flow of videos
 * fills a VideoAdapter, and a click calls onVideoClick, which queues the video in videolist. If
 * the delete finishes without a prompt, the isForDelete observer finishes the job. If the system
 * asks the user first, permissionNeededForDelete starts that prompt and onActivityResult finishes
 * the job. Either way the rebuilt video is posted as a fragment result, removed from the view
 * model's lists, and the picker closes.
 */
package com.caldarel.hdvideoplayer.ui.app_vault.videos.video_picker

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.caldarel.hdvideoplayer.constent.VIEW_TYPE
import com.caldarel.hdvideoplayer.constent.setIsvideo
import com.caldarel.hdvideoplayer.databinding.FragmentVideoPickerBinding
import com.caldarel.hdvideoplayer.ui.allvideo.AllVideosViewModel
import com.caldarel.hdvideoplayer.ui.app_vault.model.VideoProperty
import com.caldarel.hdvideoplayer.base.BaseFragment
import com.caldarel.hdvideoplayer.ui.videos.adapter.VideoAdapter
import com.caldarel.hdvideoplayer.ui.videos.adapter.VideoListner
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import com.caldarel.hdvideoplayer.utils.AppOpenManager
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.GlobalValues
import com.caldarel.hdvideoplayer.utils.GridSpacingItemDecoration
import com.caldarel.hdvideoplayer.utils.NetworkUtils
import com.caldarel.hdvideoplayer.utils.getVideoDuration

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoPickerFragment : Hilt_VideoPickerFragment(), VideoListner {
    /**
     * Set in onCreateView and read by every later callback, so onCreateView must run before them.
     */
    lateinit var binding: FragmentVideoPickerBinding
    /**
     * Held from onAttach until onDetach; most calls go through ?. so they do nothing while the
     * fragment is detached.
     */
    var mActivity: FragmentActivity? = null
    private val mViewModel: AllVideosViewModel by activityViewModels()
    private var adapterVideo: VideoAdapter? = null
    /**
     * Result key used before Android Q, where the picked video is returned as is without a vault
     * move.
     */
    private val videoDataKey = "videoData"
    /**
     * Result key used once a video has been moved into the vault and its original deleted.
     */
    private val videoDataKey2 = "videoData2"
    var flow: Flow<List<Video>>? = null
    /**
     * Queue of picked videos; index 0 is the one whose move and delete is in progress.
     */
    var videolist = ArrayList<Video>()
    /**
     * Path of the clicked video's source, set in onVideoClick and read later by the isForDelete
     * observer.
     */
    var originalPath = ""
    /**
     * Duration read in onVideoClick and reused by the isForDelete observer; onActivityResult reads
     * its own duration into a local instead.
     */
    var duration: Long? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Permission request starts here, so onPermissionsGranted or onPermissionsDenied may
        // follow. The banner hide is guarded, but the bottom-bar hide is not, so an exception
        // there escapes.
        binding = FragmentVideoPickerBinding.inflate(inflater, container, false)
        setIsvideo(true)
        getPermission()
        try {
            AppUtils.getMain(mActivity).hideBannerAd()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppUtils.getMain(mActivity).hidebottombar()
        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    override fun onVideoClick(id: String, list: ArrayList<Video>) {
        try {
            AppUtils.firebaseUserAction("onVideoClick_VaultVideoFragment", "VaultVideoFragment")
            // The id is the list position as text, for example "3" selects list[3]. A non-numeric
            // or out-of-range id throws and is caught by the generic handler below.
            val selectedVideo = list[id.toInt()]
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    videolist.add(selectedVideo)
                    val uri: String? = selectedVideo.contentUri
                    val srclink: String? = selectedVideo.contentUri
                    // Duration comes from the content URI and is null when the URI or the activity
                    // is null.
                    val duration = srclink?.let { mActivity?.let { it1 -> getVideoDuration(it1, it.toUri()) } }
                    this.duration=duration
                    val oriPath: String? = uri?.let {
                        mActivity?.let { it1 ->
                            AppUtils.getOriginalImagePath(
                                it1.contentResolver, it.toUri())
                        }
                    }
                    originalPath= oriPath.toString()
                    // The vault file is named after the id and the title, so videos with the same
                    // title get their own files.
                    val destinationFile = File(File(mActivity?.filesDir, "XilliVault"), "${selectedVideo.id}_${selectedVideo.title}")
                    // Move the video into the vault, then delete the original once the move succeeded
                    mActivity?.let { activity ->
                        selectedVideo.contentUri?.let { contentUri ->
                            mViewModel.moveFile(
                                activity, originalPath.toUri(),
                                contentUri.toUri(), destinationFile
                            ) {
                                // The callback's true means the move succeeded; only then is the
                                // original deleted.
                                if (it) {
                                    // Launching in lifecycleScope on the main dispatcher means
                                    // nothing runs if the fragment is already destroyed when the
                                    // callback fires.
                                    lifecycleScope.launch(Dispatchers.Main) {
                                        selectedVideo.contentUri?.toUri()?.let { it2 ->
                                            mActivity?.let { it1 ->
                                                mViewModel.performDeleteImage(
                                                    it2, it1)
                                            }
                                        }
                                    }

                                }

                            }
                        }

                    }
                } else {

                    // Before Android Q there is no vault move: the picked Video itself is posted
                    // under videoDataKey, removed with deleteSong, and the picker closes.
                    val bundle=Bundle()
                    bundle.putSerializable(EXTRA_LONG_VALUE,list[id.toInt()])
                    mActivity?.supportFragmentManager?.setFragmentResult(videoDataKey,bundle)
                    val selectedAudio = list[id.toInt()]
                    mViewModel.deleteSong(selectedAudio)
                    findNavController().popBackStack()
                }
        }catch (e:NullPointerException){
            e.printStackTrace()
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    override fun onVideoDelete(item: Video) {

    }

    override fun reNameVideo(position: Int) {
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction("onViewCreated_VideoPickerFragment", "VideoPickerFragment")
        binding.videoRv?.setHasFixedSize(true)
        // The old layout manager's scroll state is saved here and restored at the end of this
        // block into whichever manager replaces it.
        val state = binding.videoRv?.layoutManager?.onSaveInstanceState()
        // A non-zero VIEW_TYPE gives a two-column grid; zero gives a vertical list.
        VIEW_TYPE.value.let { isGrid ->
            if (isGrid != 0) {
                val gridLayoutManager =
                    GridLayoutManager(requireContext(), 2)
                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Items with view type 1 or 2 span both columns, so they take a full row;
                        // every other type fills one of the two columns.
                        return when (adapterVideo?.getItemViewType(position)) {
                            2, 1 -> {
                                2
                            }
                            else -> {
                                1
                            }
                        }
                    }
                }
                binding.videoRv?.layoutManager =
                    gridLayoutManager

            } else {
                binding.videoRv?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            }
        }
        // Clearing the pool drops cached item views before the newly chosen layout manager binds
        // rows.
        binding.videoRv?.recycledViewPool?.clear()
        binding.videoRv?.layoutManager?.onRestoreInstanceState(state)
        // Decorations are removed before adding spacing, so the spacing is not added again when
        // the view is recreated.
        val itemDecorationCount = binding.videoRv?.itemDecorationCount
        for (i in 0 until itemDecorationCount!!) {
            binding.videoRv?.removeItemDecorationAt(i)
        }
        binding.videoRv?.addItemDecoration(GridSpacingItemDecoration(20))
        binding.backNavigation.setOnClickListener { backNavigation() }
        // A non-null IntentSender means the system must confirm the delete. The confirmation is
        // started with request code 4147 and handled in onActivityResult. The app-open flag is set
        // here and reset one second after the result comes back.
        mViewModel.permissionNeededForDelete.observe(viewLifecycleOwner) { intentSender ->
            intentSender?.let {
                AppOpenManager.setShowingAd(true)
                startIntentSenderForResult(
                    it, 4147,null, 0, 0, 0, null)
            }
        }
        // True means the delete finished without a prompt. The storage root is rescanned, then the
        // queued head is rebuilt from the fields set in onVideoClick.
        mViewModel.isForDelete.observe(viewLifecycleOwner){
            if (it==true){
                MediaScannerConnection.scanFile(
                    context, arrayOf(
                        Environment.getExternalStorageDirectory().toString()
                    ), null, null
                )
                try {
                    if(videolist.isNotEmpty()){
                        // The head is removed and re-added at the end with its duration (empty
                        // when it could not be read) and originalPath; with one queued item,
                        // index 0 below is then that rebuilt item.
                        val videolistitem:Video = videolist[0]
                        val dest = videolistitem.contentUri
                        // The size is passed through convertMBtoBytes, so the rebuilt Video below
                        // carries that converted value as text.
                        val pro = VideoProperty(
                            videolistitem.id,videolistitem.title, duration,originalPath, Uri.parse(dest), 0, null,
                            AppUtils.convertMBtoBytes(videolistitem.size))
                        videolist.removeAt(0)
                        val updatedVideoitem= Video(pro.id!!,pro.contentUri.toString(), pro.displayName,
                                duration?.toString() ?: "",
                                pro.dateAdded.toString(), pro.size.toString(),originalPath)
                        videolist.add(updatedVideoitem)
                        val bundle=Bundle()
                        bundle.putSerializable(EXTRA_LONG_VALUE,videolist[0])
                        // Only the first entry is posted, then removed from the song list and from
                        // any playlist matching its title.
                        mActivity?.supportFragmentManager?.setFragmentResult(videoDataKey2,bundle)

                        bundle.toString()
                        val selectedAudio = videolist[0]
                        mViewModel.deleteSong(selectedAudio)
                        selectedAudio.title?.let { it1 -> mViewModel.deleteVideoFromPlaylist(it1) }
                        findNavController().popBackStack()
                    }

                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }

        // When 24-hour mode turns on, both ad flags are cleared and every row is rebound.
        GlobalValues.is24hourEnabled.observe(viewLifecycleOwner){
            if(it){
                adapterVideo?.setNativeAdLoaded(false)
                adapterVideo?.setLargeAdLoaded(false)
                binding.videoRv?.adapter?.notifyDataSetChanged()
            }
        }

    }

    private fun backNavigation() {
        findNavController().popBackStack()
    }

    /**
     * Each emission of the flow builds a new adapter, toggles the empty-state view, and
     * re-registers this fragment as click listener. Collection runs in the fragment's
     * lifecycleScope, not the view's.
     */
    override fun onPermissionsGranted() {
        AppUtils.firebaseUserAction("vid_permission_granted", "VideoPickerFragment")
        // Without an attached activity the flow stays null and nothing is collected.
        flow = mActivity?.let { mViewModel.getVideosListFlow() }
        lifecycleScope.launch {
            flow?.collect {


                if (it.isEmpty()) binding.noVideos.visibility = View.VISIBLE else binding.noVideos.visibility = View.GONE
                adapterVideo = mActivity?.let {it1 ->
                    VideoAdapter(
                        it1,
                        it,true,isForTrash=true)
                };binding.videoRv.adapter =
                    adapterVideo
                // Ads load only for non-pro users who are online and do not have 24-hour mode
                // enabled.
                if(mActivity != null && GlobalValues.isProVersion.value == false ) {
                    if(mActivity?.let { NetworkUtils.isOnline(it) } == true){
                        if(GlobalValues.is24hourEnabled.value == false){
                            adapterVideo?.loadNativeAd(mActivity as FragmentActivity)
                            adapterVideo?.loadMetaNativeAd(mActivity as FragmentActivity)
                        }
                    }


                }

                adapterVideo?.setOnClickListner(this@VideoPickerFragment)
            }
        }
        // This runs at once, before the first emission, because launch does not wait for
        // collection.
        binding.permission.visibility = View.GONE
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        // 4147 is the request code of the delete confirmation started from permissionNeededForDelete
        if (resultCode == RESULT_OK && requestCode == 4147) {
            // A local that shadows the field set in onVideoClick, filled again from the head
            // item's URI.
            var duration: Long? = null
            var destLink: String?
            if(videolist.isNotEmpty()){

                val videolistitem:Video = videolist[0]
                destLink = videolistitem.contentUri
                val srcLink: String? = videolistitem.contentUri
            duration = srcLink?.let { mActivity?.let { it1 -> getVideoDuration(it1, it.toUri()) } }
            val destpath = destLink?.let { mActivity?.let { it1 ->
                AppUtils.getOriginalImagePath(it1.contentResolver, it.toUri())
            } }
                // The item is rebuilt only when id, duration, dateAdded, size and the resolved
                // path are all non-null; otherwise the head stays queued. If the duration is null
                // the head is removed but not re-added.
                val pro = videolistitem.id?.let {
                    VideoProperty(it,videolistitem.title, duration,destpath, Uri.parse(destLink), 0, null,
                        AppUtils.convertMBtoBytes(videolistitem.size)
                    )
                }

                if (pro != null) {
                    if (pro.id != null && pro.duration != null && pro.dateAdded != null && pro.size != null && destpath != null) {
                        videolist.removeAt(0)
                        if (duration != null) {
                            val updatedVideoitem= pro.id?.let {
                                Video(it,pro.contentUri.toString(), pro.displayName,
                                    duration.toString(),
                                    pro.dateAdded.toString(), pro.size.toString(),destpath)
                            }
                            if (updatedVideoitem != null) {
                                videolist.add(updatedVideoitem)
                            }

                        }

                        // The URI to delete comes from the view model. A SecurityException or any
                        // other exception counts as not deleted, so no result is posted and the
                        // picker stays open.
                        val deletepath:Uri?=mViewModel.getUrinew()
                        if (deletepath != null) {
                            val deletedeleted = try {
                                mActivity?.let { AppUtils.deleteVideoFile(it, deletepath) }
                            } catch (e: SecurityException) {
                                e.printStackTrace()
                                false
                            } catch (e: Exception) {
                                e.printStackTrace()
                                false
                            }
                            if (deletedeleted == true) {
                                val bundle = Bundle()
                                // This literal has the same value as EXTRA_LONG_VALUE, so
                                // listeners read both results with the same key.
                                bundle.putSerializable("extra_long_value",videolist[0])
                                mActivity?.supportFragmentManager?.setFragmentResult(videoDataKey2, bundle)
                                val selectedAudio = videolist[0]
                                mViewModel.deleteSong(selectedAudio)
                                mViewModel.deleteVideoFromPlaylist(selectedAudio.title.toString())
                                findNavController().popBackStack()
                            }
                        }
                    }
                }
            }
        // CoroutineScope is not tied to the fragment's lifecycle, so the flag is reset one second
        // later even if the fragment has closed. A cancelled or failed 4147 result reaches the
        // else branch, which resets the flag the same way.
        CoroutineScope(Dispatchers.Default).launch {
            delay(1000L)
            AppOpenManager.setShowingAd(false)
        }
    }
        else if(requestCode==16061){
            // Request 16061 repeats the permission step done in onCreateView and does not touch
            // the app-open flag.
            setIsvideo(true)
            getPermission()
        }
        else {
            CoroutineScope(Dispatchers.Default).launch {
                delay(1000L)
                AppOpenManager.setShowingAd(false)
            }
        }
    }


    /**
     * Showing the permission view hides the empty-list message, so only one of the two is visible.
     */
    override fun onPermissionsDenied(deniedPermissions: List<String?>) {
        AppUtils.firebaseUserAction("vid_permission_not_granted", "VideoPickerFragment")
        binding.noVideos.visibility = View.GONE
        binding.permission.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Bundle key for the Serializable Video in both fragment results.
         */
        const val EXTRA_LONG_VALUE = "extra_long_value"
    }

}
