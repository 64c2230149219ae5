/*
 * Binds one row of a multi-selection audio list. It shows the check state, title and artist, loads
 * artwork in a coroutine, and tints the checkbox from a theme attribute. Artwork is read off the
 * main thread and then handed to Glide with caching turned off. Before the new work starts, each
 * bind cancels the artwork job left by the holder's previous bind. The item path stored in the
 * image view's tag keeps a recycled row from showing another item's artwork.
 */
package com.caldarel.hdvideoplayer.ui.playlist.audio_selection.multi_selection

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.widget.CheckBox
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.ItemMultiAudioBinding
import com.caldarel.hdvideoplayer.ui.songs.adapter.AudioImageRetriever
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MultiAudioViewHolder {
    var cropOptions: RequestOptions? = RequestOptions().centerCrop()


    /**
     * Declared inner, so each holder keeps a reference to its enclosing MultiAudioViewHolder
     * instance.
     */
    inner class MultiViewHolder(val binding: ItemMultiAudioBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val check: CheckBox = binding.busRouteListItemReminder
        // Holds the artwork job for the item currently bound; every bind replaces it.
        private var loadJob: Job? = null

        // Callers must be running on API 26 or higher, as this annotation requires.
        @RequiresApi(Build.VERSION_CODES.O)
        fun bind(item: Audio, position: Int) {
            // The same isChecked flag also picks the checkbox tint further down, so the check
            // state and the colour stay in step.
            check.isChecked = item.isChecked

            binding.name.text = item.title
            binding.album.text = item.artist

            // Reading the artwork runs on the IO dispatcher and the result is applied on Main. A
            // null bitmap leaves the default artwork in place.
            binding.imageView.setImageResource(R.drawable.ic_audio)
            // The Glide callback compares the tag with its own item's path, so a late result for a
            // row that has since been rebound is ignored.
            binding.imageView.tag = item.path
            // Cancelling stops a load for the old item that is still pending; it takes effect at a
            // suspension point such as the return from withContext.
            loadJob?.cancel()
            // This scope is created on each bind and is not tied to a lifecycle, so the cancel on
            // the next bind is the only cancellation in this code.
            loadJob = CoroutineScope(Dispatchers.Main).launch {
                val bitmap = withContext(Dispatchers.IO) {
                    AudioImageRetriever().getImageFromAudio(
                        binding.imageView.context,
                        Uri.parse(item.path)
                    )
                }
                bitmap?.let {
                    // Both disk and memory caching are skipped, so each bind decodes the bitmap
                    // again rather than reusing a cached drawable.
                    Glide.with(binding.root)
                        .load(it)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .placeholder(R.drawable.ic_audio)
                        .into(object : CustomTarget<Drawable>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                // For example, a row bound to path A and then rebound to path B
                                // before A's drawable arrives now has tag B, so A's drawable is
                                // dropped.
                                if (binding.imageView.tag == item.path) binding.imageView.setImageDrawable(resource)
                            }

                            // The target keeps no reference to the drawable, so there is nothing
                            // to release here.
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                }
            }

            val typedValue = TypedValue()
            val theme = itemView.context.theme

            if (item.isChecked) {

                // With resolveRefs set to true, references are followed and typedValue.data ends
                // up holding the final colour, which is then used as a single-colour tint.
                theme.resolveAttribute(
                    R.attr.selectedColor,
                    typedValue,
                    true
                )
                binding.busRouteListItemReminder.buttonTintList =
                    ColorStateList.valueOf(typedValue.data)
            } else {

                theme.resolveAttribute(
                    R.attr.nonSelectedColor,
                    typedValue,
                    true
                )
                binding.busRouteListItemReminder.buttonTintList =
                    ColorStateList.valueOf(typedValue.data)
            }
        }
    }
}
