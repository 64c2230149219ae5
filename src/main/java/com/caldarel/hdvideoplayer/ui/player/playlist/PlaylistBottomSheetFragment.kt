package com.caldarel.hdvideoplayer.ui.player.playlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldarel.hdvideoplayer.ui.player.PlayerVideoActivity
import com.caldarel.hdvideoplayer.ui.player.PlayerVideoActivityItemClickListener
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The list the player plays, as a sheet: tapping a video plays it. The list and the position are
 * kept in the arguments, so a sheet the system makes anew (after a rotation, say) shows them
 * again, and tells the player screen that hosts it.
 */
class PlaylistBottomSheetFragment : BottomSheetDialogFragment() {

    var listener: PlaylistAdapter.PlayListItemClickListener? = null
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private val videos: List<Video> get() = arguments?.getSerializable(VIDEOS) as? List<Video> ?: emptyList()
    private val playingPosition: Int get() = arguments?.getInt(PLAYING_POSITION) ?: 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recycler = RecyclerView(requireContext())
        recycler.layoutManager = LinearLayoutManager(requireContext())
        if (listener == null) listener = (activity as? PlayerVideoActivity)?.let { PlayerVideoActivityItemClickListener(it, this) }
        listener?.let { recycler.adapter = PlaylistAdapter(videos, playingPosition, it) }
        recycler.scrollToPosition(playingPosition)
        return recycler
    }

    companion object {
        private const val VIDEOS = "videos"
        private const val PLAYING_POSITION = "playingPosition"

        fun newInstance(videos: List<Video>, playingPosition: Int): PlaylistBottomSheetFragment =
            PlaylistBottomSheetFragment().apply {
                arguments = bundleOf(VIDEOS to ArrayList(videos), PLAYING_POSITION to playingPosition)
            }
    }
}
