/*
 * Lets the user pick audio items and add them to the playlist whose id comes from the navigation
 * arguments. onCreate passes that id to the view model and requests permission. On grant, or on a
 * matching activity result, setData collects the view model's audio flow, keeps the full list in
 * selectAllList and builds the adapter. Adapter callbacks keep selecteditemlist and count in step,
 * and selectedCount mirrors them to switch the done and undone icons. isselectstate decides which
 * list the done button sends. A true insert event sets a fragment result under "inserted" and pops
 * back.
 */
package com.caldarel.hdvideoplayer.ui.playlist.audio_selection.multi_selection

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.FragmentMultiSelectAudioBinding
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.EventObserver
import com.caldarel.hdvideoplayer.utils.GlobalValues
import com.caldarel.hdvideoplayer.utils.NetworkUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.AppSettingsDialog

@AndroidEntryPoint
class MultiSelectAudioFragment : Hilt_MultiSelectAudioFragment(), MultiSelectionAudioAdapter.MultiClickListener
{
    // Set in onCreateView and cleared in onDestroyView; reading binding outside that span throws.
    var _binding : FragmentMultiSelectAudioBinding? = null
    val binding: FragmentMultiSelectAudioBinding
        get() = _binding!!

    internal val mViewModel : MultiSelectAudioViewModel by viewModels()
    internal val args: MultiSelectAudioFragmentArgs by navArgs()

