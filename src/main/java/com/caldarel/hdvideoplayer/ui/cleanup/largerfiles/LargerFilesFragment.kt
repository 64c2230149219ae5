/*
 * Shows the user's videos larger than a chosen size (25, 50 or 100 MB), lets them tick some or all
 * of them, and deletes the ticked ones through the system's MediaStore delete confirmation.
 * getData collects the view model's list into selectAllList and builds the adapter, whose
 * MultiClickListener callbacks keep selecteditemlist and the view model's byte total current;
 * selectedSizeObserver renders that total on the delete button. Deleting saves uris, titles and
 * ids, and when permissionNeededForDelete turns true a delete request with code 42 is launched. On
 * RESULT_OK, onActivityResult posts _ForDelete, and the isForDelete observer removes the saved ids
 * from the database and reloads at previouslySelected.
 */
package com.caldarel.hdvideoplayer.ui.cleanup.largerfiles

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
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
import com.caldarel.hdvideoplayer.databinding.FragmentLargerFilesBinding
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
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LargerFilesFragment : Hilt_LargerFilesFragment(), CleanupVideoAdapter.MultiClickListener {
    private var binding : FragmentLargerFilesBinding? = null
    private val mViewModel : LargeFileViewModel by viewModels()

    /**
     * Last size threshold in MB; it starts at 25 to match the first getData(25) and is reused to
     * reload the list after a deletion.
     */
    private var previouslySelected = 25
    /**
     * Set in onAttach and cleared in onDetach; every use goes through ?. so nothing runs while the
     * fragment is detached.
     */
    private var mActivity: FragmentActivity? = null
    private var adapter: CleanupVideoAdapter?= null
     /**
      * True while select-all is on; in that mode delete and deselect work from selectAllList
      * instead of selecteditemlist.
      */
     var isselectstate = false
    var temp=""
    /**
     * Captured when delete is pressed and consumed only after the system confirms, so it must
     * survive the round trip through onActivityResult.
     */
    private var idsList: List<Long>? =null
    /**
     * Full current result list, replaced by a fresh copy on every emission from the view model.
     */
    var selectAllList           = ArrayList<Video>()
    var temptTitlesList: List<String>? =null
    var selecteditemlist    = ArrayList<Video>()

    @RequiresApi(Build.VERSION_CODES.R)
    private fun clickListners(){
        binding?.let { binding ->
            binding.imageView8.setOnClickListener {
                mActivity?.backNavigateTo()
            }
            binding.selectAllCheck.setOnClickListener {
                // Turning select-all on sums the size of the whole list before the adapter shows
                // its items as checked; turning it off zeroes both view model counters, which
                // disables the button via selectedSizeObserver.
                isselectstate = !isselectstate
                if (isselectstate){
                    getsizeOfSelectedVideos(selectAllList)
                    binding.btnDelete.isActivated = true
                    binding.textView13.text = getString(R.string.all_selected)
                    lifecycleScope.launch {
                        // selectAllItemsAsync suspends, so it needs a coroutine; the adapter
                        // receives flagged copies while selectAllList keeps its own objects.
                        adapter?.setData(selectAllItemsAsync(selectAllList),isselectstate)
                    }
                }
                else{
                    binding.btnDelete.isActivated = false
                    binding.textView13.text = getString(R.string._0_selected)
                    mViewModel.resetSelectedSize()
                    mViewModel.resetLargeVideosSelectedCount()
                    selecteditemlist.clear()
                    // Unflags the stored items so that a later setData does not show stale checks.
                    selectAllList.forEach { it.isChecked = false }
                    adapter?.setData(selectAllList,isselectstate)
                }
            }

            binding.btnDelete.setOnClickListener {
                AppUtils.firebaseUserAction("deleteButtonClicked", fragmentName = "LargerFilesFragment")
                if (isselectstate){
                    // Content URI strings are parsed to Uri for the delete request; titles and ids
                    // are snapshotted now, because the lists can change before the confirmation
                    // comes back.
                    val uris = ArrayList(selectAllList.map { Uri.parse(it.contentUri) })
                    temptTitlesList = ArrayList(selectAllList.map { it.title.toString() })
                    idsList = ArrayList(selectAllList.map { it.id })

                    // With no attached activity nothing is sent to the view model.
                    mActivity?.let {
                        lifecycleScope.launch {
                            mViewModel.performDeleteImages(uris, it)
                        }
                    }

                }
                else{


                    val uris = ArrayList(selecteditemlist.map { Uri.parse(it.contentUri) })
                    temptTitlesList = ArrayList(selecteditemlist.map { it.title.toString() })

                    idsList = ArrayList(selecteditemlist.map { it.id })

                    mActivity?.let{
                        lifecycleScope.launch {
                            mViewModel.performDeleteImages(uris, it)
                        }
                    }

                }

            }
            binding.tvSelectFileSize.setOnClickListener {
                showDialog(it)
            }
        }
    }

    /**
     * Copies each item with isChecked = true on the Default dispatcher; awaitAll returns the
     * results in input order, and coroutineScope waits for all copies and cancels the rest if one
     * fails. An empty input gives an empty list.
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
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
         if (resultCode == RESULT_OK && requestCode == 42){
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
     * Each call launches a new collector. A non-empty emission enables select-all, stores a copy
     * in selectAllList and builds a new adapter, while null or empty disables select-all and shows
     * an empty adapter; the progress bar is hidden in both cases.
     */
    private fun getData(size: Int){
        lifecycleScope.launch {
            mViewModel.getLargerFilesFromDbStorage(size).collect{

                if (!it.isNullOrEmpty()){
                    binding?.selectAllCheck?.isEnabled = true
                    binding?.progressLargeFiles?.visibility = View.GONE
                    selectAllList = ArrayList(it)
                    setAdapter(it)
                }
                else{
                    binding?.selectAllCheck?.isEnabled = false
                    binding?.progressLargeFiles?.visibility = View.GONE
                    setAdapter(emptyList())
                }

            }
        }
    }

     /**
      * Builds a fresh adapter each time, so check marks held by the previous adapter are dropped,
      * and registers this fragment for selection callbacks.
      */
     fun setAdapter(list: List<Video>){

        mActivity?.let {
            adapter = CleanupVideoAdapter(it, list)
            binding?.videoRv?.setHasFixedSize(true)
            binding?.videoRv?.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
            binding?.videoRv?.adapter = adapter
            adapter?.setOnClickListner(this)
        }

    }

    private fun selectedSizeObserver(){
        lifecycleScope.launch {
            // A total of 0 disables the button and shows the fixed "0 MB" label; any other total
            // is formatted by the view model, for example into the clean_up string.
            mViewModel.largevideosSelectedsizeinBytes.collect{ totalSizeInBytes ->


                if (totalSizeInBytes == 0L) {
                    binding?.btnDelete?.isActivated = false
                    binding?.btnDelete?.isEnabled = false
                    getString(R.string.clean_up_0_mb)
                    binding?.btnDelete?.text = getString(R.string.clean_up_0_mb)


                } else {
                    val f = mViewModel.formatSize(totalSizeInBytes)
                    binding?.btnDelete?.text = getString(R.string.clean_up, f)
                    binding?.btnDelete?.isActivated = true
                    binding?.btnDelete?.isEnabled = true
                }


            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }


    private fun showDialog(anchorView: View) {
        // Popup is 600 px wide. Each option clears the selection, sets the byte total to 0 through
        // getsizeOfSelectedVideos, resets the count and reloads with the new threshold before
        // dismissing.
        val inflater = mActivity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.custom_file_seize_selector, null)
        val popupWindow = PopupWindow(
            popupView,
            600, // width of the popup
            ViewGroup.LayoutParams.WRAP_CONTENT // height of the popup
            , true // focusable
        )

        popupWindow.animationStyle = R.style.PopupAnimation

        val cl25 = popupView.findViewById<ConstraintLayout>(R.id.cl25)

        cl25.setOnClickListener {
            binding?.btnDelete?.isActivated = false
            binding?.textView13?.text = getString(R.string._0_selected)
            binding?.selectAllCheck?.isChecked = false
            isselectstate = false
            selecteditemlist.clear()
            getsizeOfSelectedVideos(selecteditemlist)
            mViewModel.resetLargeVideosSelectedCount()
            updateSizeSelection(25)
            popupWindow.dismiss()
        }
        popupView.findViewById<ConstraintLayout>(R.id.cl50).setOnClickListener {
            binding?.btnDelete?.isActivated = false
            binding?.textView13?.text = getString(R.string._0_selected)
            binding?.selectAllCheck?.isChecked = false
            isselectstate = false
            mViewModel.resetLargeVideosSelectedCount()
            selecteditemlist.clear()
            getsizeOfSelectedVideos(selecteditemlist)
            updateSizeSelection(50)
            popupWindow.dismiss()

        }
        popupView.findViewById<ConstraintLayout>(R.id.cl100).setOnClickListener {
            binding?.btnDelete?.isActivated = false
            binding?.textView13?.text = getString(R.string._0_selected)
            selecteditemlist.clear()
            mViewModel.resetLargeVideosSelectedCount()
            getsizeOfSelectedVideos(selecteditemlist)
            isselectstate = false
            binding?.selectAllCheck?.isChecked = false
            updateSizeSelection(100)
            popupWindow.dismiss()
        }
        // Opens 20 px below the size chip.
        popupWindow.showAsDropDown(anchorView, 0, 20) // anchorView is the view relative to which the popup will be positioned
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentLargerFilesBinding.inflate(inflater,container,false)
        return binding?.root
    }

    @RequiresApi(Build.VERSION_CODES.R)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction("onViewCreated", fragmentName = "LargerFilesFragment")
        getData(25)

        clickListners()
        selectedSizeObserver()
        binding?.progressLargeFiles?.visibility = View.VISIBLE
        // Every emission sets the showing-ad flag; onActivityResult clears it one second after the
        // system dialog returns.
        mViewModel.permissionNeededForDelete.observe(viewLifecycleOwner) { p ->
            AppOpenManager.setShowingAd(true)
            if (p){
                mActivity?.let { activity ->
                    mViewModel.uriList?.let { uriList ->
                        val contentResolver = activity.contentResolver
                        val uris = ArrayList<Uri>()
                        // Items in uriList are turned back into Uri through their string form.
                        uris.addAll(uriList.map { Uri.parse(it.toString()) })
                        // Ask the system to confirm deletion; the result comes back in onActivityResult with code 42
                        val pendingIntent = MediaStore.createDeleteRequest(contentResolver, uris)
                        // The confirmation's outcome arrives in onActivityResult under code 42.
                        startIntentSenderForResult(pendingIntent.intentSender, 42, null, 0, 0, 0, null)
                    }
                }
            }
        }
        // After confirmation, the counters reset, the saved ids are removed from the database, and
        // then the list at the last threshold is collected again and pushed into the existing
        // adapter rather than a new one. The toast appears at once, without waiting for this
        // coroutine.
        mViewModel.isForDelete.observe(viewLifecycleOwner) { deleted ->

            if (deleted == true){
                lifecycleScope.launch {

                    selecteditemlist.clear()
                    mViewModel.resetLargeVideosSelectedCount()
                    mViewModel.resetSelectedSize()
                    // Shows the count right after the reset, normally zero.
                    binding?.textView13?.text = getString(R.string.selected_watched,mViewModel.largevideosSelectedcount.value)


                   idsList?.let {
                        mViewModel.deleteDBData(it)
                    }

                    // collect suspends for as long as the flow keeps emitting, so this coroutine
                    // stays active.
                    mViewModel.getLargerFilesFromDbStorage(previouslySelected).collect{
                        if(!it.isNullOrEmpty()){
                            binding?.progressLargeFiles?.visibility= View.GONE
                            selectAllList = ArrayList(it)
                            adapter?.refreshAdapter(it)

                        }
                        else{
                            binding?.selectAllCheck?.isEnabled = false
                        }

                    }

                }

                Toast.makeText(mActivity, getString(R.string.deleted), Toast.LENGTH_SHORT).show()
            }



        }

    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }


    /**
     * Acts only for a checked item: it increments the count, adds the item and recomputes the byte
     * total from the whole selection.
     */
    override fun onItemSelected(item: Video) {

        if (item.isChecked) {
            mViewModel.incrementLargeVideosSelectedCount()
            binding?.textView13?.text = getString(R.string.selected_watched,mViewModel.largevideosSelectedcount.value)
            selecteditemlist.add(item)
            getsizeOfSelectedVideos(selecteditemlist)
        }

    }

    /**
     * If select-all was on, the selection is first expanded to the whole list, and then the
     * deselected item is removed. For example, 3 listed items with one unticked leave 2 selected.
     * remove matches by equals, which for this data class compares every constructor property,
     * isChecked included.
     */
    override fun onItemDeselected(item: Video) {
        if (!item.isChecked) {
            mViewModel.decrementLargeVideosSelectedCount()
            binding?.selectAllCheck?.isChecked = false
            binding?.textView13?.text = getString(R.string.selected_watched,mViewModel.largevideosSelectedcount.value)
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
     * Writes the total that selectedSizeObserver collects: 0 for an empty list, otherwise the sum
     * of sizeToBytes over each item's size. For example, two items converting to 30 MB and 40 MB
     * give the bytes of 70 MB.
     */
    private fun getsizeOfSelectedVideos(list: ArrayList<Video>){
            lifecycleScope.launch {
                if (list.isEmpty()){
                        mViewModel.largevideosSelectedsizeinBytes.value = 0L
                }else {
                    mViewModel.largevideosSelectedsizeinBytes.value = list.sumOf {
                        mViewModel.sizeToBytes(it.size)
                    }
                }
            }
        }

    /**
     * Stores the threshold for reloads after a deletion, updates both labels, shows the progress
     * bar and fetches the list again.
     */
    private fun updateSizeSelection(selectedSizeCriteriaa: Int ){
        previouslySelected = selectedSizeCriteriaa
        binding?.tvSelectFileSize?.text = "$selectedSizeCriteriaa MB"
        binding?.tvFileSize?.text = getString(R.string.files_larger_than_mb, selectedSizeCriteriaa)
        binding?.progressLargeFiles?.visibility = View.VISIBLE
        getData(selectedSizeCriteriaa)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The count lives in the view model, so it is reset here when the view goes away and again
        // in onDestroy.
        mViewModel.resetLargeVideosSelectedCount()
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.resetLargeVideosSelectedCount()
    }

}
