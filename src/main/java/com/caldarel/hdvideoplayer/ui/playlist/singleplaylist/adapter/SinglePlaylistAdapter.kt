/*
 * Binds playlist video entries into RecyclerView rows. Each row shows the entry's title, duration,
 * date and size, a progress bar worked out from its last-played point against its parsed duration,
 * and a center-cropped thumbnail loaded by Glide from its content URI. Taps go back to the caller
 * through PlaylistSelection: a row tap reports its position with the whole current list, and the
 * menu button reports the single item and its position. The list is a public var, so it can be
 * swapped, but a swap needs a separate notify call before rows redraw.
 */
package com.caldarel.hdvideoplayer.ui.playlist.singleplaylist.adapter

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import com.caldarel.hdvideoplayer.databinding.ItemVideoBinding
import com.caldarel.hdvideoplayer.ui.playlist.model.VideoEntityPlayList
import com.caldarel.hdvideoplayer.utils.AppUtils

class SinglePlaylistAdapter(
    var list: List<VideoEntityPlayList>,
    private val listener: PlaylistSelection
) : RecyclerView.Adapter<SinglePlaylistAdapter.SingleViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: SingleViewHolder, position: Int) {
        // Both click listeners are set again on every bind, replacing the previous ones, so a
        // recycled view reports the item it now shows.
        holder.bind(list[position], position)
        holder.binding.root.setOnClickListener {
            listener.selection(position, list)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleViewHolder {
        val binding = ItemVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SingleViewHolder(binding)
    }

    inner class SingleViewHolder(val binding: ItemVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder builds one center-crop option set and reuses it for every thumbnail it
         * loads.
         */
        var cropOptions: RequestOptions? = RequestOptions().centerCrop()

        @RequiresApi(Build.VERSION_CODES.O)
        fun bind(item: VideoEntityPlayList, position: Int) {
            binding.apply {
                name.text = item.title
                time.text = item.duration
                date.text = item.date
                size.text = item.size
                // The new-item tag is always hidden in this list.
                newtag.visibility = View.GONE

                // The duration text is parsed back into a number by AppUtils and compared with
                // lastPlayed to give the bar's progress value.
                val progress = AppUtils.calculateProgress(
                    item.lastPlayed,
                    AppUtils.parseDurationString(item.duration)
                )

                videoProgressBar.progress = progress

                // The load is sized to the image view's current width and height and fades in over
                // 500 ms.
                try {
                    Glide.with(imageView.context)
                        .load(item.contentUri)
                        .apply(cropOptions as BaseRequestOptions<*>)
                        .override(imageView.width, imageView.height)
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .into(imageView)
                } catch (e: IllegalStateException) {
                    // A Glide IllegalStateException only prints a stack trace, and the rest of the
                    // row stays bound.
                    e.printStackTrace()
                }

                videoMenu.setOnClickListener {
                    listener.onMenuClick(item, position)
                }
            }
        }
    }

    /**
     * Implemented by the screen that owns the list: one callback is for row taps and the other is
     * for the per-row menu button.
     */
    interface PlaylistSelection{
        fun selection(position: Int, list: List<VideoEntityPlayList>)
        fun onMenuClick(item: VideoEntityPlayList, position: Int)

    }
}
