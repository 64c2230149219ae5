/*
 * Binds a list of Audio items into song rows and forwards row and menu taps to an
 * ArtistSongsClickListner. Each bind sets the text at once, puts a placeholder in the cover and
 * loads the embedded picture in a coroutine, dropping the result if the row now shows another
 * song. Both listeners look up the holder's current position when tapped and pass the whole list,
 * so callers index the same list the adapter shows. setData replaces that list with a copy and
 * redraws every row.
 */
package com.caldarel.hdvideoplayer.ui.artist.adapter

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.SongsRecyclerItemsBinding
import com.caldarel.hdvideoplayer.ui.songs.SongsFragment
import com.caldarel.hdvideoplayer.ui.songs.adapter.AudioImageRetriever
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.utils.GlobalValues
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The songs of an album, an artist or the converter's output: title, artist and embedded cover,
 * the playing song marked by its animation. A row tap and its menu button go to [clickListner].
 */
class ArtistSongAdapter(
    var list: ArrayList<Audio>,
    val clickListner: ArtistSongsClickListner
) : RecyclerView.Adapter<ArtistSongAdapter.SongViewHolder>() {

    /**
     * Inner, so the cover callback can read the adapter's current list.
     */
    inner class SongViewHolder(val binding: SongsRecyclerItemsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Audio) {
            binding.songTitle.text = item.title
            binding.songArtistName.text = item.artist
            // Reset first, because a recycled view may still show the previous song's cover.
            binding.imageView.setImageResource(R.drawable.ic_audio)
            // Shown only for the song whose id matches the current one while playback is on; a
            // null playing state counts as off.
            binding.anim.visibility =
                if (item.id == SongsFragment.currentSongId && GlobalValues.audioPlaying.value == true) View.VISIBLE
                else View.GONE
            // Kept to compare with the row's song once the picture arrives: a row rebound from id
            // 7 to id 9 drops the picture of 7.
            val boundId = item.id
            CoroutineScope(Dispatchers.Main).launch {
                val bitmap = AudioImageRetriever().getImageFromAudio(binding.imageView.context, Uri.parse(item.path))
                // The row may have been rebound to another song meanwhile.
                if (bitmap != null && adapterPosition != RecyclerView.NO_POSITION &&
                    list.getOrNull(adapterPosition)?.id == boundId
                ) {
                    binding.imageView.setImageBitmap(bitmap)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SongViewHolder =
        SongViewHolder(SongsRecyclerItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SongViewHolder, position: Int) {
        holder.bind(list[position])
        // Listeners are set on every bind and read adapterPosition at tap time, so a moved row
        // reports its new index, and a row with NO_POSITION is ignored.
        holder.binding.layout.setOnClickListener {
            val index = holder.adapterPosition
            if (index != RecyclerView.NO_POSITION) clickListner.onArtistSongClicked(index, list)
        }
        holder.binding.songOptions.setOnClickListener {
            val index = holder.adapterPosition
            if (index != RecyclerView.NO_POSITION) {
                clickListner.onArtistOptionMenuClicker(
                    holder.binding.anchorView.context, index, holder.binding.anchorView, list
                )
            }
        }
    }

    override fun getItemCount(): Int = list.size

    @SuppressLint("NotifyDataSetChanged")
    fun setData(newList: List<Audio>) {
        // Copied, so later changes to the caller's list don't reach the rows unseen.
        list = ArrayList(newList)
        notifyDataSetChanged()
    }

    /** The list after a delete or rename: the same as [setData]. */
    fun updateaudios(newList: ArrayList<Audio>) {
        setData(newList)
    }
}
