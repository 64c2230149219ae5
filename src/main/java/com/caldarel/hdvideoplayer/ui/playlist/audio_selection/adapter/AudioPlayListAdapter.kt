/*
 * Shows a list of playlists, each row with its name, a song count and an icon, and passes a tapped
 * row back to the listener given to the constructor. onCreateViewHolder inflates a row binding,
 * and onBindViewHolder takes the playlist at that index from the list, fills the row through the
 * holder's bind and then sets the click handler. The adapter reads the list it was given directly,
 * so changes to that list appear only after the adapter is notified of them.
 */
package com.caldarel.hdvideoplayer.ui.playlist.audio_selection.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.ItemPlaylistAudioSelectionBinding
import com.caldarel.hdvideoplayer.ui.playlist.model.PlaylistwithAudioCount

class AudioPlayListAdapter(
    private val list: MutableList<PlaylistwithAudioCount>,
    private val listener: PlaylistClickListener
) :
    RecyclerView.Adapter<AudioPlayListAdapter.AudioPlaylistViewHolder>() {

    inner class AudioPlaylistViewHolder(
        var binding: ItemPlaylistAudioSelectionBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: PlaylistwithAudioCount) {
            binding.tvName.text = item.playlist.name

            val audiosCount = item.audios.size


            // The word stays singular for zero and one: 0 audios gives "0 Song", 1 gives "1 Song"
            // and 3 gives "3 Songs".
            binding.tvVideos.text =
                "$audiosCount" + if (item.audios.isEmpty() || item.audios.size == 1) " Song" else " Songs"

            // This uses the holder's own position property, not an index passed in. Both branches
            // set an icon, so a recycled row never keeps the icon from an earlier row.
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioPlaylistViewHolder {
        val inflate =
            ItemPlaylistAudioSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AudioPlaylistViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: AudioPlaylistViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)

        // The lambda captures the item and index from this bind, so a tap reports them as they
        // were when the row was last bound.
        holder.itemView.setOnClickListener {
            listener.onPlaylistClick(item, position)
        }
    }

    /**
     * The caller implements this to receive the tapped playlist together with its row index.
     */
    interface PlaylistClickListener {
        fun onPlaylistClick(item: PlaylistwithAudioCount, position: Int)
    }
}
