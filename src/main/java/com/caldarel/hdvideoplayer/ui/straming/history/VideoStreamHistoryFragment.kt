/*
 * Shows the saved history of streamed URLs and lets the user replay or delete an entry. In
 * onViewCreated the fragment observes the view model's streamHistory and, for each non-empty list,
 * builds a new RecyclerView adapter and hides the empty-state text. The adapter reports taps back
 * through VideoStreamHistoryClickListener. A row tap shows an interstitial ad, and its callback
 * runs itemclick, which opens PlayerVideoActivity and records the URL again. The row's menu icon
 * opens a popup whose clear_history item deletes that entry by id. mActivity is held from onAttach
 * to onDetach, and the observer setup, row clicks and itemclick do nothing while it is null.
 */
package com.caldarel.hdvideoplayer.ui.straming.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.databinding.FragmentStreamHistoryBinding
import com.caldarel.hdvideoplayer.ui.player.PlayerVideoActivity
import com.caldarel.hdvideoplayer.ui.straming.VideoStreamViewModel
import com.caldarel.hdvideoplayer.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoStreamHistoryFragment : Hilt_VideoStreamHistoryFragment(), VideoStreamHistoryClickListener {

    /**
     * Set in onCreateView; every use goes through a safe call, so view updates are no-ops while it
     * is null.
     */
    private var binding: FragmentStreamHistoryBinding? = null
    private var adapter: VideoStreamHistoryAdapter? = null
    private val mViewModel: VideoStreamViewModel by viewModels()
    private var mActivity: FragmentActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStreamHistoryBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to viewLifecycleOwner, so it stops delivering once the view is
        // destroyed.
        mActivity?.let { activity ->
            mViewModel.streamHistory.observe(viewLifecycleOwner) { list ->
                onStreamHistoryChanged(list!!, activity)
            }
        }
    }

    /**
     * A list of 3 entries replaces the adapter with a new one over those 3 and hides tvNodata. An
     * empty list shows tvNodata and empties the existing adapter, which stays attached.
     */
    private fun onStreamHistoryChanged(list: List<VideoStreamHistory>, activity: FragmentActivity) {
        if (!list.isEmpty()) {
            initializeAdapter(list, activity)
            binding?.tvNodata?.visibility = View.GONE
        } else {
            binding?.tvNodata?.visibility = View.VISIBLE
            adapter?.clearData() // Clear the adapter if the list is empty
        }
    }

    private fun initializeAdapter(
        list: List<VideoStreamHistory>,
        activity: FragmentActivity
    ) {
        // A fresh adapter and layout manager are created on every non-empty emission; the previous
        // adapter is replaced, not updated.
        adapter = VideoStreamHistoryAdapter(list, this)
        binding?.rvVideoStream?.layoutManager = LinearLayoutManager(activity)
        binding?.rvVideoStream?.adapter = adapter
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    override fun onMenuClick(view: ImageView,item: VideoStreamHistory) {
        showPopupMenu(view,R.style.PopupMenuStyle,item)
    }

    /**
     * The high-tier interstitial is used when one is loaded, otherwise the regular one. In both
     * branches playback starts only from the callback handed to AdsManager.
     */
    override fun onVideoStreamHistoryClick(item: VideoStreamHistory) {
        mActivity?.let { activity ->
            if (AdsManager.mInterstitialAdHigh != null){
                AdsManager.showAppInterstitialAdHigh(
                    activity,
                    "NetworkStream"
                ) {
                    itemclick(item)
                }
            }else{
                AdsManager.showAppInterstitialAd(
                    activity,
                    "NetworkStream"
                ) {
                    itemclick(item)
                }
            }


        }

    }

    private fun showPopupMenu(view: View, dropdownMenuStyle: Int, item: VideoStreamHistory) {
        AppUtils.firebaseUserAction("VideoStreamPagerFragment","PopMenu_click")
        // Wrapping the activity context in PopupMenuStyle gives the popup that theme.
        val wrapper = ContextThemeWrapper(mActivity, dropdownMenuStyle)
        val popupMenu = PopupMenu(wrapper, view)
        // Force the popup to show the menu item icons
        try {
            // Reflection reads the private mPopup helper and calls its setForceShowIcon(true). If
            // the field or method is missing, the exception is printed and the menu still shows,
            // without icons.
            val popup =
                PopupMenu::class.java.declaredFields.find { it.name == "mPopup" }
            popup?.let {
                it.isAccessible = true
                val menuPopupHelper = it.get(popupMenu)
                val classPopupHelper = Class.forName(menuPopupHelper.javaClass.name)
                val setForceIcons = classPopupHelper.getMethod("setForceShowIcon", Boolean::class.java)
                setForceIcons.invoke(menuPopupHelper, true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val inflater: MenuInflater = popupMenu.menuInflater
        inflater.inflate(R.menu.network_stream_menu, popupMenu.menu)
        // The listener returns true for every item, so each click counts as handled, but only
        // clear_history acts, deleting by the entry's id.
        popupMenu.setOnMenuItemClickListener { menuItem: MenuItem ->
            if (menuItem.itemId == R.id.clear_history) {
                mViewModel.deleteStreamHistory(item.id)
            }
            true
        }
        popupMenu.show()
    }

    fun checkIfYouTubeLink(url: String): Boolean {
        return AppUtils.isYouTubeVideoLink(url)
    }

    /**
     * The extras carry a fixed id of "1", the live-URI flag, the URL, a YouTube flag from AppUtils
     * and the "Streaming" source name. After the player starts, a coroutine in the fragment's
     * lifecycleScope inserts a new history record built from the URL alone.
     */
    fun itemclick(item: VideoStreamHistory) {
        mActivity?.let { activity ->
            val bundle = Bundle()
            val isYouTubeLink = checkIfYouTubeLink(item.url)
            bundle.putString("id", "1")
            bundle.putBoolean("isliveuri", true)
            bundle.putString("uri", item.url)
            bundle.putBoolean("isYouTube", isYouTubeLink)
            bundle.putString("fragmentName", "Streaming")
            val intent = Intent(activity, PlayerVideoActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
            lifecycleScope.launch {
                val insertvalue = VideoStreamHistory(url = item.url)
                mViewModel.insertStreamUrl(insertvalue)
            }
        }
    }
}
