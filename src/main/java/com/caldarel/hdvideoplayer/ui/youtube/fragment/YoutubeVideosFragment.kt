/*
 * Shows the videos of one YouTube playlist in a RecyclerView that switches between a list and a
 * three-column grid, fed by the activity-scoped YoutubeViewModel's playlistVideo LiveData.
 * onViewCreated wires everything: it builds the adapter and scroll listener, sets the toolbar
 * title from AdsManager.channelName, then observes the playlist resource, the shared VIEW_TYPE
 * layout mode and back presses. Loading, success and error states toggle the list and progress
 * views, and success fills a header from the first item. Leaving by toolbar arrow or system back
 * first goes through AdsManager.showAppInterstitialAd, whose callback pops the nav_host back
 * stack.
 */
package com.caldarel.hdvideoplayer.ui.youtube.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.constent.VIEW_TYPE
import com.caldarel.hdvideoplayer.constent.showfloatandhide
import com.caldarel.hdvideoplayer.databinding.YoutubePlaylistFragmentBinding
import com.caldarel.hdvideoplayer.ui.youtube.YoutubeViewModel
import com.caldarel.hdvideoplayer.ui.youtube.adapter.YoutubePlaylistDetailAdapter
import com.caldarel.hdvideoplayer.ui.youtube.model.PlaylistItemModel
import com.caldarel.hdvideoplayer.ui.youtube.sealed.Resource
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.NetworkUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class YoutubeVideosFragment : Hilt_YoutubeVideosFragment(), YoutubePlaylistDetailAdapter.OnPlaylistItemClickListener{

    /**
     * Set in onAttach and cleared in onDetach; the adapter and all of the onViewCreated setup
     * depend on it being non-null.
     */
    var mActivity: FragmentActivity? = null
    /**
     * Null once onDestroyView runs, so every access goes through ?. and late callbacks touch
     * nothing.
     */
    var binding:YoutubePlaylistFragmentBinding?=null
    /**
     * Remembers the last reported scroll direction so showfloatandhide is written only when the
     * direction flips, not on every onScrolled call.
     */
    var isScrollingDown = false
    private val viewModel : YoutubeViewModel by activityViewModels()
    /**
     * Back-press debounce flag, reset by a delayed coroutine in the back callback.
     */
    private var isClickable = true

    /**
     * Computed once on first access, which is setAdapter in onViewCreated after onAttach has set
     * mActivity; a null result at that first access would stay null for this fragment instance.
     */
    val adapter by lazy {
        mActivity?.let { YoutubePlaylistDetailAdapter(it, this) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = YoutubePlaylistFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val primaryColorValue = TypedValue()
        context?.theme?.resolveAttribute(R.attr.selectedColor, primaryColorValue, true)

        // The bottom bar is hidden while this screen is shown.
        AppUtils.getMain(mActivity).hidebottombar()
        Log.e("checkYoutubeData", "Name :" + AdsManager.channelName)
        mActivity?.let { activity ->
            setAdapter()

            try {
                Log.e("checkYoutubeData", "Set Title :" + AdsManager.channelName)
                binding?.customToolbar?.title?.text = AdsManager.channelName
            } catch (e: Exception) {
                e.printStackTrace()
            }

            binding?.customToolbar?.backArrow?.setOnClickListener {
                onBackArrowClick(activity, it)
            }
            Log.e("checkYoutubeData", "Youtube Fragment")

            AppUtils.firebaseUserAction("onViewCreated_YoutubeHome","YoutubeHomeFragment")

            // The observer is bound to viewLifecycleOwner, so it is removed with the view, and a
            // re-created view receives the latest resource again on registration.
            lifecycleScope.launch {
                viewModel.playlistVideo.observe(viewLifecycleOwner) { resource ->
                    onResourceChanged(resource)
                }
            }



            // 1 selects the grid and 0 the list; any other value, including null, keeps the
            // current layout manager but still triggers a full rebind.
            VIEW_TYPE.observe(viewLifecycleOwner) {
                onLayoutModeChanged(it)
            }

            // The enabled callback is tied to viewLifecycleOwner and intercepts system back
            // entirely, so leaving happens only through the ad callback below.
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Example: a second back press 400 ms after the first is ignored, because
                    // isClickable stays false until the 1000 ms delay ends.
                    if (isClickable) {
                        isClickable = false
                        lifecycleScope.launch {
                            delay(1000) // 1 second delay
                            isClickable = true
                        }
                        AdsManager.showAppInterstitialAd(
                            activity,
                            "YOUTUBE_PLAYLIST_SHOWN"
                        ) {
                            popBackStackSafely(activity)
                        }
                    }
                }
            }
            activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        }

    }

    private fun onBackArrowClick(activity: FragmentActivity, it: View) {
        Log.e("checkYoutubeData", "Click Backpress")
        AdsManager.showAppInterstitialAd(
            activity, "YOUTUBE_PLAYLIST_SHOWN"
        ) {
            popBackStackSafely(activity)
        }
    }

    /**
     * Looks up the controller through the nav_host view in the activity; an IllegalStateException,
     * as when that controller cannot be found, is logged instead of crashing.
     */
    private fun popBackStackSafely(activity: FragmentActivity) {
        try {
            activity.findNavController(R.id.nav_host).popBackStack()
        } catch (e: IllegalStateException) {
            Log.e("NavigationError", "NavController not found: ${e.message}")
        }
    }

    @SuppressLint("SuspiciousIndentation")
    fun setAdapter() {
        // Starts in list mode; the VIEW_TYPE observer registered later in onViewCreated may switch
        // to the grid right away.
        adapter?.setLayoutMode(0)
        binding?.mListVideos?.layoutManager = LinearLayoutManager(context)
        binding?.mListVideos?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: dy = 12 while not scrolling down sets showfloatandhide to false; more
                // downward scrolls change nothing until a dy = -5 sets it back to true.
                if (dy > 0 && !isScrollingDown) {
                    // Scrolling down
                    showfloatandhide.value = false
                    isScrollingDown = true
                } else if (dy < 0 && isScrollingDown) {
                    // Scrolling up
                    showfloatandhide.value = true
                    isScrollingDown = false
                }
            }
        })

        binding?.mListVideos?.adapter=adapter
    }

    private fun onLayoutModeChanged(it: Int?) {
        when (it) {
            1 -> {
                // Three columns per row in grid mode; the adapter is told the mode so it can pick
                // the matching item layout.
                binding?.mListVideos?.layoutManager = GridLayoutManager(context, 3)
                adapter?.setLayoutMode(1)
            }
            0 -> {
                binding?.mListVideos?.layoutManager = LinearLayoutManager(context)
                adapter?.setLayoutMode(0)
            }
        }
        // A full rebind is needed because existing item views were bound for the previous mode.
        adapter?.notifyDataSetChanged()
    }

    private fun onResourceChanged(resource: Resource<List<PlaylistItemModel>>) {
        when (resource) {
            is Resource.Loading -> {
                // While loading, only the progress view shows; the list is hidden, not cleared.
                binding?.let { binding ->
                    binding.mListVideos.visibility = View.GONE
                    binding.progress.visibility = View.VISIBLE
                }
            }
            is Resource.Success -> {
                binding?.let { binding ->
                    try {
                        // The header shows the first item only; an empty list leaves it as it was.
                        binding.mListVideos.visibility = View.VISIBLE
                        binding.progress.visibility = View.GONE
                        // The header shows the first item only; an empty list leaves the header as
                        // it was.
                        val readings = resource.data.firstOrNull()
                        readings?.let { reading ->
                            val imageUrl = reading.snippet?.thumbnails?.high?.url
                            Glide.with(requireContext()).load(imageUrl).into(binding.thumbPlaylist)

                            val detail = reading.snippet?.videoOwnerChannelTitle
                            binding.playlistDetail.text = detail

                            val title = reading.snippet?.title
                            binding.playlistTitle.text = title
                        }
                    } catch (e: Exception) {
                        Log.e("Firebase", "Binding Error: $e")
                        Toast.makeText(requireContext(), "Failed to bind data.", Toast.LENGTH_SHORT).show()
                    }
                }
                try {
                    // Kept in its own try so the list still gets the data even if binding the
                    // header failed.
                    adapter?.setVideoList(resource.data)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(requireContext(), "Failed to load data.", Toast.LENGTH_SHORT).show()
                }
            }
            is Resource.Error -> {
                Log.e("Firebase", "Error Observing Data: ${resource.message}")
                // On error only the progress view is hidden; the list keeps whatever visibility
                // and content it had.
                binding?.let { binding ->
                    binding.progress.visibility = View.GONE
                    Toast.makeText(requireContext(), resource.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    override fun onDestroyView() {
        // Cleared before super so nothing holds the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    override fun onItemClick(item: PlaylistItemModel?) {
        val ctx = requireContext()
        // Offline taps only show a toast; no intent is built.
        if (NetworkUtils.isOnline(ctx)) {
            try {
                val videoId = item?.snippet?.resourceId?.videoId
                if (videoId != null) {
                    // The watch URL is built from the playlist item's resourceId videoId, not from
                    // the item's own id.
                    val videoUrl = "https://www.youtube.com/watch?v=$videoId"
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(videoUrl)
                        setPackage("com.google.android.youtube") // Specify the YouTube app package
                    }

                    // Check if YouTube app is installed
                    if (intent.resolveActivity(requireContext().packageManager) != null) {
                        startActivity(intent)
                    } else {
                        // Fallback to browser if YouTube app is not installed
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl))
                        startActivity(browserIntent)
                    }
                } else {
                    Log.e("YouTube Intent", "Video ID is null")
                }
            } catch (e: Exception) {
                // Any failure here, such as no activity handling the browser intent, is only
                // printed and the tap does nothing.
                e.printStackTrace()
            }
        } else {
            Toast.makeText(requireContext(), "Please connect to internet", Toast.LENGTH_SHORT)
                .show()
        }
    }
}
