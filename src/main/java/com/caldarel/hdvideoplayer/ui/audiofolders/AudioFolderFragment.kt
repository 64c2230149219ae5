/*
 * Lists the device's audio folders once storage permission is granted, keeps them sorted by the
 * shared sort type, and opens a folder's songs after an interstitial ad. A load goes from
 * loadFoldersIntoAdapter through getAudiosFoldersList, which collects the view model's flow, then
 * through placeAdsInList and back to a callback that sorts the list and builds a new adapter.
 * foldersListReference holds the latest unsorted list, so the sort observer can re-sort it without
 * reloading. mActivity is set in onAttach and cleared in onDetach, and the calls that use it are
 * skipped while it is null.
 */
package com.caldarel.hdvideoplayer.ui.audiofolders

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.constent.AUDIO_SORT_TYPE
import com.caldarel.hdvideoplayer.databinding.FragmentAudioFolderBinding
import com.caldarel.hdvideoplayer.ui.audiofolders.adapter.AudioFolderAdapter
import com.caldarel.hdvideoplayer.ui.audiofolders.model.AudioFolder
import com.caldarel.hdvideoplayer.ui.folder.adapter.OnClickListner
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.GlobalValues
import com.caldarel.hdvideoplayer.utils.NetworkUtils
import com.caldarel.hdvideoplayer.utils.WeakReferenceAudio
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import pub.devrel.easypermissions.AppSettingsDialog

@AndroidEntryPoint
class AudioFolderFragment : Hilt_AudioFolderFragment(), OnClickListner {
    private val mViewmodel by viewModels<AudioFolderViewModel>()
    private var adapterfolder: AudioFolderAdapter? = null
    /**
     * The running folder collection, kept so that each new load cancels the old collector instead
     * of adding a second one.
     */
    private var foldersCollectJob: Job? = null

    @Inject
    lateinit var audioWeakrefrence: WeakReferenceAudio
    var binding: FragmentAudioFolderBinding? = null

    var mActivity : FragmentActivity? = null
    /**
     * This is the raw list from the flow. If the sort type changes before any emission, an empty
     * list is sorted and the adapter is left as it is.
     */
    var foldersListReference : List<AudioFolder> = emptyList()


    private fun observers() {
        // This reads AUDIO_SORT_TYPE.value again rather than the delivered integer. A null value
        // falls back to sort type 2.
        AUDIO_SORT_TYPE.observe(viewLifecycleOwner, { integer ->
            integer?.let {
                lifecycleScope.launch {
                    val sortedList =
                        mViewmodel.sortAudiosFoldersList(
                            AUDIO_SORT_TYPE.value ?: 2,
                            foldersListReference
                        )
                    if (sortedList.isNotEmpty()) {
                        adapterfolder?.setData(sortedList)
                    }
                }
            }
        })
    }

    override fun onPermissionsGranted() {
        AppUtils.firebaseUserAction("aud_permission_granted", "AudioFolderFragment")
        mActivity?.let { loadFoldersIntoAdapter(it) }
        binding?.permission?.visibility = View.GONE
    }

    /**
     * The view model's flow is collected with a callback. The callback caches each non-empty list
     * in the injected holder, sorts it, and installs a fresh adapter.
     */
    private fun loadFoldersIntoAdapter(activity: FragmentActivity) {
        // The refresh spinner is stopped at once, before the load finishes.
        binding?.swipeRefreshLayout?.isRefreshing = false
        lifecycleScope.launch {
            getAudiosFoldersList(activity, mViewmodel.getAudioFolders(requireActivity())) { audioFoldersList ->
                if (audioFoldersList.isNotEmpty()) {
                    // The callback can arrive on an IO thread, so this coroutine in lifecycleScope
                    // runs the sorting and the adapter work on the main dispatcher.
                    lifecycleScope.launch {
                        audioWeakrefrence.setObjectAudioFolder(audioFoldersList)
                        val sortedList =
                            mViewmodel.sortAudiosFoldersList(
                                AUDIO_SORT_TYPE.value ?: 2,
                                audioFoldersList
                            )
                        if (sortedList.isNotEmpty()) {
                            setAdapter(activity, sortedList)
                        }
                    }
                }
            }
        }
    }

    /**
     * The permission panel is shown and the empty-list message is hidden, so only one of them is
     * visible.
     */
    override fun onPermissionsDenied(deniedPermissions: List<String>) {
        AppUtils.firebaseUserAction("aud_permission_not_granted", "AudioFolderFragment")
        binding?.swipeRefreshLayout?.isRefreshing = false
        binding?.noVideos?.visibility = View.GONE
        binding?.permission?.visibility = View.VISIBLE
    }

