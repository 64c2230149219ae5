/*
 * Shows one playlist's videos and routes the user's actions on them. onCreate asks
 * SinglePlaylistViewModel to load the playlist from the nav args. Each playlistVideos emission
 * redraws the list, the count and the empty state, and caches the rows in allList for play all and
 * shuffle. Playing converts the rows back to videos, stores them as the global list and starts
 * PlayerVideoActivity. Adding opens the multi-select screen, and a removal or a fragment result
 * triggers a reload.
 */
package com.caldarel.hdvideoplayer.ui.playlist.singleplaylist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldarel.hdvideoplayer.constent.setVideolistglobal
import com.caldarel.hdvideoplayer.databinding.FragmentSinglePlayListBinding
import com.caldarel.hdvideoplayer.extension.nextNavigateTo
import com.caldarel.hdvideoplayer.ui.allvideo.VideoInfoBottomSheetFragment
import com.caldarel.hdvideoplayer.ui.player.PlayerVideoActivity
import com.caldarel.hdvideoplayer.ui.playlist.model.VideoEntityPlayList
import com.caldarel.hdvideoplayer.ui.playlist.singleplaylist.adapter.SinglePlaylistAdapter
import com.caldarel.hdvideoplayer.ui.playlist.singleplaylist.bottomsheet.VideoOptionPlaylistBottomSheetFragment
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch

/**
 * One video playlist: its videos, play all, shuffle, add videos (multi-select) and, per video,
 * remove from the playlist, share and file info.
 */
@AndroidEntryPoint
class SinglePlayListFragment : Hilt_SinglePlayListFragment(), SinglePlaylistAdapter.PlaylistSelection {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentSinglePlayListBinding? = null
    val binding get() = _binding!!

