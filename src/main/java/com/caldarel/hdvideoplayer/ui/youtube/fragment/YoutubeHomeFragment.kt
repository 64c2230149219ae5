/*
 * Shows a fixed list of channel categories in a RecyclerView. A tap on a channel (when online)
 * saves its name in AdsManager.channelName, fetches that channel's playlists on the IO dispatcher,
 * then shows an interstitial and navigates to the playlist screen. The openPlaylist extension
 * reads the same saved channel name later, when a playlist is tapped. binding and mActivity are
 * set in onCreateView and onAttach and cleared in onDestroyView and onDetach. Building the adapter
 * and loading ads therefore only happen while the fragment is attached. The list switches between
 * a linear and a three-column grid layout as VIEW_TYPE changes.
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
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyveDex.ui.main.home.MainActivityDownloader
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.constent.VIEW_TYPE
import com.caldarel.hdvideoplayer.constent.showfloatandhide
import com.caldarel.hdvideoplayer.databinding.YoutubeHomeFragmentBinding
import com.caldarel.hdvideoplayer.extension.nextNavigateTo
import com.caldarel.hdvideoplayer.ui.homeVideo.HomeFragmentDirections
import com.caldarel.hdvideoplayer.ui.youtube.YoutubeViewModel
import com.caldarel.hdvideoplayer.ui.youtube.adapter.ChannelAdapter
import com.caldarel.hdvideoplayer.ui.youtube.adapter.YoutubePlaylistAdapter
import com.caldarel.hdvideoplayer.ui.youtube.model.Channels
import com.caldarel.hdvideoplayer.ui.youtube.model.YoutubePlayistModel
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.GlobalValues
import com.caldarel.hdvideoplayer.utils.NetworkUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class YoutubeHomeFragment : Hilt_YoutubeHomeFragment() ,
    YoutubePlaylistAdapter.OnPlaylistItemClickListener {

    /**
     * Exists only between onCreateView and onDestroyView, so every use goes through a safe call
     * and does nothing once the view is gone.
     */
    var binding: YoutubeHomeFragmentBinding? = null
    private val viewModel: YoutubeViewModel by activityViewModels()
    /**
     * Holds the last scroll direction, so showfloatandhide is written only when the direction
     * flips, not on every scroll event.
     */
    var isScrollingDown: Boolean = false

    /**
     * Set in onAttach and cleared in onDetach; adapter creation and native ad loading read it to
     * tell whether an activity is available.
     */
    var mActivity: FragmentActivity? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = YoutubeHomeFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Built on first access, which is in setAdapter. The result is cached even if it is null, so a
     * null from a detached first access would stay for this fragment instance. The same adapter is
     * reused when the view is recreated.
     */
    val adapterChannel: ChannelAdapter? by lazy { createChannelAdapter() }

    override fun onDestroyView() {
        // Drops the view binding before the superclass teardown, so the fragment keeps no view
        // references while on the back stack.
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    /**
     * Returns null when no activity is attached. Each channel's click lambda captures that
     * activity and passes it on to onChannelClick.
     */
    private fun createChannelAdapter(): ChannelAdapter? {
        return mActivity?.let {
            ChannelAdapter(
                requireContext(),
                listOf(
                    Channels(R.drawable.trending, "Trending"),
                    Channels(R.drawable.movies, "Movies"),
                    Channels(R.drawable.music, "Music"),
                    Channels(R.drawable.sports, "Sports"),
                    Channels(R.drawable.investment, "Investing"),
                    Channels(R.drawable.learning, "Learning"),
                    Channels(R.drawable.cooking, "Cooking"),
                    Channels(R.drawable.news, "News"),
                    Channels(R.drawable.survival, "Survival")
                ),
                { channel ->
                    onChannelClick(it, channel)
                }
            )
        }
    }


    private fun onChannelClick(activity: FragmentActivity, channel: Channels) {

        // A channel named "downloader" starts the downloader activity, passing the pro, 24-hour
        // and ad settings as extras; the language falls back to "en" when none is found.
        if (channel.channelName == "downloader") {
            AppUtils.firebaseUserAction(
                "OnlineVid_DL_Click",
                "YoutubeHomeFragment"
            )
            val intent = Intent(activity, MainActivityDownloader::class.java).apply {
                putExtra("isPro", GlobalValues.isProVersion.value)
                putExtra("24hour", GlobalValues.is24hourEnabled.value)
                putExtra("language", AppUtils.getLocaleLanguage() ?: "en")
                putExtra("ad_choice", AdsManager.adSdkChoice)
                putExtra("maxadcounterRemote", AdsManager.remotemaxAdImpressions)
                putExtra("adcounterLocal", AdsManager.maxAdImpressions)
            }
            startActivity(intent)
        } else {
            if (NetworkUtils.isOnline(requireContext())) {
                // Stored globally so that openPlaylist and the videos screen argument later use
                // this same channel name.
                AdsManager.channelName = channel.channelName
                // Runs in the fragment's lifecycleScope. The Main block starts only after the IO
                // block returns, so the ad and the navigation come after fetchPlaylistVideos.
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        viewModel.fetchPlaylistVideos(channelName = AdsManager.channelName)
                        Log.e("Firebase", "Channel Name: ${AdsManager.channelName}")

                    }
                    withContext(Dispatchers.Main) {
                        mActivity?.let {
                            // Navigation runs inside the ad callback, so it happens only when
                            // AdsManager invokes that callback.
                            AdsManager.showAppInterstitialAd(
                                it,
                                "YOUTUBE_PLAYLIST_SHOWN"
                            ) {
                                nextNavigateTo(it, HomeFragmentDirections.actionHomeFragment1ToYoutubePlaylistFragment())
                            }
                        }
                    }
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    "Please connect to internet",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }


    /**
     * Hands off to the shared openPlaylist extension, so a playlist tap behaves the same way on
     * every screen that uses it.
     */
    override fun onItemClick(item: YoutubePlayistModel?) = openPlaylist(viewModel, item)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val value = TypedValue()
        context?.theme?.resolveAttribute(R.attr.selectedColor, value, true)

        // Set up the list only while attached to an activity
        mActivity?.let {
            // Sets up the list only when onAttach has stored an activity.
            setAdapter()
            Log.e("checkYoutubeData", "Youtube Fragment")
        }
    }

    /**
     * notifyDataSetChanged is used on purpose, because changing layoutMode changes how every item
     * is laid out.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setAdapter(){
        binding?.mListVideos?.adapter = adapterChannel
        binding?.mListVideos?.layoutManager = LinearLayoutManager(context)
        // Example: a first scroll with dy=12 hides the floating control and sets the flag; a later
        // dy=5 does nothing; then dy=-3 shows the control again and clears the flag.
        binding?.mListVideos?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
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
        // Tied to the view lifecycle, so the observer is removed with the view. Only true hides
        // ads; false never turns them back on.
        GlobalValues.isProVersion.observe(viewLifecycleOwner, Observer { isPro ->
            if (isPro == true) {
                // If the user purchases an upgrade, hide the ad
              adapterChannel?.setAdVisibility(false)
            }
        })
        // Value 0 selects a linear list and 1 a three-span grid. Any other value leaves the layout
        // manager unchanged, but the adapter is still refreshed.
        VIEW_TYPE.observe(viewLifecycleOwner, Observer {
            if (it==0) {
                binding?.mListVideos?.layoutManager = LinearLayoutManager(context)
                adapterChannel?.layoutMode = 0

            } else if (it==1) {
                val manager = GridLayoutManager(context, 3).apply {
                    spanSizeLookup = object :
                        GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            val viewType = adapterChannel?.getItemViewType(position)
                            // In a three-span grid, three regular items fill a row. An item of
                            // view type 33 or VIEW_TYPE_AD_Meta takes two spans, leaving one span
                            // on its row.
                            return if (viewType == 33 || viewType == adapterChannel?.VIEW_TYPE_AD_Meta) {
                                // Ad view types take two spans
                                2
                            } else {
                                // Regular items use single span
                                1
                            }
                        }
                    }
                }
                binding?.mListVideos?.layoutManager =
                    manager
                adapterChannel?.layoutMode = 1
            }
            adapterChannel?.notifyDataSetChanged()
        })

        // Native ads load only when recyclerNative is on and both flags are exactly false. A null
        // LiveData value fails the == false check, so nothing is loaded.
        if( AdsManager.recyclerNative){
            if (GlobalValues.isProVersion.value == false && GlobalValues.is24hourEnabled.value==false){
                mActivity?.let {
                  adapterChannel?.loadNativeAd(it)
                    adapterChannel?.loadMetaNativeAd(it)
                }
            }}
    }

    /**
     * Shares an existing file through a content URI instead of a file path. The read-grant flag
     * lets the app the user picks open the URI.
     */
    private fun shareVideo(videoFile: File) {
        if (videoFile.exists()) {
            mActivity?.let { activity ->
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "video/mp4"
                    // Generate a URI using FileProvider
                    val videoUri: Uri = FileProvider.getUriForFile(
                        activity,
                        "com.caldarel.hdvideoplayer.provider",
                        videoFile
                    )
                    putExtra(Intent.EXTRA_STREAM, videoUri)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                // Wraps the intent in a chooser, so the user picks the target app each time.
                ContextCompat.startActivity(activity, Intent.createChooser(shareIntent, "Share video"),null)
            }
        } else {
            // A missing file only shows a toast; no intent is built.
            Toast.makeText(context, "File does not exist", Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * A playlist tap, on the YouTube tab or the playlists screen: fetches the playlist's videos and
 * opens the videos screen.
 */
fun Fragment.openPlaylist(viewModel: YoutubeViewModel, item: YoutubePlayistModel?) {
    // When offline, nothing is fetched and only a toast is shown.
    if (NetworkUtils.isOnline(requireContext())) {
        try {
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    // If the item, its id or its playlistId is null, the playlist-specific fetch
                    // is skipped, but fetchPlaylistVideos below still runs.
                    item?.let {
                        it.id?.playlistId?.let { playlistId ->
                            viewModel.getPlaylistVideos(AdsManager.channelName, playlistId)
                        }
                    }
                    // Both fetches use the channel name stored by the earlier channel tap, not a
                    // value taken from item.
                    viewModel.fetchPlaylistVideos(AdsManager.channelName)
                }
                withContext(Dispatchers.Main) {
                    // activity is null if the fragment was detached while the fetch ran; in that
                    // case there is no ad and no navigation.
                    activity?.let {
                    AdsManager.showAppInterstitialAd(it, "YOUTUBE_PLAYLIST_SHOWN") {
                        // Passes the stored channel name to the videos screen as its navigation
                        // argument.
                        nextNavigateTo(it, HomeFragmentDirections.actionHomeFragment1ToYoutubeVideosFragment(AdsManager.channelName))
                    }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } else {
        Toast.makeText(requireContext(), "Please connect to internet", Toast.LENGTH_SHORT)
            .show()
    }

}
