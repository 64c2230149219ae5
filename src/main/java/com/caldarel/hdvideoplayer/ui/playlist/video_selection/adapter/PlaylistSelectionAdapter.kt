/*
 * Shows a list of playlists as selectable rows and reports which one the user taps.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder takes the item at that position,
 * fills the row through bind, and wires a click that passes the item and its position to the
 * listener. bind fills the name and video count, then picks the artwork. The first row always
 * shows the heart icon. Other rows show the first video's thumbnail when it has a content URI, and
 * the default playlist icon otherwise. The list is kept as passed in, and getItemCount reads its
 * size.
 */
package com.caldarel.hdvideoplayer.ui.playlist.video_selection.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.ItemVideoPlaylistSelectionBinding
import com.caldarel.hdvideoplayer.ui.playlist.model.PlaylistWithVideos
import com.caldarel.hdvideoplayer.ui.playlist.model.VideoEntityPlayList
import com.caldarel.hdvideoplayer.utils.AppUtils

import kotlin.random.Random

class PlaylistSelectionAdapter(
    private val list: List<PlaylistWithVideos>,
    private val listener: PlaylistClickListener
) : RecyclerView.Adapter<PlaylistSelectionAdapter.PlaylistViewHolder>() {

    inner class PlaylistViewHolder(val binding: ItemVideoPlaylistSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PlaylistWithVideos) {
            try {
                binding.tvName.text = item.playlist.name
                // The suffix is " videos" only when the list is non-empty and its size is not 1,
                // so 3 gives "3 videos", 1 gives "1 video" and 0 gives "0 video".
                binding.tvVideos.text = "${item.videos.size}${if (item.videos.isNotEmpty() && item.videos.size != 1) " videos" else " video"}"

                // Each branch sets all three views' visibility because holders are reused for
                // other rows, so a row must reset what a previous bind showed or hid.
                if (position == 0) {
                    binding.icon.setImageDrawable(ContextCompat.getDrawable(binding.icon.context, R.drawable.ic_heart_fil))
                    binding.thumbnail.visibility = View.GONE
                    binding.icon.visibility = View.VISIBLE
                    binding.viewAdd.visibility = View.VISIBLE
                } else {
                    if (item.videos.isNotEmpty()) {
                        // Only the first video of the playlist supplies the thumbnail.
                        val vid = item.videos[0] as VideoEntityPlayList
                        val cuUr = vid.contentUri
                        // A null or empty content URI falls through to the default playlist icon.
                        if (cuUr?.isNotEmpty() == true) {
                            // The image path is resolved from the video's content URI through the
                            // content resolver, and Glide then loads it asynchronously into the
                            // thumbnail view.
                            val thumbnailUri = AppUtils.getOriginalImagePath(binding.icon.context.contentResolver, Uri.parse(cuUr))

                            Glide.with(binding.icon.context)
                                .load(thumbnailUri)
                                .into(binding.thumbnail)
                            binding.thumbnail.visibility = View.VISIBLE
                            binding.icon.visibility = View.INVISIBLE
                            binding.viewAdd.visibility = View.INVISIBLE
                        } else {
                            binding.icon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    binding.icon.context,
                                    R.drawable.ic_video_playlist
                                )
                            )
                            binding.thumbnail.visibility = View.GONE
                            binding.icon.visibility = View.VISIBLE
                            binding.viewAdd.visibility = View.VISIBLE
                        }
                    } else {
                        binding.icon.setImageDrawable(
                            ContextCompat.getDrawable(
                                binding.icon.context,
                                R.drawable.ic_video_playlist
                            )
                        )
                        binding.thumbnail.visibility = View.GONE
                        binding.icon.visibility = View.VISIBLE
                        binding.viewAdd.visibility = View.VISIBLE
                    }
                }
            } catch (e: Exception) {
                // Any exception while binding is printed and swallowed, so the row stays with
                // whatever views were set before the failure.
                e.printStackTrace()
            }
        }
    }


    override fun onBindViewHolder(holder: PlaylistViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
        // The listener is replaced on every bind and captures the position at bind time.
        holder.itemView.setOnClickListener {
            listener.onPlaylistClick(item, position)
        }
    }

    /**
     * Picks one map uniformly at random and returns its "content_uri" entry. It returns null for
     * an empty list or when that key is missing; for example, with three maps, nextInt(3) yields
     * an index from 0 to 2.
     */
    fun getRandomContentUri(inputList: List<Map<String, String>>): String? {
        if (inputList.isEmpty()) return null
        val randomIndex = Random.nextInt(inputList.size)
        return inputList[randomIndex]["content_uri"]
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistViewHolder {
        // The row is inflated against the parent for layout params but not attached, because
        // RecyclerView attaches it itself.
        val binding = ItemVideoPlaylistSelectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return PlaylistViewHolder(binding)
    }

    /**
     * Implemented by the screen that hosts the list and called once per row tap.
     */
    interface PlaylistClickListener {
        fun onPlaylistClick(item: PlaylistWithVideos, position: Int)
    }


}
