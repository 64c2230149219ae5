/*
 * Shows videos as a vertical pager of full-screen shorts. It loads them from the view model's
 * database flow, sorts them by the shared SHORT_SORT_TYPE value and hands them to
 * VideoShortsAdapter. onViewCreated builds the adapter before initItems starts collecting, so the
 * adapter exists when the first list arrives. A page-change callback uses currentFocus, the last
 * selected page, to tell the adapter whether the user moved forward or back. Sort changes re-sort
 * adapterlist and restart the pager at its first item, and VIDEO_PAUSE, observed from onResume,
 * pauses or plays the adapter's first stored player.
 */
package com.caldarel.hdvideoplayer.ui.shorts

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.cyveDex.ui.main.home.MainActivityDownloader
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.constent.SHORT_SORT_TYPE
import com.caldarel.hdvideoplayer.constent.VIDEO_PAUSE
import com.caldarel.hdvideoplayer.databinding.FragmentShortsBinding
import com.caldarel.hdvideoplayer.extension.nextNavigateTo
import com.caldarel.hdvideoplayer.repository.Repository
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.AudioPlayerService
import com.caldarel.hdvideoplayer.ui.shorts.shorts_list.ShortListFragment
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.GlobalValues
import com.caldarel.hdvideoplayer.utils.SharedPreferencesManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ShortsFragment : Hilt_ShortsFragment() {

    private var _binding: FragmentShortsBinding? = null
    /**
     * Null before onCreateView and again once the coroutine launched in onDestroyView clears
     * _binding, which is why every use goes through a safe call.
     */
    private val binding get() = _binding

    /**
     * Last selected page index. It starts at 1 so that a first selection of page 0 counts as a
     * move back (0 > 1 is false, so previousVideo runs), and it is reset to 1 on every re-sort.
     */
    var currentFocus = 1
    /**
     * Last list handed to the adapter; the sort observer re-sorts this list rather than reading
     * the database again.
     */
    var adapterlist: List<Video> = emptyList()

    @Inject
    lateinit var repository: Repository
    private var mActivity: FragmentActivity? = null

    private var adapterview: VideoShortsAdapter? = null
    var soreted = false

    var sharedPreferencesManager: SharedPreferencesManager? = null
    private val mViewModel: ShortsViewModel by viewModels()
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Held from attach until onDetach; initRecycleView passes it to the adapter with !!, so it
        // must run while the fragment is attached.
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentShortsBinding.inflate(inflater, container, false)

        // Asks a running audio service to give up its media session before the shorts players
        // start.
        releaseMediaSession()

        sharedPreferencesManager = mActivity?.let { SharedPreferencesManager(it) }

        GlobalValues.hidePopupPlayer.postValue(true)


        return binding?.root
    }

    private fun initItems() {
        lifecycleScope.launch {
            try {
                mViewModel.getvideosfromdb()
                    .collectLatest { list ->
                        val sortByType = SHORT_SORT_TYPE.value
                        // If SHORT_SORT_TYPE has no value yet, this is null, so the emission
                        // neither updates the adapter nor shows the empty state.
                        val videoInfoListNew = sortByType?.let {
                            mViewModel.sortVideosList(
                                it, list
                            )
                        }
                        videoInfoListNew?.let { it1 ->
                            adapterview?.setRepo(repository)
                            adapterlist = it1.toMutableList()
                            // Opens on the short tapped in the shorts list.
                            val tapped = ShortListFragment.shortList.getOrNull(ShortListFragment.position)
                            // Example: if the tapped short's id matches the third item, start is
                            // 2; with no tapped short or no match, indexOfFirst returns -1, which
                            // is raised to 0.
                            val start = it1.indexOfFirst { v -> v.id == tapped?.id }.coerceAtLeast(0)
                            // The pager moves to it with the new items, before their first layout.
                            adapterview?.setItem(it1, start) { binding?.rvVideo?.setCurrentItem(start, false) }
                        }
                        if (videoInfoListNew != null) {
                            // An empty list shows the instruction view and hides the tutorial and
                            // blur overlay, even if initRecycleView just showed them.
                            if (videoInfoListNew.isEmpty()) {
                                binding?.instruction?.visibility = View.VISIBLE
                                binding?.tutorial?.visibility = View.GONE
                                binding?.blurr?.visibility = View.GONE

                            }
                        }

                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    }

    private fun initRecycleView() {


        // The first-time flag is cleared as soon as the tutorial starts, so later openings skip
        // it.
        if (sharedPreferencesManager?.isFirstTime() == true) {
            binding?.tutorial?.visibility = View.VISIBLE
            binding?.blurr?.visibility = View.VISIBLE
            binding?.tutorial?.playAnimation()
            sharedPreferencesManager?.setFirstTime(false)
        }

        adapterview = VideoShortsAdapter(
            mActivity!!,
            lifecycle


        ) { t, u ->
            when (u) {
                2 -> {
                    AppUtils.firebaseUserAction("sortClickedShorts", "ShortsFragment")
                    mActivity?.let {
                        it.nextNavigateTo(
                            ShortsFragmentDirections.actionShortsFragment2ToShortSortingDialogue()
                        )
                    }
                }

                3 -> {
                    mActivity?.let {
                        AppUtils.firebaseUserAction("Short_DL_Click", "ShortsFragment")
                        // The downloader gets the pro state, the 24-hour flag, the language
                        // (defaulting to "en"), the ad SDK choice and both ad impression limits as
                        // extras.
                        val intent = Intent(it, MainActivityDownloader::class.java)
                        intent.putExtra(
                            "isPro",
                            GlobalValues.isProVersion.value as Serializable?
                        )
                        intent.putExtra(
                            "24hour",
                            GlobalValues.is24hourEnabled.value!!
                        )
                        intent.putExtra(
                            "language",
                            AppUtils.getLocaleLanguage() ?: "en"
                        )
                        intent.putExtra(
                            "ad_choice",
                            AdsManager.adSdkChoice
                        )
                        intent.putExtra(

                            "maxadcounterRemote",
                            AdsManager.remotemaxAdImpressions
                        )
                        intent.putExtra(
                            "adcounterLocal",
                            AdsManager.maxAdImpressions
                        )

                        startActivity(intent)
                    }
                }

            }
        }

        // The large native ad loads only when isProVersion is exactly false; a null value loads
        // none.
        if (GlobalValues.isProVersion.value == false) {

            mActivity?.let { adapterview?.loadNativeAdLArge(it) }
        }

        binding?.rvVideo?.adapter = adapterview
        binding?.rvVideo?.orientation = ViewPager2.ORIENTATION_VERTICAL
    }


    private fun releaseMediaSession() {
        try {
            // Runs only when the service reports it is running. Any exception is printed and
            // swallowed, so a failure here does not stop the view from being created.
            if (AudioPlayerService.isServiceRunning()) {
                val localplaypause = Intent(context, AudioPlayerService::class.java)
                localplaypause.action =
                    "releaseMediaSession"
                mActivity?.startService(localplaypause)
            }
        } catch (e: UninitializedPropertyAccessException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction("onCreateShort", "ShortFragment")
        initRecycleView()
        initItems()
        mActivity?.let { AppUtils.transparentStausBar(it) }

        // The ids are copied into a new ArrayList before they reach the adapter.
        mViewModel.allPlaylistIds.observe(viewLifecycleOwner) {
            it?.let { ids -> adapterview?.setPlaylistid(ArrayList(ids)) }
        }
        mViewModel.insertedToFavMsg.observe(viewLifecycleOwner) {
            it?.let { msg -> Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show() }
        }

        binding?.rvVideo?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Example: moving from page 1 to 2 calls nextVideo(2), and moving from 2 to 1
                // calls previousVideo(1); selecting the same index again also takes the
                // previousVideo branch.
                if (position > currentFocus) {
                    adapterview?.nextVideo(position)
                } else {
                    adapterview?.previousVideo(position)
                }

                currentFocus = position
                // Leaving the first page hides the tutorial overlay for good.
                if (position > 0) {
                    binding?.tutorial?.visibility = View.GONE
                    binding?.blurr?.visibility = View.GONE

                }
            }
        })

        /**************** [back btn click event] ****************/
        binding?.back?.setOnClickListener {
            findNavController().popBackStack()
        }

        SHORT_SORT_TYPE.observe(viewLifecycleOwner) { sortTypes ->
            sortTypes?.let {
                // LiveData delivers the current sort value on observe; before any list has loaded
                // adapterlist is empty, so that delivery is ignored and initItems applies the sort
                // itself.
                if (adapterlist.isNotEmpty()) {
                    lifecycleScope.launch {
                        currentFocus = 1
                        val videoInfoListNew = mViewModel.sortVideosList(
                            sortTypes, adapterlist
                        )
                        val fileUris = videoInfoListNew?.map { Uri.parse(it.contentUri) }
                        if (fileUris!!.isEmpty()) return@launch
                        // The old players are released before the new items arrive so that none
                        // keeps playing, then the pager scrolls smoothly back to page 0.
                        adapterview?.releaseAndClearPlayers()
                        soreted = true
                        adapterview?.setItem(videoInfoListNew!!.toMutableList())
                        binding?.rvVideo?.setCurrentItem(0, true)

                    }

                }
            }
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        mViewModel.allPlaylistIds.removeObservers(viewLifecycleOwner)
        VIDEO_PAUSE.removeObservers(viewLifecycleOwner)
        // The cleanup is posted to the main dispatcher, so the adapter and binding are cleared
        // only after onDestroyView returns. The scope is not tied to any lifecycle, so it still
        // runs while the view is being destroyed.
        CoroutineScope(Dispatchers.Main).launch {

            adapterview?.releaseAndClearPlayers()
            adapterview = null
            _binding = null
        }


    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    override fun onResume() {
        super.onResume()
        viewLifecycleOwner.lifecycleScope.launch {
            // Waits 800 ms before observing. Because the coroutine uses the view lifecycle scope,
            // it is cancelled if the view is destroyed first. Removing observers first keeps
            // repeated resumes from stacking duplicate observers.
            delay(800)
            VIDEO_PAUSE.removeObservers(viewLifecycleOwner)
            VIDEO_PAUSE.observe(viewLifecycleOwner) {

                if (it) {
                    // Only the entry at index 0 of mStoredPlayers is paused or played; the other
                    // players are left as they are.
                    adapterview?.mStoredPlayers?.get(0)?.pause()
                } else
                    adapterview?.mStoredPlayers?.get(0)?.play()

            }
        }
    }


}