    // Held from onAttach to onDetach; setData does nothing while it is null.
    private var mActivity: FragmentActivity? = null
    // Holds count, or a fixed positive value while select-all is on; observeSelectedCount reads it
    // to pick the icon.
    private var selectedCount = MutableLiveData<Int>()
    // When true, the done button sends selectAllList and ignores the individual picks in
    // selecteditemlist.
    var isselectstate: Boolean = false
    var adaptervideo: MultiSelectionAudioAdapter? = null
    var selecteditemlist: ArrayList<Audio> = arrayListOf()
    // Only the item callbacks change count, so turning select-all off brings back the earlier
    // number.
    var count = 0
    // Used both as the fragment result key and as a message text that showMessage skips.
    private val videoDataKey = "inserted"
    // Replaced only when the audio flow emits a non-empty list.
    var selectAllList: ArrayList<Audio> = arrayListOf()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    @RequiresApi(Build.VERSION_CODES.R)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model gets the playlist id before permission is asked, ahead of any data load.
        mViewModel.playlistID = args.playlistid
        getPermission()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMultiSelectAudioBinding.inflate(inflater, container, false)
        binding.allow.setOnClickListener{
            openSettingsDialog(it)
        }
        binding.icSelectionDone.setOnClickListener{
            addSelectedToPlaylist(it)
        }
        // Only attaches the click listener; nothing is selected here.
        selectAll()
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    @SuppressLint("SetTextI18n")
    override fun onItemDeselected(item: Audio) {
        // The count only moves when the item's isChecked state agrees with the callback and the
        // item was in selecteditemlist, so a stale callback changes nothing. remove drops the
        // first equal item only.
        if (!item.isChecked && selecteditemlist.remove(item)) {
            count--
            binding.tvNameVideoPicker.text = "$count " +getString(R.string.selected)
            selectedCount.value = count
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onItemSelected(item: Audio) {
        // An add is counted only when the item reports itself checked. add does not test for
        // duplicates, so a repeated callback raises count twice, for example to "2 selected".
        if (item.isChecked) {
            count++
            selecteditemlist.add(item)
            binding.tvNameVideoPicker.text = "$count " +getString(R.string.selected)
            selectedCount.value = count
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result for code 124 reloads data only when it is RESULT_OK. A return from the settings
        // dialog asks for permission again whatever its result code.
        if (resultCode == RESULT_OK && requestCode == 124) {
            setData()
        }else if(requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE){
            getPermission()
        }
    }


    override fun onPermissionsDenied(deniedPermissions: MutableList<String>) {
        AppUtils.firebaseUserAction("aud_permission_not_granted", "MultiSelectAudioFragment")
        // Hides the empty-list view so only the permission prompt shows.
        binding.noVideos.visibility = View.GONE
        binding.permission.visibility = View.VISIBLE
    }

    override fun onPermissionsGranted() {
        AppUtils.firebaseUserAction("aud_permission_granted", "MultiSelectAudioFragment")
        setData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.getMain(activity).hidebottombar()

        binding.backNavigation.setOnClickListener{
            navigateBack(it)
        }
        // mActivity is set in onAttach, so this observer is normally registered.
        if (mActivity != null) {
            selectedCount.observe(viewLifecycleOwner) { value ->
                observeSelectedCount(value)
            }
        }

        // onInsertFinished acts only when the event carries true.
        mViewModel.insertAudio.observe(
            viewLifecycleOwner,
            EventObserver {
                onInsertFinished(it)
            })
        mViewModel.insertedMsg.observe(viewLifecycleOwner) {
            showMessage(it)
        }
    }

    @SuppressLint("SetTextI18n")
    fun selectAll() {
        binding.selectAllCheck.setOnClickListener{
            toggleSelectAll(it)
        }
    }

    // Builds a new adapter on each call over a copy of the list. An ad loads only when the device
    // is online, both flags are exactly false and the list is non-empty. A null flag fails the ==
    // false test, so it also skips the ad.
    internal fun setAdapter(activity: FragmentActivity, videosList: List<Audio>) {
        lifecycleScope.launch {
            adaptervideo =
                MultiSelectionAudioAdapter(activity, ArrayList(videosList))
            binding.videoRv.setHasFixedSize(true)
            binding.videoRv.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            binding.videoRv.adapter = adaptervideo
            adaptervideo?.setOnClickListner(this@MultiSelectAudioFragment)
            if (NetworkUtils.isOnline(activity)) {
                if (GlobalValues.isProVersion.value == false && GlobalValues.is24hourEnabled.value == false) {
                    if (videosList.isNotEmpty()) {
                        adaptervideo?.loadNativeAd(activity)
                    }
                }
            }
        }
    }

    fun setData() {
        // collectLatest drops work on an older emission when a newer one arrives. Empty lists are
        // ignored, so the previous adapter and selectAllList remain.
        mActivity?.let { activity ->
            val audioListFlow = activity.contentResolver?.let { contentResolver ->
                mViewModel.getAudios(contentResolver)
            }
            lifecycleScope.launch {
                audioListFlow?.collectLatest { songsList ->
                    if (songsList.isNotEmpty()) {
                        selectAllList = ArrayList(songsList)
                        setAdapter(activity, songsList)
                    }
                }
            }
        }
    }

    // Each item is copied with isChecked set to true on Dispatchers.Default. awaitAll returns the
    // copies in input order, so three inputs give three checked copies in the same positions.
    suspend fun selectAllItemsAsync(itemList: List<Audio>): List<Audio> = coroutineScope {
        val deferredItems = itemList.map { item ->
            async(Dispatchers.Default) {
                item.copy(isChecked = true)
            }
        }
        deferredItems.awaitAll()
    }

    private fun openSettingsDialog(view: View) {
        AppSettingsDialog.Builder(this).build().show()
    }

    private fun addSelectedToPlaylist(view: View){
        try {
            // Both branches convert the chosen list with the navigation playlist id. They then
            // hand it to the view model, which reports back through insertAudio and insertedMsg.
            if (isselectstate) {
                lifecycleScope.launch {
                    val video = mViewModel.convertToAudioEntityPlayList(selectAllList, args.playlistid)
                    mViewModel.insertAudioToPlayList(video)
                }
            }else{
                lifecycleScope.launch {
                    val video = mViewModel.convertToAudioEntityPlayList(selecteditemlist, args.playlistid)
                    mViewModel.insertAudioToPlayList(video)
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    private fun navigateBack(view: View){
        findNavController().popBackStack()
    }

    private fun observeSelectedCount(value: Int) {
        // Any positive value shows the done icon, and zero or less shows the undone icon.
        if (value > 0) {
            binding.icSelectionDone.visibility = View.VISIBLE
            binding.icSelectionUndone.visibility = View.INVISIBLE
        }else{
            binding.icSelectionDone.visibility = View.INVISIBLE
            binding.icSelectionUndone.visibility = View.VISIBLE
        }
    }

    private fun onInsertFinished(inserted: Boolean) {
        if (inserted) {
            // The empty Bundle is posted on the activity's fragment manager before popping, so a
            // listener on "inserted" can react after navigation back.
            mActivity?.supportFragmentManager?.setFragmentResult(videoDataKey, Bundle())
            findNavController().popBackStack()
        }
    }

    private fun showMessage(s: String) {
        // Empty strings are not shown, and neither is a message equal to the "inserted" key.
        if (s.isNotEmpty() && s != videoDataKey) {
            Toast.makeText(mActivity, s, Toast.LENGTH_SHORT).show()
        }
    }

    private fun toggleSelectAll(view: View){
        isselectstate = !isselectstate
        if (isselectstate) {
            binding.tvNameVideoPicker.text = getString(R.string.all_selected)
            // The fixed value is positive, so observeSelectedCount shows the done icon while the
            // label reads all selected.
            selectedCount.value = 10

            lifecycleScope.launch {
                // Mark every item as checked off the main thread
                adaptervideo?.let { adapter ->
                    val selectedItemList = selectAllItemsAsync(selectAllList)
                    adapter.setData(selectedItemList, isselectstate)
                }
            }

        } else {
            // Restores the label and icon state from count, then resets the adapter to
            // selectAllList as stored, with the flag off.
            binding.tvNameVideoPicker.text = "${count} "+getString(R.string.selected)
            selectedCount.value = count
            adaptervideo?.setData(selectAllList,isselectstate)
        }
    }

}
