/*
 * Lets the user pick videos from the device and add them to the playlist whose id arrives in the
 * navigation arguments. Permission handling starts in onCreate, and a granted permission leads to
 * setData, which collects the view model's video flow, builds a MultiSelectionAdapter and wires a
 * debounced title search. Adapter callbacks keep count and selecteditemlist in step, while the
 * select-all toggle flips isselectstate over the snapshot in selectAllList. The done button
 * converts whichever list applies into playlist entities, and a successful insert event posts an
 * "inserted" fragment result and pops back.
 */
package com.caldarel.hdvideoplayer.ui.playlist.multiselect

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.FragmentMultiSelectVideoBinding
import com.caldarel.hdvideoplayer.ui.playlist.multiselect.adapter.MultiSelectionAdapter
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.EventObserver
import com.caldarel.hdvideoplayer.utils.GlobalValues
import com.caldarel.hdvideoplayer.utils.WeakReferenceVideo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.AppSettingsDialog

@AndroidEntryPoint
class MultiSelectVideoFragment : Hilt_MultiSelectVideoFragment(),
    MultiSelectionAdapter.MultiClickListener {

    /**
     * Scoped to this fragment; its playlistID is set in onCreate, before any insert can be
     * triggered.
     */
    private val mViewModel: MultiSelectViewModel by viewModels()

    var adaptervideo: MultiSelectionAdapter? = null

    private var mActivity: FragmentActivity? = null

    private val args: MultiSelectVideoFragmentArgs by navArgs()

    /**
     * Number of individually checked items, changed only by the adapter callbacks; select-all
     * never alters it, so turning select-all off shows this value again.
     */
    var count: Int = 0

    var selecteditemlist: ArrayList<Video> = arrayListOf()

    /**
     * Delay in milliseconds before a search query is applied; lastQueryTime holds the start time
     * of the newest query so older delayed runs can recognise they are stale.
     */
    private val debounceTime = 250L

    private var lastQueryTime: Long = 0L

    /**
     * Copy of the latest non-empty list from the video flow; replaced on each such emission and
     * used by select-all and by done while isselectstate is true.
     */
    var selectAllList: ArrayList<Video> = arrayListOf()

    /**
     * When true, done inserts all of selectAllList and ignores selecteditemlist.
     */
    var isselectstate: Boolean = false

    @Inject
    lateinit var myWeakRefrence: WeakReferenceVideo

    /**
     * Drives updateSelectionIcons, where any positive value shows the done icon and zero or less
     * shows the undone icon.
     */
    private val selectedCount = MutableLiveData<Int>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Held from attach until onDetach clears it, so the safe calls on mActivity skip work once
        // the fragment is detached.
        mActivity = requireActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mViewModel.playlistID = args.playlistid
        getPermission()
    }

    var _binding: FragmentMultiSelectVideoBinding? = null

    val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is nulled in onDestroyView, so every access goes through safe calls and does
        // nothing after the view is gone.
        _binding = FragmentMultiSelectVideoBinding.inflate(inflater, container, false)

        binding?.icSelectionDone?.setOnClickListener { onDoneClicked(it) }

        selectAll()

        binding?.allow?.setOnClickListener { onPermissionSettingsClicked(it) }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.getMain(activity).hidebottombar()
        binding?.backNavigation?.setOnClickListener { navigateBack(it) }

        if (mActivity != null) {
            selectedCount.observe(viewLifecycleOwner) { count -> updateSelectionIcons(count) }
        }

        mViewModel.insertVideo.observe(viewLifecycleOwner, EventObserver {
            onVideoInserted(it)
        })

        mViewModel.insertedMsg.observe(viewLifecycleOwner) {
            showMessage(it)
        }
        GlobalValues.is24hourEnabled().observe(viewLifecycleOwner){
            onNativeAdStateChanged(it)
        }
    }

    fun selectAll() {
        binding?.selectAllCheck?.setOnClickListener { onSelectAllClicked(it) }
    }

    private fun navigateBack(view: View) {
        findNavController().popBackStack()
    }

    /**
     * Called by the adapter; it acts only when the item is already checked, so a count of 2
     * becomes 3 and the title reads "3" followed by the selected string.
     */
    override fun onItemSelected(item: Video) {
        if (item.isChecked) {
            count++
            selecteditemlist.add(item)
            binding?.tvNameVideoPicker?.text = "$count ${getString(R.string.selected)}"
            selectedCount.value = count
        }
    }

    /**
     * Mirror of onItemSelected; ArrayList.remove drops only the first equal element, so a
     * duplicated item needs two deselections.
     */
    override fun onItemDeselected(item: Video) {
        if (!item.isChecked) {
            count--
            selecteditemlist.remove(item)
            binding?.tvNameVideoPicker?.text = "$count ${getString(R.string.selected)}"
            selectedCount.value = count
        }
    }

    /**
     * Serves both as the fragment result key and as a message value that showMessage does not
     * toast.
     */
    private val videoDataKey = "inserted"

    override fun onPermissionsGranted() {
        AppUtils.firebaseUserAction("vid_permission_granted",
            "MultiSelectVideoFragment"
        )
        setData()
    }

    override fun onPermissionsDenied(deniedPermissions: List<String>) {
        AppUtils.firebaseUserAction("vid_permission_not_granted",
            "MultiSelectVideoFragment"
        )
        binding?.noVideos?.visibility = View.GONE
        binding?.permission?.visibility = View.VISIBLE
    }

    private fun onPermissionSettingsClicked(view: View) {
        AppSettingsDialog.Builder(this).build().show()
    }

    /**
     * collectLatest cancels the previous block on each new emission; each non-empty list rebuilds
     * the adapter and re-registers the search listener so searches filter that latest list, while
     * an empty list only shows the no-videos view and leaves any earlier adapter in place.
     */
    fun setData() {
        mActivity?.let { activity ->
            val videoFlow = mViewModel.getAllVideos(activity)
            lifecycleScope.launch {
                videoFlow.collectLatest { list ->
                    if (list.isNotEmpty()) {
                        selectAllList = ArrayList(list)
                        setAdapter(activity, list)

                        binding?.searchView?.setOnQueryTextListener(object :
                            SearchView.OnQueryTextListener {
                            override fun onQueryTextSubmit(query: String?): Boolean {
                                return onQueryTextChange(query)
                            }

                            override fun onQueryTextChange(newText: String?): Boolean {
                                // Example: keystrokes at 0 ms and 100 ms post checks at 250 ms and
                                // 350 ms; at 250 ms lastQueryTime is 100, not 0, so only the
                                // second run filters.
                                val currentTime = System.currentTimeMillis()

                                // Only the last query within the debounce interval is applied
                                lastQueryTime = currentTime
                                animateRecyclerViewOut()

                                // Posted on the main looper so filterVideos and the adapter
                                // rebuild run on the UI thread.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    if (lastQueryTime == currentTime) {
                                        filterVideos(newText, list, activity)
                                    }
                                }, debounceTime)

                                return true
                            }
                        })
                    } else {
                        binding?.noVideos?.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Null or empty text restores the full list; otherwise titles are matched with a
     * case-sensitive contains, so "Cat" does not match "cat clip", and videos with a null title
     * are dropped.
     */
    private fun filterVideos(newText: String?, list: List<Video>, mActivity: FragmentActivity) {
        val filterList: List<Video> = if (newText.isNullOrEmpty()) {
            list
        } else {
            list.filter { it.title?.contains(newText) == true }
        }
        setAdapter(mActivity, filterList)
        animateRecyclerViewIn()
    }

    private fun animateRecyclerViewOut() {
        val videoRv = binding?.videoRv
        // A 300 ms fade; without fillAfter the view is drawn opaque again once the animation ends.
        val animation = AlphaAnimation(1f, 0f)
        animation.duration = 300
        videoRv?.startAnimation(animation)
    }

    private fun animateRecyclerViewIn() {
        val videoRv = binding?.videoRv
        val animation = AlphaAnimation(0f, 1f)
        animation.duration = 300
        videoRv?.startAnimation(animation)
    }

    /**
     * Does nothing until a list has loaded; each click flips isselectstate.
     */
    private fun onSelectAllClicked(view: View) {
        if (selectAllList.isNotEmpty()) {
            isselectstate = !isselectstate

            if (isselectstate) {
                // Any positive value works here, as it only switches the icons to the done state.
                selectedCount.value = 10
                // The checked copies are built off the main thread, then handed to the adapter and
                // the title shows the full list size.
                lifecycleScope.launch {
                    adaptervideo?.setData(
                       selectAllItemsAsync(selectAllList),
                        isselectstate
                    )
                    binding?.tvNameVideoPicker?.text = "${selectAllList.size} ${getString(R.string.selected)}"
                }
            } else {
                selectedCount.value = count
                // selectAllItemsAsync worked on copies, so the items in selectAllList keep their
                // own isChecked values when passed back.
                adaptervideo?.setData(selectAllList, isselectstate)
                binding?.tvNameVideoPicker?.text =
                    "$count ${getString(R.string.selected)}"

            }
        }
    }

    /**
     * Each item becomes a copy with isChecked true on Dispatchers.Default; awaitAll returns them
     * in input order, and an empty input gives an empty list.
     */
    suspend fun selectAllItemsAsync(itemList: List<Video>): List<Video> = coroutineScope {
        val deferredList = itemList.map { item ->
            async(Dispatchers.Default) {
                item.copy(isChecked = true)
            }
        }
        deferredList.awaitAll()
    }

    /**
     * A new adapter is made on every call, so checks held by the previous adapter are not carried
     * over, while count and selecteditemlist are left unchanged.
     */
    private fun setAdapter(activity: FragmentActivity, videosList: List<Video>) {
        lifecycleScope.launch {
            adaptervideo = MultiSelectionAdapter(activity, ArrayList(videosList))
            binding?.videoRv?.let { rv ->
                rv.setHasFixedSize(true)
                rv.layoutManager = LinearLayoutManager(activity)
                rv.adapter = adaptervideo
            }
            adaptervideo?.setOnClickListner(this@MultiSelectVideoFragment)
        }
    }

    private fun updateSelectionIcons(count: Int) {
        if (count > 0) {
            binding?.icSelectionDone?.visibility = View.VISIBLE
            binding?.icSelectionUndone?.visibility = View.INVISIBLE
        } else {
            binding?.icSelectionDone?.visibility = View.INVISIBLE
            binding?.icSelectionUndone?.visibility = View.VISIBLE
        }
    }

    /**
     * Chooses the whole snapshot under select-all, otherwise the individually picked items, and
     * inserts them into the playlist from the navigation arguments.
     */
    private fun onDoneClicked(view: View) {
        try {
            if (isselectstate) {
                lifecycleScope.launch {
                    mViewModel.insertVideoToPlayList(
                        mViewModel.convertToVideoEntityPlayList(
                            selectAllList, args.playlistid
                        )
                    )
                }
            } else {
                lifecycleScope.launch {
                    mViewModel.insertVideoToPlayList(
                        mViewModel.convertToVideoEntityPlayList(
                            selecteditemlist, args.playlistid
                        )
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When the flag is true, the adapter's native-ad flag is cleared and every row is rebound.
     */
    private fun onNativeAdStateChanged(b: Boolean) {
        if (b) {
            adaptervideo?.isNativeAdLoaded = false

            binding?.videoRv?.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Posts an empty Bundle under the "inserted" key on the activity's fragment manager before
     * popping, so a listener registered there receives it.
     */
    private fun onVideoInserted(b: Boolean) {
        if (b) {
            mActivity?.supportFragmentManager?.setFragmentResult(videoDataKey, Bundle())
            this@MultiSelectVideoFragment.findNavController().popBackStack()
        }
    }

    /**
     * Empty messages and the result key itself are not shown.
     */
    private fun showMessage(s: String) {
        if (s.isNotEmpty() && s != videoDataKey) {
            Toast.makeText(mActivity, "$s", Toast.LENGTH_SHORT).show()
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful result for request code 124 reloads the video list.
        if (resultCode == Activity.RESULT_OK && requestCode == 124) {
            setData()
        } else if (requestCode == 16061) {
            // Returning from the app settings screen
            getPermission()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the activity reference stops setData and the toast from using a detached
        // activity.
        mActivity = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be collected while the fragment instance
        // lives on the back stack.
        _binding = null
    }
}
