/*
 * Displays the playlist entries that the activity-scoped YoutubeViewModel publishes through
 * playlistVideos, with a header filled in from the first entry. Results arrive as Loading, Success
 * or Error resources, and handleResource switches the progress bar, list, header and adapter to
 * match. Both system back and the toolbar arrow show an interstitial through AdsManager and then
 * pop the navigation back stack. Scrolling the list writes the shared showfloatandhide flag, but
 * only when the scroll direction changes. onAttach must set mActivity before setAdapter first
 * reads adapters.
 */
package com.caldarel.hdvideoplayer.ui.youtube.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.constent.showfloatandhide
import com.caldarel.hdvideoplayer.databinding.YoutubePlaylistFragmentBinding
import com.caldarel.hdvideoplayer.ui.youtube.YoutubeViewModel
import com.caldarel.hdvideoplayer.ui.youtube.adapter.YoutubePlaylistAdapter
import com.caldarel.hdvideoplayer.ui.youtube.model.YoutubePlayistModel
import com.caldarel.hdvideoplayer.ui.youtube.sealed.Resource
import com.caldarel.hdvideoplayer.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class YoutubePlaylistFragment : Hilt_YoutubePlaylistFragment(), YoutubePlaylistAdapter.OnPlaylistItemClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView, so every use goes through safe calls.
     */
    var binding: YoutubePlaylistFragmentBinding? = null

    /**
     * Debounce flag for system back, so repeated presses cannot stack interstitials.
     */
    private var isClickable = true

    var mActivity: FragmentActivity? = null

    private val viewModel: YoutubeViewModel by activityViewModels()

    /**
     * Built on first read, which is in setAdapter after onAttach has set mActivity. Kotlin lazy
     * then keeps that instance, so a recreated view gets the same adapter back.
     */
    val adapters: YoutubePlaylistAdapter? by lazy {
        mActivity?.let { YoutubePlaylistAdapter(it, this) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = YoutubePlaylistFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared before super so nothing reaches the old view hierarchy once it is torn down.
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val typedValue = TypedValue()
        this.context?.theme?.resolveAttribute(R.attr.selectedColor, typedValue, true)
        AppUtils.getMain(mActivity).hidebottombar()
        mActivity?.let { activity ->

            setAdapter()

            try{
                Log.e("checkYoutubeData", "Set Title :" + AdsManager.channelName)
                binding?.customToolbar?.title?.text = AdsManager.channelName
            }catch (e: Exception){
                e.printStackTrace()
            }
            binding?.customToolbar?.backArrow?.setOnClickListener { onBackArrowClicked(activity, it) }


            Log.e("checkYoutubeData", "Youtube Fragment")
            Log.e("Firebase", "PlaylistFragment : " + AdsManager.channelName)
            AppUtils.firebaseUserAction("onViewCreated_YoutubeHome", "YoutubeHomeFragment")

            // Observing with viewLifecycleOwner stops delivery when the view is destroyed. A new
            // view receives the current value again on re-subscription.
            lifecycleScope.launch {
                viewModel.playlistVideos.observe(viewLifecycleOwner) {
                    handleResource(this@YoutubePlaylistFragment, it)
                }
            }

            // Tied to viewLifecycleOwner, so the callback is removed with the view. Created
            // enabled, it intercepts every back press while the view exists.
            activity.onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {

                        // Example: a press at 0 s shows the ad, a press at 0.5 s is ignored, and
                        // from 1 s presses are accepted again.
                        if (isClickable) {
                            isClickable = false
                            lifecycleScope.launch {
                                delay(1000)
                                isClickable = true // Re-enable back handling after 1 second
                            }
                            AdsManager.showAppInterstitialAd(
                                activity, "YOUTUBE_PLAYLIST_SHOWN"
                            ) {
                                // Navigation waits for the ad call's completion block, so the pop
                                // happens after the ad flow.
                                navigateBack(activity)
                            }
                        }
                    }
                })
        }
    }

    fun setAdapter() {
        adapters?.setLayoutMode(0)
        binding?.mListVideos?.layoutManager = LinearLayoutManager(context)

        // isScrollingDown makes this edge-triggered: two downward events (dy = 5, then 8) write
        // false once, and the next upward event (dy = -3) writes true once.
        binding?.mListVideos?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Hide the floating button while scrolling down, show it again when scrolling up
                if (dy > 0 && !isScrollingDown) {
                    showfloatandhide.value = false  // Hide the button
                    isScrollingDown = true
                } else if (dy < 0 && isScrollingDown) {
                    showfloatandhide.value = true  // Show the button again
                    isScrollingDown = false
                }
            }
        })
        binding?.mListVideos?.adapter = adapters
    }

    /**
     * Shared by every onScrolled call and written only inside that listener.
     */
    var isScrollingDown = false

    // A playlist result has no videoId: the tap lists the playlist's videos.
    override fun onItemClick(video: YoutubePlayistModel?) = openPlaylist(viewModel, video)

    companion object {
        // Catches the IllegalStateException raised when no NavController is found for nav_host.
        // The popBackStack result is ignored.
        private fun navigateBack(activity: FragmentActivity) {
            try {
                activity.findNavController(R.id.nav_host).popBackStack()
            } catch (e: IllegalStateException) {
                Log.e("NavigationError", "NavController not found: ${e.message}")
            }
        }

        // Unlike system back, this path has no isClickable debounce, so each tap requests an ad.
        private fun onBackArrowClicked(activity: FragmentActivity, view: View) {
            Log.e("checkYoutubeData", "Click Backpress")
            AdsManager.showAppInterstitialAd(
                activity, "YOUTUBE_PLAYLIST_SHOWN"
            ) {
                navigateBack(activity)
            }
        }

        // Kept in the companion and given the fragment explicitly, so every view and adapter
        // access goes through fragment.
        private fun handleResource(
            fragment: YoutubePlaylistFragment,
            resource: Resource<List<YoutubePlayistModel>>
        ) {
            when (resource) {
                is Resource.Loading -> {
                    // Hides the list until a Success result with at least one entry reveals it.
                    fragment.binding?.apply {
                        mListVideos.visibility = View.GONE
                        progress.visibility = View.VISIBLE
                    }


                }

                is Resource.Success -> {

                    fragment.binding?.apply {
                        try {
                            // On an empty list this block is skipped, so the progress bar stays
                            // visible and the list stays hidden, although the adapter still
                            // receives the empty list below.
                            resource.data.firstOrNull()
                                ?.let { data ->  // Use first Video for initialization

                                    Glide.with(fragment.requireContext())
                                        .load(data.snippet?.thumbnails?.high?.url)
                                        .into(thumbPlaylist)
                                    playlistDetail.text = data.snippet?.channelTitle
                                    playlistTitle.text = data.snippet?.title

                                    mListVideos.visibility = View.VISIBLE
                                    progress.visibility = View.GONE
                                }
                        } catch (e: Exception) {
                            // A Glide or binding failure only shows a toast. The list is still
                            // handed to the adapter afterwards.
                            Log.e("Firebase", "Binding Error: $e")
                            Toast.makeText(
                                fragment.requireContext(), "Failed to bind data.", Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    try {
                        // Placed outside the binding block so the adapter updates even when the
                        // view is gone.
                        fragment.adapters?.setVideoList(resource.data)

                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(
                            fragment.requireContext(), "Failed to load data.", Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                is Resource.Error -> {
                    // Only the progress bar is hidden here. The list keeps whatever visibility it
                    // had, which is GONE after a Loading result.
                    Log.e("Firebase", "Error Observing Data: ${resource.message}")
                    fragment.binding?.apply {
                        progress.visibility = View.GONE

                        Toast.makeText(
                            fragment.requireContext(), resource.message, Toast.LENGTH_SHORT
                        ).show()

                    }
                }
            }
        }
    }
}