    /**
     * Created through the Hilt factory that the base class sets up, and kept across view
     * recreation.
     */
    private val mViewModel: SinglePlaylistViewModel by viewModels()
    private val args: SinglePlayListFragmentArgs by navArgs()
    /**
     * Set on attach and cleared on detach; the callbacks below bail out or skip their work when it
     * is null.
     */
    private var mActivity: FragmentActivity? = null
    /**
     * The last list the observer drew. It stays empty until the first emission, which is why play
     * all and shuffle check it.
     */
    private var allList: List<VideoEntityPlayList> = emptyList()
    private val videoDataKey = "inserted"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loaded in onCreate so that it runs once per fragment, not again each time the view is
        // rebuilt.
        mViewModel.getPlaylistVideos(args.playlistid)
        backPress()
    }

    private fun backPress() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }
        // Tied to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSinglePlayListBinding.inflate(inflater, container, false)
        binding.back.setOnClickListener { findNavController().popBackStack() }
        binding.playlistname.text = args.foldername
        binding.tvPlayAll.setOnClickListener {
            AppUtils.firebaseUserAction("play all button clicked", "SinglePlayListFragment")
            if (allList.isNotEmpty()) selection(0, allList)
        }
        binding.icShuffle.setOnClickListener {
            AppUtils.firebaseUserAction("shuffle button clicked", "SinglePlayListFragment")
            // shuffled returns a new list, so allList keeps its order and position 0 is the first
            // video of the shuffled copy.
            if (allList.isNotEmpty()) selection(0, allList.shuffled())
        }
        val addVideos = View.OnClickListener {
            AppUtils.firebaseUserAction("add new, button clicked", "SinglePlayListFragment")
            // The playlist id goes along so the multi-select screen knows which playlist to add
            // to.
            mActivity?.nextNavigateTo(
                SinglePlayListFragmentDirections.actionSinglePlaylistFragmentToMultiSelectVideoFragment(args.playlistid)
            )
        }
        binding.addPlaylist.setOnClickListener(addVideos)
        binding.addvideobtn.setOnClickListener(addVideos)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction("onViewCreated single playlist", "SinglePlayListFragment")
        // Bound to the view lifecycle. peekContent reads without consuming, so a rebuilt view
        // redraws the last list.
        mViewModel.playlistVideos.observe(viewLifecycleOwner) { event ->
            val videos = event.peekContent()
            allList = videos
            // Each emission sets a new layout manager and a new adapter, so the scroll position
            // starts over.
            binding.videoRv.layoutManager = LinearLayoutManager(requireContext())
            binding.videoRv.adapter = SinglePlaylistAdapter(videos, this)
            // Example: 0 gives "0 Video", 1 gives "1 Video", and 2 gives "2 Videos".
            binding.videocount.text = "${videos.size} ${if (videos.size <= 1) "Video" else "Videos"}"
            binding.emptyLayout.visibility = if (videos.isEmpty()) View.VISIBLE else View.GONE
            binding.videoRv.visibility = if (videos.isEmpty()) View.GONE else View.VISIBLE
        }
        // Videos added through multi-select: the DAO's flow re-emits, this only reloads if the
        // flow was not collected yet.
        mActivity?.supportFragmentManager?.setFragmentResultListener(videoDataKey, this) { _, _ ->
            mViewModel.getPlaylistVideos(args.playlistid)
        }
        // EventObserver handles each removal once, then reloads this playlist.
        mViewModel.remove.observe(viewLifecycleOwner, EventObserver {
            mViewModel.getPlaylistVideos(args.playlistid)
        })
    }

    /** Plays [list] from [position] in the video player. */
    override fun selection(position: Int, list: List<VideoEntityPlayList>) {
        // Does nothing once the fragment is detached.
        val activity = mActivity ?: return
        // convertToVideo suspends, and lifecycleScope cancels it if the fragment is destroyed
        // first.
        lifecycleScope.launch {
            val videos = mViewModel.convertToVideo(list)
            // The global list is cleared and then filled before startActivity, so it holds exactly
            // these videos when the player starts.
            setVideolistglobal(emptyList())
            setVideolistglobal(videos)
            val bundle = Bundle().apply {
                // The start position travels as a string under the key id, counted in the list
                // just stored.
                putString("id", position.toString())
                putBoolean("isliveuri", false)
                putString("fragmentName", "playlist")
                putString("uri", "")
            }
            startActivity(Intent(activity, PlayerVideoActivity::class.java).putExtras(bundle))
        }
    }

    override fun onMenuClick(item: VideoEntityPlayList, position: Int) {
        AppUtils.firebaseUserAction("playlist menu clicked", "SinglePlayListFragment")
        // A new sheet for each click; its listener captures the item for this row only.
        val sheet = VideoOptionPlaylistBottomSheetFragment()
        sheet.show(parentFragmentManager, "")
        sheet.setOptionSelected(object : VideoOptionPlaylistBottomSheetFragment.OptionSelectedListener {
            override fun onOptionSelected(position: Int) {
                sheet.dismiss()
                // Sheet positions: 0 remove, 1 share, 2 info.
                when (position) {
                    // The outcome comes back through the remove event observed in onViewCreated,
                    // which reloads the list.
                    0 -> mViewModel.removeVideoFromFavourite(item.id, args.playlistid)
                    1 -> mActivity?.let { act ->
                        if (item.orignalpath.isNotEmpty()) AppUtils.shareVideo(act, File(item.orignalpath))
                    }
                    2 -> mActivity?.let { act ->
                        lifecycleScope.launch {
                            // convertToVideo takes a list, so the single row is wrapped and the
                            // first result is taken; running in lifecycleScope skips the sheet if
                            // the fragment is destroyed meanwhile.
                            val video = mViewModel.convertToVideo(listOf(item)).first()
                            val infoSheet = VideoInfoBottomSheetFragment()
                            infoSheet.arguments = Bundle().apply {
                                putSerializable("video", video)
                                putString("uri", item.contentUri)
                            }
                            infoSheet.show(act.supportFragmentManager, "")
                        }
                    }
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so that the destroyed view is not held while the fragment lives
        // on.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that the callbacks stop reaching the old activity after detach.
        mActivity = null
    }
}
