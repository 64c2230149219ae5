/*
 * Shows the player's queue as a bottom sheet holding one vertical list. newInstance stores the
 * videos and the index of the one playing, and onCreateView, which runs later, reads them, builds
 * a PlaylistAdapter that marks that index and scrolls the list to it.
 */
package com.caldarel.hdvideoplayer.ui.player.playlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The list the player plays, as a sheet: tapping a video plays it. */
class PlaylistBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Must be set before the view is created: without it no adapter is attached and the list stays
     * empty, and setting it later does not reach a list already built.
     */
    var listener: PlaylistAdapter.PlayListItemClickListener? = null
    private var videos: List<Video> = emptyList()
    private var playingPosition = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recycler = RecyclerView(requireContext())
        recycler.layoutManager = LinearLayoutManager(requireContext())
        listener?.let { recycler.adapter = PlaylistAdapter(videos, playingPosition, it) }
        // Brings the playing row into view when the sheet opens, e.g. item 30 of 50 rather than
        // the top.
        recycler.scrollToPosition(playingPosition)
        return recycler
    }

    companion object {
        fun newInstance(videos: List<Video>, playingPosition: Int): PlaylistBottomSheetFragment =
            PlaylistBottomSheetFragment().apply {
                this.videos = videos
                this.playingPosition = playingPosition
            }
    }
}
