/*
 * Shows the duplicate videos emitted by the view model's duplicateDate flow, lets the user tick
 * them one at a time or through a popup rule that keeps the newest or oldest video of each title
 * group ticked, and deletes the ticked ones. The current choice lives in selecteditemlist and is
 * mirrored into the view model's selected count and byte total, which drive the "Selected" label
 * and the delete button. Deleting passes content URIs to performDeleteImages; a true
 * permissionNeededForDelete launches a MediaStore delete request with code 45, onActivityResult
 * posts true to _ForDelete on RESULT_OK, and the isForDelete observer then clears the choice,
 * passes the ids to deletedatafromdb and reloads the list.
 */
package com.caldarel.hdvideoplayer.ui.cleanup.duplicate

import android.app.Activity.RESULT_OK
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.FragmentDuplicateBinding
import com.caldarel.hdvideoplayer.extension.backNavigateTo
import com.caldarel.hdvideoplayer.ui.cleanup.watchedvideos.adapter.CleanupVideoAdapter
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import com.caldarel.hdvideoplayer.utils.AppOpenManager
import com.caldarel.hdvideoplayer.utils.AppUtils

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DuplicateFragment : Hilt_DuplicateFragment() , CleanupVideoAdapter.MultiClickListener {
    /**
     * Set in onCreateView; every use goes through ?. so calls made without a view do nothing.
     */
    private var binding: FragmentDuplicateBinding? = null
    private val mViewModel: DuplicateViewmodel by viewModels()
/**
 * Ids captured in onDeleteClick and handed to deletedatafromdb once isForDelete reports true.
 */
var idsList : List<Long>? = null
    private var temptTitlesList : List<String>? = null
    private var adapter: CleanupVideoAdapter? = null
    var mActivity: FragmentActivity? = null
    /**
     * Videos chosen for deletion; its size feeds the selected count and its entries' size strings
     * feed the byte total.
     */
    var selecteditemlist: ArrayList<Video> = ArrayList()
    /**
     * Holds the collector started after a delete, so a later delete can cancel it and only one
     * post-delete collector of duplicateDate stays alive.
     */
    private var deleteRefreshJob: Job? = null

    /**
     * Wires the back arrow, the delete button and the options anchor; it needs the binding, so
     * onViewCreated calls it after the view exists.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private fun clickListners() {
        binding?.apply {

            imageView8.setOnClickListener(OnClickListener {


                mActivity?.backNavigateTo()
            })
            btnDelete.setOnClickListener({

                onDeleteClick()
            })
            duplicatesOptions.setOnClickListener(OnClickListener { v ->
                showOptionMenu(v)
            })
        }
    }
    /**
     * Takes ids and URIs from the same selection at click time, so they stay in step; the
     * selection is cleared only after a confirmed delete, and nothing is launched while mActivity
     * is null.
     */
    private fun onDeleteClick() {
        AppUtils.firebaseUserAction("deleteButtonClicked","DuplicateFragment")
        idsList = selecteditemlist.map { it.id }
val files : List<Uri> = selecteditemlist.map {
    Uri.parse(it.contentUri)
}
        mActivity?.let {
            lifecycleScope.launch {
                mViewModel.performDeleteImages(files,it)
            }
        }


    }
    /**
     * Latest non-empty duplicate list; the newest and oldest rules mark its Video objects and hand
     * it back to the adapter.
     */
    var selectAllList : ArrayList<Video> = arrayListOf()

    /**
     * Collects in the fragment's lifecycleScope; null or empty emissions are ignored, so the
     * progress bar and adapter keep their previous state, while each non-empty one builds a new
     * adapter.
     */
    private fun getData() {
        lifecycleScope.launch {
            mViewModel.duplicateDate.collect { list ->

                if (!list.isNullOrEmpty()) {

                    binding?.progressDuplicateFiles?.visibility = View.GONE
                    selectAllList = ArrayList(list)
                    setAdapter(list)

                }



        }}
    }

    /**
     * Zero bytes disables and deactivates the button with a fixed 0 MB label; any other total
     * enables it with the text from formatSize.
     */
    private fun selectedSizeObserver() {
        lifecycleScope.launch{
            mViewModel.duplicatevideosSelectedsizeinBytes.collect{int ->
                if(int == 0L){
                    binding?.btnDelete?.isActivated = false
                    binding?.btnDelete?.isEnabled = false
                    binding?.btnDelete?.text = "Clean up 0 MB"
                }else{
                    val size = mViewModel.formatSize(int)
                    binding?.btnDelete?.text = "Clean up  $size"
                    binding?.btnDelete?.isActivated = true
                    binding?.btnDelete?.isEnabled = true
                }
            }
        }
    }

    /**
     * Sums sizeToBytes of each video's size string and publishes the total, e.g. entries
     * converting to 1,048,576 and 2,097,152 give 3,145,728; an empty list publishes 0, which
     * disables the delete button.
     */
    private fun getsizeOfSelectedVideos(list: ArrayList<Video>){
        lifecycleScope.launch{
            if (list.isNullOrEmpty()) {
                mViewModel.duplicatevideosSelectedsizeinBytes.value = 0
                return@launch

            }

            var totalSize = 0L
            list.forEach {video->
                val item = mViewModel.sizeToBytes(video.size)
                    totalSize += item

            }

            mViewModel.duplicatevideosSelectedsizeinBytes.value = totalSize


        }


    }

    /**
     * Skipped while mActivity is null; each call builds a new adapter and registers this fragment
     * for its selection callbacks.
     */
    fun setAdapter(list: List<Video>) {
        if (mActivity != null) {

            adapter = CleanupVideoAdapter(mActivity!!, list)
            binding?.videoRv?.setHasFixedSize(true)
            binding?.videoRv?.layoutManager =
                LinearLayoutManager(
                    activity,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            binding?.videoRv?.adapter = adapter
            adapter?.setOnClickListner(this)

        }
    }
    /**
     * Focusable popup 450 px wide, shown 20 px below the anchor; cl25 applies the oldest rule and
     * cl50 the newest rule.
     */
    private fun showOptionMenu(anchorView: View) {
        val inflater =
            mActivity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView: View = inflater.inflate(R.layout.custom_duplicate_type_selector, null)
        val popupWindow = PopupWindow(
            popupView,
            450,
            ViewGroup.LayoutParams.WRAP_CONTENT, true)

        popupWindow.animationStyle = R.style.PopupAnimation


        val item1 = popupView.findViewById<ConstraintLayout>(R.id.cl25)
        item1.setOnClickListener {
            onOldestOptionClick(popupWindow, popupView)
        }

        val item2 = popupView.findViewById<ConstraintLayout>(R.id.cl50)
        item2.setOnClickListener {
            onNewestOptionClick(popupWindow, popupView)
        }

        popupWindow.showAsDropDown(anchorView, 0, 20)
    }

    /**
     * Marking must run first because the size and count below are recomputed from the
     * selecteditemlist it leaves.
     */
    private fun onNewestOptionClick(
        popupWindow: PopupWindow,
        popupView: View
    ) {
        markNewestVideoInGroup(selectAllList)
        getsizeOfSelectedVideos(selecteditemlist)
        // The count is set to the full size of selecteditemlist after the group marking has run.
        mViewModel.resetDuplicateVideosSelectedCount()
        mViewModel.increaseSelectedCount(selecteditemlist.size)
        binding?.textView13?.text = "${mViewModel.duplicatvideosSelectedcount.value.toString()} Selected"

        lifecycleScope.launch {
            // setData gets the same Video objects whose isChecked flags were just changed, so the
            // rows redraw with the new marks.
            adapter?.setData(selectAllList,false)
        }

        popupWindow.dismiss()
    }


    private fun onOldestOptionClick(
        popupWindow: PopupWindow,
        popupView: View
    ) {
        markOldestVideoInGroup(selectAllList)
        getsizeOfSelectedVideos(selecteditemlist)
        mViewModel.resetDuplicateVideosSelectedCount()
        mViewModel.increaseSelectedCount(selecteditemlist.size)
        binding?.textView13?.text = "${mViewModel.duplicatvideosSelectedcount.value.toString()} Selected"
        lifecycleScope.launch {
            adapter?.setData(selectAllList,false)
        }


        popupWindow.dismiss()
    }

    /**
     * Groups by exact title and sorts each group by date ascending, ties keeping input order; the
     * last video is checked and the rest unchecked. Example: titles "a" dated 1, 2, 3, all
     * checked, end with only date 3 checked and dates 1 and 2 out of selecteditemlist.
     */
    fun markNewestVideoInGroup(videos: List<Video>) {
        val groupedVideos = videos.groupBy { it.title }

        groupedVideos.forEach { (_, videosInGroup) ->
            val sortedVideos = videosInGroup.sortedBy { it.date }

            val newestVideo = sortedVideos.lastOrNull()
            newestVideo?.isChecked = true

            fun isOtherCheckedForNewest(video: Video) = video.isChecked && video != newestVideo
            // Runs on the whole selecteditemlist before the older videos are unchecked, so this
            // group's older ones still match and are removed; checked videos of other groups match
            // too and are restored by the final filter. Videos are compared with equals.
            selecteditemlist.removeAll(::isOtherCheckedForNewest)

            sortedVideos.dropLast(1).forEach { video ->
                video.isChecked = false
            }
        }

        // Adds every video left checked that is not already present, so no entry is doubled.
        val checkedVideos = videos.filter { it.isChecked && it !in selecteditemlist }
        selecteditemlist.addAll(checkedVideos)
    }
    /**
     * Same steps as markNewestVideoInGroup, but the first video after the ascending date sort
     * stays checked and the later ones are unchecked.
     */
    fun markOldestVideoInGroup(videos: List<Video>) {
        val groupedVideos =
            videos.groupBy { it.title }

        groupedVideos.forEach { (_, videosInGroup) ->
            val sortedVideos = videosInGroup.sortedBy { it.date }

            val oldestVideo = sortedVideos.firstOrNull()
            oldestVideo?.isChecked = true

          fun  isOtherCheckedForOldest(video: Video) = video.isChecked && video != oldestVideo
            selecteditemlist.removeAll(::isOtherCheckedForOldest)


            sortedVideos.drop(1).forEach { video ->
                video.isChecked = false
            }
        }

        val checkedVideos = videos.filter { it.isChecked && it !in selecteditemlist }
        selecteditemlist.addAll(checkedVideos)
    }

    /**
     * Returns copies with isChecked true, one async task per item on Default; awaitAll keeps input
     * order and the input items are not changed.
     */
    private suspend fun selectAllItemsAsync(itemList: List<Video>): List<Video> {
        return coroutineScope {
            itemList.map { item ->
                async(Dispatchers.Default) {
                    item.copy(isChecked = true)
                }
            }.awaitAll()
        }
    }
    @RequiresApi(Build.VERSION_CODES.R)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction("onViewCreated","DuplicateFragment")
        binding?.progressDuplicateFiles?.visibility = View.GONE
        getData()

        clickListners()
        selectedSizeObserver()

        // The ad flag is set on every emission, even false ones; in this class it is cleared only
        // in onActivityResult after a one-second delay.
        mViewModel.permissionNeededForDelete.observe(viewLifecycleOwner) { permissionNeeded ->
            AppOpenManager.setShowingAd(true)
            if (permissionNeeded == true) {

                mActivity?.let { activity ->
                    mViewModel?.uriList?.let { uriList ->


                        val contentResolver: ContentResolver = activity.getContentResolver()
                        val uris: MutableCollection<Uri> = ArrayList()
                        for (uri in uriList) {
                            uris.add(Uri.parse(uri.toString()))
                        }
                        // Ask the system for consent to delete the selected media
                        val pi = MediaStore.createDeleteRequest(contentResolver, uris)
                        // Code 45 is the value onActivityResult matches to recognise the user's
                        // answer to this request.
                        startIntentSenderForResult(pi.intentSender, 45, null, 0, 0, 0, null)
                    }
                }
            }
        }
        mViewModel.isForDelete.observe(viewLifecycleOwner) { success ->
            if (success == true) {

                // Cancelling first stops the previous collector, which would otherwise keep
                // refreshing the adapter alongside the new one.
                deleteRefreshJob?.cancel()
                deleteRefreshJob = viewLifecycleOwner.lifecycleScope.launch{
                    selecteditemlist.clear()
                    mViewModel.resetDuplicateVideosSelectedCount()
                    mViewModel.resetSelectedSize()
                    binding?.textView13?.setText(mViewModel.duplicatvideosSelectedcount.value.toString() + " Selected")

                    // The ids go to deletedatafromdb before collection starts; afterwards a
                    // non-empty emission refreshes the existing adapter, while an empty one
                    // navigates back.
                    idsList?.let { mViewModel.deletedatafromdb(it) }
                    mViewModel.duplicateDate.collect { list ->

                        if (!list.isNullOrEmpty()) {
                            binding?.progressDuplicateFiles?.visibility = View.GONE
                            selectAllList = ArrayList(list)
                            adapter?.refreshAdapter(list)
                        }else{
                            mActivity?.backNavigateTo()
                        }
                    }

                }

                // Shown as soon as true arrives, without waiting for the refresh coroutine.
                Toast.makeText(mActivity, "deleted", Toast.LENGTH_SHORT).show()


            }
        }

    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both branches clear the ad flag after one second on Default; only RESULT_OK with code 45
        // posts true to _ForDelete.
        if (resultCode == RESULT_OK && requestCode == 45) {
           mViewModel._ForDelete.postValue(true)
            CoroutineScope(Dispatchers.Default).launch {
                delay(1000)
                AppOpenManager.setShowingAd(false)
            }
        }else{
            CoroutineScope(Dispatchers.Default).launch {
                delay(1000)
                AppOpenManager.setShowingAd(false)
            }
        }
    }

    /**
     * mActivity is the host activity from here until onDetach, where it is set back to null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDuplicateBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * The count is reset here and in onDestroyView, so a new view starts from zero.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewModel.resetDuplicateVideosSelectedCount()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mViewModel.resetDuplicateVideosSelectedCount()
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    /**
     * Adapter callback that acts only if the item is already unchecked; it updates the count,
     * label, list and byte total in that order.
     */
    override fun onItemDeselected(item: Video) {
        if (!item.isChecked) {
            mViewModel.decrementDuplicateVideosSelectedCount()
            binding?.textView13?.setText(mViewModel.duplicatvideosSelectedcount.value.toString() + " Selected")
            selecteditemlist.remove(item)
            getsizeOfSelectedVideos(selecteditemlist)
        }
    }

    /**
     * Acts only if the item is already checked; mirrors onItemDeselected by adding to the count
     * and the list before recomputing the byte total.
     */
    override fun onItemSelected(item: Video) {
        if (item.isChecked) {
            mViewModel.incrementDuplicateVideosSelectedCount()
            binding?.textView13?.setText(mViewModel.duplicatvideosSelectedcount.value.toString() + " Selected")
            selecteditemlist.add(item)
            getsizeOfSelectedVideos(selecteditemlist)
        }
    }
}