    @RequiresApi(Build.VERSION_CODES.R)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction("onViewCreated_AudioFolderFragment", "AudioFolderFragment")
        observers()
        getPermission()
        // A swipe refresh repeats the same permission request that starts the first load.
        binding?.swipeRefreshLayout?.setOnRefreshListener { getPermission() }
        binding?.allow?.setOnClickListener {
            AppSettingsDialog.Builder(this)
                .build()
                .show()
        }


        // When the 24-hour flag becomes true, the adapter's ad flags are cleared and every row is
        // redrawn.
        GlobalValues.is24hourEnabled.observe(viewLifecycleOwner, Observer { is24hourEnabled ->
            if (is24hourEnabled) {
                adapterfolder?.isNativeAdLoaded = false
                adapterfolder?.isLargeAdLoaded = false
                binding?.audioFoldersRv?.adapter?.notifyDataSetChanged()
            }
        })

    }



    override fun onClickListner(id: String, name: String) {
        AppUtils.firebaseUserAction("onClickListener_FolderFragment", "Audio FolderFragment")
        // The receiving screen reads the folder under the keys "idnew" and "namenew".
        val bundle = bundleOf("idnew" to id,"namenew" to name)
        mActivity?.let {
            // Navigation happens only in onAdClosed, so the folder opens after the interstitial is
            // dismissed.
            AdsManager.showAppInterstitialAd(it, "ALBUM_FRAGMENT_SHOWN", onAdClosed = {
                try {
                    // navigate throws if the action can't be resolved from the current
                    // destination, for example after the screen has already changed. That error is
                    // caught and printed.
                    findNavController().navigate(R.id.action_global_audioFolderSongFragment,bundle)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            })
        }
    }

    fun getAudiosFoldersList(
        activity: FragmentActivity,
        foldersListFlow: Flow<List<AudioFolder>>?,
        listPrepared: (List<AudioFolder>) -> Unit
    ) {
        // Cancelling first means repeated refreshes never leave several collectors updating the
        // same views.
        foldersCollectJob?.cancel()
        foldersCollectJob = lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on return, so
            // the flow is collected anew each time.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops the handling of an older list when a newer one arrives. With
                // a null flow nothing is collected and listPrepared is never called.
                foldersListFlow?.collectLatest { result ->
                    foldersListReference = result
                    if (result.isEmpty()) {
                        binding?.noVideos?.visibility = View.VISIBLE
                        // The empty list is ignored by loadFoldersIntoAdapter, so the previous
                        // adapter stays in place under the "no videos" view.
                        listPrepared(emptyList())
                    } else {
                        binding?.noVideos?.visibility = View.GONE
                        withContext(Dispatchers.IO) {
                            placeAdsInList(activity, result.toMutableList()) { audioFoldersWithAds ->
                                if (audioFoldersWithAds.isNotEmpty()) {
                                    listPrepared(audioFoldersWithAds)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The same list is handed to listWithAds from a new IO coroutine. The callback therefore runs
     * off the main thread.
     */
    fun placeAdsInList(
        activity: FragmentActivity,
        list: MutableList<AudioFolder>,
        listWithAds: (MutableList<AudioFolder>) -> Unit
    ) {

        lifecycleScope.launch(Dispatchers.IO) {
            listWithAds(list)
        }
    }

    private fun setAdapter(activity: FragmentActivity, audioarraylist: List<AudioFolder>) {
        lifecycleScope.launch {
            // The list is copied, so later changes to the caller's list don't reach the adapter.
            adapterfolder = AudioFolderAdapter(audioarraylist.toList(), activity)
            binding?.audioFoldersRv?.setHasFixedSize(true)
            binding?.audioFoldersRv?.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL,false)
            binding?.audioFoldersRv?.adapter = adapterfolder
            adapterfolder?.setOnClickListner(this@AudioFolderFragment)

            // Native ads load only when the device is online and both flags are explicitly false.
            // A null flag value skips the ads.
            if (mActivity?.let { NetworkUtils.isOnline(it) } == true) {
                if (GlobalValues.isProVersion.value == false && GlobalValues.is24hourEnabled.value == false) {
                    mActivity?.let { adapterfolder?.loadNativeAd(it) }
                    mActivity?.let { adapterfolder?.loadNativeAdLArge(it) }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAudioFolderBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is cached here and used for the ad and adapter calls until onDetach.
        mActivity  =   requireActivity()
    }

    override fun onDetach() {
        super.onDetach()
        mActivity =null
    }


}
