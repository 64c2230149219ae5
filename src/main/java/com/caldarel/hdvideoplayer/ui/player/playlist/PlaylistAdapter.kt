/*
 * Lists the player's videos in a sheet, highlights the row at playingPosition, and reports taps
 * and removals to one listener. removeItem swaps in a copy of the list without the video and
 * shifts the highlight so it stays on the same video.
 */
package com.caldarel.hdvideoplayer.ui.player.playlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.ItemPlaylistBottomsheetBinding
import com.caldarel.hdvideoplayer.ui.videos.model.Video

/** The player's list in its sheet; the playing video is highlighted. */
class PlaylistAdapter(
    private var list: List<Video>,
    private var playingPosition: Int,
    private val listener: PlayListItemClickListener
) : RecyclerView.Adapter<PlaylistAdapter.ViewHolder>() {

    interface PlayListItemClickListener {
        fun onItemClick(position: Int, list: List<Video>)

        fun onPlayingItemRemoved(video: Video)

        fun onbackpresscalled()
    }

    class ViewHolder(val binding: ItemPlaylistBottomsheetBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemPlaylistBottomsheetBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val video = list[position]
        holder.binding.tvPlaylist.text = video.title
        holder.binding.tvVideos.text = video.duration
        // Resource 0 clears the background, which recycled rows need because they may still carry
        // the highlight.
        holder.binding.root.setBackgroundResource(if (position == playingPosition) R.drawable.bg_playing_video else 0)
        holder.binding.root.setOnClickListener {
            // Reads the position at tap time rather than bind time, so taps still hit the right
            // video after removals shift rows.
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) listener.onItemClick(at, list)
        }
    }

    /** Takes [video] out of the list; the listener hears of it when it was the one playing. */
    fun removeItem(video: Video) {
        val index = list.indexOf(video)
        if (index < 0) return
        // Removes from a copy, so the list that was passed in stays unchanged.
        list = list.toMutableList().apply { removeAt(index) }
        // Removing index 1 while index 3 plays moves the highlight to 2. Removing index 5 leaves
        // it at 3.
        if (index == playingPosition) listener.onPlayingItemRemoved(video)
        else if (index < playingPosition) playingPosition--
        notifyItemRemoved(index)
    }
}
