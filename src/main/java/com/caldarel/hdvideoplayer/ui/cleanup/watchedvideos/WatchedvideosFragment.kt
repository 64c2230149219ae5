/*
 * Shows the videos the view model reports as played completely, lets the user pick some or all of
 * them, and deletes the chosen files. Rows are loaded from
 * mViewModel.getEntitiesPlayedCompletely(). The adapter reports picks back through the
 * MultiClickListener callbacks, which keep selecteditemlist and the selected size up to date. The
 * delete button hands content URIs to performDeleteImages. When permissionNeededForDelete fires,
 * the fragment launches the system delete request under code 42. A successful result posts to
 * _ForDelete, and the isForDelete observer clears the selection, removes the saved titles from the
 * database and reloads the list once.
 */
package com.caldarel.hdvideoplayer.ui.cleanup.watchedvideos

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.FragmentWatchedvideosBinding
import com.caldarel.hdvideoplayer.ui.cleanup.watchedvideos.adapter.WatchedVideosAdapter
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
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WatchedvideosFragment : Hilt_WatchedvideosFragment() ,WatchedVideosAdapter.MultiClickListener{
    companion object{
        val REQUEST_CODE_OPEN_DOCUMENT_TREE = 1001
        const val DELETE_PERMISSION_REQUEST = 4148
    }

    /**
     * Holds every loaded video. It is replaced on each non-empty load and after a deletion, and
     * onDeleteClick uses it while select-all is on.
     */
    var selectAllList = ArrayList<Video>()
    /**
     * Holds the videos picked one at a time. onDeleteClick uses this list only when isselectstate
     * is false.
     */
    var selecteditemlist = ArrayList<Video>()
    /**
     * This is true while select-all is on and is flipped by onSelectAllClick. onItemDeselected
     * turns it off again.
     */
    var isselectstate:Boolean = false
    private val mViewModel: WatchedvideosViewmodel by viewModels()
    private var binding : FragmentWatchedvideosBinding? = null
    private var mActivity: FragmentActivity? = null
    private var adapter : WatchedVideosAdapter?= null
    /**
     * Keeps the titles captured at delete time, so the isForDelete observer can pass them to
     * deletedatafromdb after the files are gone.
     */
    private var temptTitlesList: List<String>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentWatchedvideosBinding.inflate(inflater,container,false)
        return binding?.root
    }

    @SuppressLint("StringFormatMatches")
    @RequiresApi(Build.VERSION_CODES.R)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction(
            actionTitle = "onViewCreated",
            className = "WatchedVideosFragment"
        )

        // The spinner hides only when getData gets a non-empty list, so an empty result leaves it
        // showing.
        binding?.progressWatchedFiles?.visibility = View.VISIBLE
        getData()
        clickListners()
        selectedSizeObserver()


        // The count and size are reset before the reload, so the label and delete button show
        // nothing selected.
        mViewModel.isForDelete.observe(viewLifecycleOwner){isfordelete->
            if (isfordelete==true){
                lifecycleScope.launch {
                    mViewModel.resetWatchedVideosSelectedCount()
                    selecteditemlist.clear()
                    mViewModel.resetSelectedSize()
                    binding?.textView13?.setText(getString(R.string.selected_watched, mViewModel.watchedvideosSelectedcount.value))
                    // This is skipped if no delete click has stored titles yet.
                    temptTitlesList?.let {tempttitleslist->
                        mViewModel.deletedatafromdb(tempttitleslist)
                    }

                    // Reads the list once after deletion. An empty result closes the screen,
                    // because nothing is left to clean.
                    mViewModel.getEntitiesPlayedCompletely()?.take(1)?.collect{list ->
                        if (!list.isNullOrEmpty()){
                            binding?.progressWatchedFiles?.visibility = View.GONE
                            selectAllList = ArrayList(list)
                            adapter?.refreshAdapter(list)
                        }else{
                            mActivity?.onBackPressed()
                        }
                    }
                }
                // This runs right after launch returns, so the toast can appear before the reload
                // inside the coroutine finishes.
                Toast.makeText(mActivity,getString(R.string.deleted),Toast.LENGTH_SHORT).show()

            }
        }

        // The ad flag is set before the value is checked. Each branch of onActivityResult clears
        // it again one second after the dialog returns.
        mViewModel.permissionNeededForDelete.observe(viewLifecycleOwner){it1->
            AppOpenManager.setShowingAd(true)
            if (it1){
                mActivity?.let {mactivity->
                    val urilist = mViewModel.uriList
                    if (urilist != null) {
                        val contentResolver = mactivity.contentResolver
                        val list = mutableListOf<Uri>()
                        val listofuri = urilist.map { it.toString().toUri() }
                        list.addAll(listofuri)
                        // MediaStore.createDeleteRequest exists only from API 30, which matches
                        // the RequiresApi(R) marks on this path.
                        val intent = MediaStore.createDeleteRequest(
                            contentResolver,
                            list
                        )
                        // Request code 42 must match the check in onActivityResult, or a confirmed
                        // delete would not post to _ForDelete.
                        startIntentSenderForResult(
                            intent.intentSender,
                            42, null , 0 ,0 ,0,
                            null
                        )
                    }
                }
            }
        }

    }


    /**
     * The activity reference lives between onAttach and onDetach. Calls made outside that window
     * find null and do nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null

    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun clickListners() {
        binding?.apply {
            // Each handler takes the fragment and the binding explicitly and reads state through
            // those references.
            imageView8.setOnClickListener{onBackClick(this@WatchedvideosFragment,it)}
            selectAllCheck.setOnClickListener{onSelectAllClick(this@WatchedvideosFragment, this,it)}
            btnDelete.setOnClickListener{onDeleteClick(this@WatchedvideosFragment,it)}
        }

    }

    /**
     * Builds the URI list from either all videos or the picked ones and stores their titles, in
     * the same order. A null contentUri throws because of the !! operator.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private fun onDeleteClick(fragment: WatchedvideosFragment, it: View) {
        Log.e("checkCleanClick", "Button Click")

        AppUtils.firebaseUserAction(
            actionTitle = "deleteButtonClicked",
            className = "WatchedVideosFragment"
        )

        if (fragment.isselectstate){
            Log.e("checkCleanClick", "Button Activated")

            val uri_list = fragment.selectAllList.map {
                it.contentUri!!.toUri()
            }
            Log.e("checkCleanClick", "Clean Uri_list size: ${uri_list.size}")
            Log.e("checkCleanClick", "Clean Uri_list: $uri_list")
            fragment.temptTitlesList = fragment.selectAllList.map { it.title.toString() }
            fragment.mActivity?.let { mActivity ->
                fragment.lifecycleScope.launch {
                    fragment.mViewModel.performDeleteImages(uri_list, mActivity)
                }
            }
        }else{
            Log.e("checkCleanClick", "Button Not Activated")
            val uri_list = fragment.selecteditemlist.map {
                it.contentUri!!.toUri()
            }
            fragment.temptTitlesList = fragment.selecteditemlist.map { it.title.toString() }

            fragment.mActivity?.let { mActivity ->
                fragment.lifecycleScope.launch {
                    fragment.mViewModel.performDeleteImages(uri_list, mActivity)
                }
            }
        }
    }

    /**
     * A cancelled or failed request still schedules the ad flag reset. With code 44 and OK,
     * _ForDelete is posted once, and the reset is scheduled twice because the else branch of the
     * second check also runs.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 44) {
            mViewModel._ForDelete.postValue(true)
            CoroutineScope(Dispatchers.Default).launch {
                delay(1000)
                AppOpenManager.setShowingAd(false)
            }
        }

        if (resultCode == RESULT_OK && requestCode == 42) {
            mViewModel._ForDelete.postValue(true)
            CoroutineScope(Dispatchers.Default).launch {
                delay(1000)
                AppOpenManager.setShowingAd(false)
            }
        } else {
            CoroutineScope(Dispatchers.Default).launch {
                delay(1000)
                AppOpenManager.setShowingAd(false)
            }

        }
    }

    private fun onBackClick(fragment: WatchedvideosFragment, it: View) {
        fragment.mActivity?.onBackPressed()
    }

    // Toggles between selecting all videos and clearing the selection
    private fun onSelectAllClick(fragment: WatchedvideosFragment, binding: FragmentWatchedvideosBinding, it: View) {
        // Computing the size of all items drives selectedSizeObserver, which enables the button
        // and sets its label.
        fragment.isselectstate = !fragment.isselectstate
        if (fragment.isselectstate==true){
            Log.e("checkCleanClick", "Button Select All Activated")
            fragment.getsizeOfSelectedVideos(fragment.selectAllList)
            binding.btnDelete.isActivated = true
            binding.textView13.text = fragment.getString(R.string.all_selected)
            fragment.lifecycleScope.launch {
                // The adapter receives checked copies, while the objects in selectAllList stay as
                // they were.
                val selectAllItemsAsync = fragment.selectAllItemsAsync(fragment.selectAllList)
                fragment.adapter?.setData(selectAllItemsAsync,fragment.isselectstate)
            }
        }else{
            Log.e("checkCleanClick", "Button DeselectAll Not Activated")
            binding.btnDelete.isActivated = false
            binding.textView13.text = fragment.getString(R.string._0_selected)
            fragment.mViewModel.resetSelectedSize()
            fragment.mViewModel.resetWatchedVideosSelectedCount()
            fragment.selecteditemlist.clear()
            // Rows picked one by one before select-all show unchecked again, as nothing is selected.
            fragment.selectAllList.forEach { it.isChecked = false }
            fragment.adapter?.setData(fragment.selectAllList,fragment.isselectstate)
        }


    }
    /**
     * Copies every item with isChecked set to true. awaitAll keeps the input order, so for example
     * three videos give three checked copies in the same order. An empty input gives an empty
     * list.
     */
    suspend fun selectAllItemsAsync(itemList: List<Video>): List<Video> {
        return coroutineScope {
            itemList.map { item ->
                async(Dispatchers.Default) {
                    item.copy(isChecked = true)
                }
            }.awaitAll()
        }
    }
    /**
     * Collection continues for the fragment's lifecycleScope. Every non-empty emission replaces
     * selectAllList and builds a new adapter, while empty emissions are ignored.
     */
    private fun getData() {
        lifecycleScope.launch {
            mViewModel.getEntitiesPlayedCompletely()?.collect{list ->
                if (list.isNotEmpty()){
                    binding?.progressWatchedFiles?.visibility = View.GONE
                    selectAllList = ArrayList(list)
                    setAdapter(list)
                }

            }

        }

    }
    /**
     * Adds sizeToBytes of each video's size string. For example, two videos that convert to 1000
     * and 2500 bytes give 3500. An empty list sets 0, which disables the button.
     */
    private fun getsizeOfSelectedVideos(list:ArrayList<Video>){
        lifecycleScope.launch {
            if (list.isEmpty()){
                mViewModel.watchedvideosSelectedsizeinBytes.value = 0L
            }else{
                var totalSizeInBytes = 0L
                for (video in list) {
                    totalSizeInBytes += mViewModel.sizeToBytes(video.size)
                }
                mViewModel.watchedvideosSelectedsizeinBytes.value = totalSizeInBytes
            }
        }
    }

    /**
     * Zero bytes disables the button and shows the zero label. Any other value shows the formatted
     * size and enables the button.
     */
    private fun selectedSizeObserver() {
        lifecycleScope.launch {
            mViewModel.watchedvideosSelectedsizeinBytes.collect{it->
                if (it==0L){
                    binding?.btnDelete?.isActivated = false
                    binding?.btnDelete?.isEnabled = false
                    binding?.btnDelete?.text = getString(R.string.clean_up_0_mb)
                }else{
                    val formattedsize = mViewModel.formatSize(it!!)
                    binding?.btnDelete?.text = getString(R.string.clean_up, formattedsize)
                    binding?.btnDelete?.isActivated = true
                    binding?.btnDelete?.isEnabled = true

                }
            }
        }
    }

    /**
     * This acts only when the adapter has already marked the item as checked. The count label
     * updates before the size is recomputed.
     */
    override fun onItemSelected(item: Video) {
        if (item.isChecked){
            mViewModel.incrementWatchedVideosSelectedCount()
            binding?.textView13?.setText(getString(R.string.selected_watched, mViewModel.watchedvideosSelectedcount.value))
            selecteditemlist.add(item)
            getsizeOfSelectedVideos(selecteditemlist)
        }

    }

    /**
     * If select-all was on, the selection first becomes an explicit list of every video, then this
     * item is removed. For example, with 5 videos all selected, deselecting one leaves 4, and the
     * size is recomputed for those 4.
     */
    override fun onItemDeselected(item: Video) {
        if (!item.isChecked){
            mViewModel.decrementWatchedVideosSelectedCount()
            // Any single deselection unchecks the select-all box.
            binding?.selectAllCheck?.isChecked = false
            binding?.textView13?.setText(getString(R.string.selected_watched, mViewModel.watchedvideosSelectedcount.value))
            if (isselectstate) {
                isselectstate = false
                selecteditemlist.clear()
                selecteditemlist.addAll(selectAllList)
            }
            selecteditemlist.remove(item)
            getsizeOfSelectedVideos(selecteditemlist)
        }
    }
    /**
     * The adapter is built only while an activity is attached. The fragment registers itself as
     * its click listener.
     */
    private fun setAdapter(list: List<Video>) {
        mActivity?.let {  adapter =
            WatchedVideosAdapter(
                it, list
            )
            binding?.videoRv?.setHasFixedSize(true)
            binding?.videoRv?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            binding?.videoRv?.adapter = adapter
            adapter?.setOnClickListner(this)}

    }


    /**
     * The selected count is reset when the view is torn down and again when the fragment is
     * destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mViewModel.resetWatchedVideosSelectedCount()
    }
    override fun onDestroy() {
        super.onDestroy()
        mViewModel.resetWatchedVideosSelectedCount()
    }

}
