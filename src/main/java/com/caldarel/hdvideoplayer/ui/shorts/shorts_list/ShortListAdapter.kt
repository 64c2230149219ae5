/*
 * Shows a list of Video entries as rows with a thumbnail and a duration, and reports taps to a
 * ShortVideoClickListener. onCreateViewHolder inflates a binding-backed row and falls back to a
 * plain VideoShortsHolder if inflation throws. onBindViewHolder looks up the Video at the position
 * and binds it. The list lives in a mutable field that setItem replaces. The click handler passes
 * the whole current list plus the tapped position, so the listener receives the full sequence.
 */
package com.caldarel.hdvideoplayer.ui.shorts.shorts_list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.ItemShortListBinding
import com.caldarel.hdvideoplayer.ui.shorts.VideoShortsHolder
import com.caldarel.hdvideoplayer.ui.videos.model.Video

class ShortListAdapter(
    private var list: List<Video> = emptyList(),
    private val listener: ShortVideoClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = list.size


    @SuppressLint("UnsafeOptInUsageError")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        try {
            val item = list[position]
            (holder as ShortListViewHolder).bind(item)
            holder.itemView.setOnClickListener {
                // The position is captured when the row is bound, so it is the index the row had
                // at its last bind.
                listener.onShortVideoClick(list, position)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        return try {
            val binding = ItemShortListBinding.inflate(inflater, parent, false)
            ShortListViewHolder(binding)

        } catch (ex: Exception) {
            ex.printStackTrace()
            // Fall back to a plain view holder when binding inflation fails
            val view = inflater.inflate(R.layout.item_short_list, parent, false)
            VideoShortsHolder(view)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItem(listVideo: List<Video>) {
       list = listVideo
    }

    inner class ShortListViewHolder(val binding: ItemShortListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
        fun bind(item: Video) {
            binding.apply {
                // Glide loads the image for the content URI into the image view and shows the
                // placeholder drawable until the load finishes.
                Glide.with(binding.root.context)
                    .load(item.contentUri)
                    .placeholder(R.drawable.cast_album_art_placeholder)
                    .into(binding.imageView)
                time.text = item.duration
            }
        }
    }

}
