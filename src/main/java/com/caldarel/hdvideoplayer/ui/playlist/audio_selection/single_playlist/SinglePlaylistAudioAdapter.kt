/*
 * Shows a playlist's audio items in a RecyclerView, each row with a title, an artist and artwork,
 * and reports row taps and options-button taps to a PlaylistSelection listener. onCreateViewHolder
 * inflates the row binding, and onBindViewHolder fills it through SingleViewHolder.bind and
 * attaches the row click. bind reads each item's artwork from its path with AudioImageRetriever on
 * the IO dispatcher, then hands the bitmap to Glide on the main thread. Each holder remembers the
 * item it last bound, so artwork that arrives after the holder shows another item is dropped.
 */
package com.caldarel.hdvideoplayer.ui.playlist.audio_selection.single_playlist

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.ItemAudioSinglePlaylistBinding
import com.caldarel.hdvideoplayer.ui.songs.adapter.AudioImageRetriever
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SinglePlaylistAudioAdapter(
    var list: List<Audio>,
    private val listener: PlaylistSelection
) : RecyclerView.Adapter<SinglePlaylistAudioAdapter.SingleViewHolder>() {

    /**
     * selection receives the tapped position together with the adapter's list at tap time.
     * onMenuClick receives the item and the position captured when the row was bound.
     */
    interface PlaylistSelection {
        fun selection(position: Int, list: List<Audio>)
        fun onMenuClick(item: Audio, position: Int)
    }

    inner class SingleViewHolder(val binding: ItemAudioSinglePlaylistBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var cropOptions: RequestOptions? = RequestOptions().centerCrop()
        /**
         * The pending artwork load for this holder, kept so that the next bind can cancel it.
         */
        private var artJob: Job? = null
        /**
         * The item this holder shows now, compared by reference when artwork arrives.
         */
        private var boundItem: Audio? = null

        @RequiresApi(Build.VERSION_CODES.O)
        fun bind(item: Audio, position: Int) {
            binding.songTitle.text = item.title
            binding.songArtistName.text = item.artist
            boundItem = item
            // Cancels the previous item's load before starting a new one, and the placeholder
            // below replaces any artwork left over from the holder's previous row.
            artJob?.cancel()
            binding.imageView.setImageResource(R.drawable.ic_audio)

            // Load the embedded artwork off the main thread, then show it via Glide
            artJob = CoroutineScope(Dispatchers.Main).launch {
                val bitmap = withContext(Dispatchers.IO) {
                    AudioImageRetriever().getImageFromAudio(
                        binding.imageView.context,
                        Uri.parse(item.path)
                    )
                }
                // When no artwork is found, nothing is loaded and the placeholder set above
                // stays.
                if (bitmap != null) {
                    // The bitmap is already decoded, and both Glide caches are skipped, so every
                    // bind reads and loads the artwork again.
                    Glide.with(binding.root)
                        .load(bitmap)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .placeholder(R.drawable.ic_audio)
                        .into(object : CustomTarget<Drawable>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                // If the holder was bound to item A and then rebound to item B
                                // before A's artwork arrived, boundItem is B, so A's drawable is
                                // not shown.
                                if (boundItem === item) binding.imageView.setImageDrawable(resource)
                            }

                            // Left empty, so the image view keeps whatever drawable it already
                            // shows when Glide clears this target.
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                }
            }

            binding.songOptions.setOnClickListener {
                // The position is the one passed in at bind time, not read again when the button
                // is tapped.
                listener.onMenuClick(item, position)
            }
        }

    }

    /**
     * Carries bind's API level requirement, because bind is called from here.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: SingleViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item, position)
        holder.binding.root.setOnClickListener {
            // Reads the list property when the tap happens, so a list assigned after binding is
            // what the listener receives.
            listener.selection(position, list)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemAudioSinglePlaylistBinding.inflate(layoutInflater, parent, false)
        return SingleViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Assigning a new list only changes the count reported here. Nothing in this class tells
        // the RecyclerView to redraw its rows.
        return list.size
    }
}
