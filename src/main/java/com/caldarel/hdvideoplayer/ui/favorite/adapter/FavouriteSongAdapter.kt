/*
 * Keeps the full favourites in songsList and the rows on screen in filteredSongs; filter and
 * setData replace filteredSongs with a new list and redraw everything. Clicks resolve the row's
 * current position at tap time and pass it with filteredSongs, so the listener indexes the list
 * the user sees. Cover art loads on each bind on the main dispatcher and is applied only if the
 * row still shows the same song.
 */
package com.caldarel.hdvideoplayer.ui.favorite.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.SongsRecyclerItemsBinding
import com.caldarel.hdvideoplayer.ui.songs.adapter.AudioImageRetriever
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The favourite songs, searchable by title ([filter]). A row tap plays from the shown list; the
 * menu button opens the favourite's menu.
 */
class FavouriteSongAdapter(
    var songsList: List<Audio>,
    val clickListner: FavouriteCLickListner,
    val context: Context
) : RecyclerView.Adapter<FavouriteSongAdapter.FavouriteViewHolder>() {

    /** The rows shown: [songsList] narrowed by the last query. */
    private var filteredSongs: MutableList<Audio> = songsList.toMutableList()

    inner class FavouriteViewHolder(val binding: SongsRecyclerItemsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Audio) {
            binding.songTitle.text = item.title
            binding.songArtistName.text = item.artist
            binding.anim.visibility = View.GONE
            // The placeholder goes first, so a recycled row does not show the previous song's art
            // while this one loads.
            binding.imageView.setImageResource(R.drawable.ic_audio)
            val boundId = item.id
            CoroutineScope(Dispatchers.Main).launch {
                val bitmap = AudioImageRetriever().getImageFromAudio(binding.imageView.context, Uri.parse(item.path))
                // By the time the art is ready, the holder may be bound to another song; comparing
                // ids at adapterPosition drops stale results.
                if (bitmap != null && filteredSongs.getOrNull(adapterPosition)?.id == boundId) {
                    binding.imageView.setImageBitmap(bitmap)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavouriteViewHolder =
        FavouriteViewHolder(SongsRecyclerItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: FavouriteViewHolder, position: Int) {
        holder.bind(filteredSongs[position])
        holder.binding.layout.setOnClickListener {
            // Read at tap time, so rows moved since binding still give the right index; taps at
            // NO_POSITION are ignored.
            val index = holder.adapterPosition
            if (index != RecyclerView.NO_POSITION) clickListner.onSongClicked(index, filteredSongs)
        }
        holder.binding.songOptions.setOnClickListener {
            val index = holder.adapterPosition
            if (index != RecyclerView.NO_POSITION) {
                clickListner.onOptionsinFavouriteClicked(
                    holder.binding.anchorView.context, holder.binding.anchorView, index, filteredSongs
                )
            }
        }
    }

    override fun getItemCount(): Int = filteredSongs.size

    /** Shows the songs whose title holds [query], ignoring case; an empty query shows them all. */
    @SuppressLint("NotifyDataSetChanged")
    fun filter(query: String) {
        val lowerCaseQuery = query.lowercase(Locale.getDefault())
        // An empty query restores every song, and a query such as "lo" keeps "Hello" because both
        // sides are lowercased. A new list is built rather than the old one changed, so a list
        // already given to the listener stays as it was.
        filteredSongs = if (query.isEmpty()) songsList.toMutableList()
        else songsList.filter { it.title.lowercase(Locale.getDefault()).contains(lowerCaseQuery) }.toMutableList()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<Audio>) {
        songsList = list
        // Any active query is dropped; the full new list is shown until filter is called again.
        filteredSongs = list.toMutableList()
        notifyDataSetChanged()
    }
}
