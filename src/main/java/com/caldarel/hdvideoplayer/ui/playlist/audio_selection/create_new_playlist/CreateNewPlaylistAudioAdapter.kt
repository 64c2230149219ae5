/*
 * Lists playlists in a bottom-sheet row layout, showing each one's name, song count and an icon,
 * and reports a tapped row to the listener. onBindViewHolder looks up the playlist at the bound
 * index and passes both the playlist and the index to the holder's bind, where the index chooses
 * the icon. The click handler set in the same call sends that playlist and index to the listener.
 * The list is read directly on every bind and count, so it must match what the adapter has been
 * told about.
 */
package com.caldarel.hdvideoplayer.ui.playlist.audio_selection.create_new_playlist

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.ItemPlaylistBottomsheetBinding
import com.caldarel.hdvideoplayer.ui.playlist.model.PlaylistwithAudioCount

class CreateNewPlaylistAudioAdapter(
    private val context: Context,
    private val list: MutableList<PlaylistwithAudioCount>,
    private val listener: PlaylistVideoClickListener
) :
    RecyclerView.Adapter<CreateNewPlaylistAudioAdapter.PlaylistViewHolder>() {

    /**
     * The caller implements this to learn which playlist was tapped and at which row.
     */
    interface PlaylistVideoClickListener {
        fun onPlaylistVideoClick(item: PlaylistwithAudioCount, position: Int)
    }

    inner class PlaylistViewHolder(
        val binding: ItemPlaylistBottomsheetBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: PlaylistwithAudioCount, position: Int) {
            binding.tvPlaylist.text = item.playlist.name

            val audiosCount = item.audios.size
            // The word stays singular for zero and one: 0 gives "0 song", 1 gives "1 song" and 4
            // gives "4 songs".
            val text =
                if (item.audios.isEmpty() || item.audios.size == 1) "song" else "songs"

            binding.tvVideos.text = "$audiosCount $text"

            // Only the first row gets the filled heart icon. Both branches set an icon, so a
            // recycled view is always overwritten.
            if (position == 0) {
                binding.icon.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.icon.context,
                        R.drawable.ic_heart_fil
                    )
                )
            } else {
                binding.icon.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.icon.context,
                        R.drawable.ic_musics
                    )
                )
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistViewHolder {
        val inflate =
            ItemPlaylistBottomsheetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlaylistViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: PlaylistViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item ,position)

        // The listener is set again on every bind, so a recycled view reports the item and index
        // of its latest bind, not the ones it had before.
        holder.itemView.setOnClickListener {
            listener.onPlaylistVideoClick(item, position)
        }
    }


}
