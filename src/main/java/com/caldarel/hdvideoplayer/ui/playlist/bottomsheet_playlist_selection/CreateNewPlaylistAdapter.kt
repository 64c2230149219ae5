/*
 * Shows playlists in a bottom sheet, one row per PlaylistWithVideos, with the playlist name, a
 * count of its videos and an icon. A tap on a row passes that item and its adapter position to the
 * PlaylistVideoClickListener. The list is kept as given, so the row count and contents follow
 * whatever the caller passed in.
 */
package com.caldarel.hdvideoplayer.ui.playlist.bottomsheet_playlist_selection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.ItemPlaylistBottomsheetBinding
import com.caldarel.hdvideoplayer.ui.playlist.model.PlaylistWithVideos

class CreateNewPlaylistAdapter(
    private val context: Context,
    private val list: List<PlaylistWithVideos>,
    private val listener: PlaylistVideoClickListener
) : RecyclerView.Adapter<CreateNewPlaylistAdapter.PlaylistViewHolder>() {

    interface PlaylistVideoClickListener {
        fun onPlaylistVideoClick(item: PlaylistWithVideos, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistViewHolder {
        val binding = ItemPlaylistBottomsheetBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PlaylistViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlaylistViewHolder, position: Int) {
        val videos = list[position]
        holder.bind(videos, position)
        // A new click listener is set on each bind, so a recycled row reports the item and
        // position it currently shows.
        holder.itemView.setOnClickListener {
            listener.onPlaylistVideoClick(videos, position)
        }
    }

    override fun getItemCount(): Int = list.size

    inner class PlaylistViewHolder(val binding: ItemPlaylistBottomsheetBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PlaylistWithVideos, position: Int) {
            binding.tvPlaylist.text = item.playlist.name
            // The plural is used only when there are two or more videos: 0 gives "0 video", 1
            // gives "1 video" and 3 gives "3 videos".
            binding.tvVideos.text = "${item.videos.size} " + if (item.videos.isNotEmpty() && item.videos.size != 1) { "videos" } else { "video" }
            // The icon depends only on position: the first row gets the heart drawable and every
            // other row gets the playlist drawable.
            if(position == 0){
                binding.icon.setImageDrawable(ContextCompat.getDrawable(binding.icon.context, R.drawable.ic_heart_fil))
            }else{
                binding.icon.setImageDrawable(ContextCompat.getDrawable(binding.icon.context, R.drawable.ic_video_playlist))
            }

        }
    }
}
