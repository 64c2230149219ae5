/*
 * Shows a filterable list of Audio tracks in a RecyclerView, where each row has a title, an
 * artist, an optional options button and a playing animation on the selected row. songsList holds
 * the full list and filteredSongs the visible subset, and every row position indexes
 * filteredSongs. filter and setData rebuild filteredSongs and redraw all rows. Row artwork is read
 * in coroutines on bindScope, which onDetachedFromRecyclerView cancels. Taps go to
 * AudioSongClickListner with the position and the filtered list, and updateSelectedIndex moves the
 * animation by redrawing rows.
 */
package com.caldarel.hdvideoplayer.ui.songs.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.ItemDownloaderBannerMusicBinding
import com.caldarel.hdvideoplayer.databinding.SongsRecyclerItemsBinding
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.utils.GlobalValues
import com.caldarel.hdvideoplayer.utils.setAnimView

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SongsAdapterWithDownloadBanner(
    var songsList: List<Audio>,
    val itemClickListner: AudioSongClickListner,
    val showSongOptions:Boolean,
    val context: Context,
    val downloadBannerListener: DownloadBannerClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var VIEW_TYPE_VIDEO = 0
    /**
     * Separate copy of songsList, so clearing it in filter leaves the full list intact to filter
     * again from.
     */
    private var filteredSongs: MutableList<Audio> = songsList.toMutableList()
    /**
     * -1 marks no row; binding compares it with each position to decide whether the animation
     * shows.
     */
    var selectedIndex = -1
    var isLargeAdLoaded = false
    var isNativeAdLoaded = false
    /**
     * SupervisorJob keeps one failed artwork load from cancelling the others, and the Main
     * dispatcher lets the coroutines update views directly.
     */
    private val bindScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Only the children are cancelled, so the scope can still launch loads if the adapter is
        // attached again.
        bindScope.coroutineContext.cancelChildren()
    }


    /**
     * Case-insensitive substring match on the title in the default locale; for example, query "lo"
     * keeps "Hello" and "LOVE", and an empty query restores the whole list.
     */
    fun filter(query: String) {
        filteredSongs.clear()
        if (query.length === 0) {
            filteredSongs.addAll(songsList)
        } else {
            for (wp in songsList) {
                if (wp.title.lowercase(Locale.getDefault())
                        .contains(query.lowercase(Locale.getDefault()))
                ) {
                    filteredSongs.add(wp)
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // One is added and then subtracted again below, so the count comes out equal to
        // filteredSongs.size.
        val totalItems = try {
            filteredSongs.size
        } catch (e: Exception) {
            e.printStackTrace()
            filteredSongs.size
        } + 1

        return if (totalItems <= 0) {
            0
        } else {
            totalItems - 1
        }
    }

    /**
     * Every row gets the same type, so every holder this adapter creates is a TracksViewHolder.
     */
    override fun getItemViewType(position: Int): Int {

        return VIEW_TYPE_VIDEO
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {

            VIEW_TYPE_VIDEO -> {
                // A position outside filteredSongs is skipped, and the holder keeps whatever it
                // last showed.
                if (position >= 0 && position < filteredSongs.size) {
                    val item = filteredSongs[position]
                    val viewHolder = holder as TracksViewHolder
                    viewHolder.bind(item)
                    setAnimView(holder.binding.anim)
                    // The animation needs both conditions: this row is selected and audioPlaying
                    // is true.
                    if (position == selectedIndex && GlobalValues.audioPlaying.value == true) {
                        Log.e("checkCurrentss", "check video index : $selectedIndex")
                        holder.binding.anim.visibility = View.VISIBLE
                    } else {
                        Log.e(
                            "checkCurrentss",
                            "check video index : $position\n selected index : $selectedIndex"
                        )
                        holder.binding.anim.visibility = View.GONE
                    }
                    // The position is captured at bind time and sent with filteredSongs, so the
                    // listener must index the filtered list, not songsList.
                    holder.binding.layout.setOnClickListener {
                        if (position == selectedIndex) {
                            holder.binding.anim.visibility = View.VISIBLE
                        } else {
                            holder.binding.anim.visibility = View.GONE
                        }
                        itemClickListner.onSongClicked(position, filteredSongs)
                        GlobalValues.audioPlaying.value = true
                    }
                    // Visibility is set in both branches because recycled holders keep the
                    // previous row's state.
                    if (showSongOptions){
                        holder.binding.songOptions.visibility = View.VISIBLE
                        holder.binding.songOptions.setOnClickListener {
                            itemClickListner.onOptionsClicked(
                                holder.binding.anchorView.context,
                                holder.binding.anchorView,
                                position,
                                filteredSongs
                            )
                        }
                    }else{
                        holder.binding.songOptions.visibility = View.GONE
                    }
                }
            }

            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    /**
     * Every branch here inflates SongsRecyclerItemsBinding into a TracksViewHolder, whether
     * through the when, the catch or the code after the if.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_VIDEO){
        val context = parent.context
        val layoutInflater = LayoutInflater.from(context)
        return try {
            when (viewType) {

                VIEW_TYPE_VIDEO -> {
                    val binding = SongsRecyclerItemsBinding.inflate(layoutInflater, parent, false)
                    TracksViewHolder(binding)
                }

                else -> {
                    val binding = SongsRecyclerItemsBinding.inflate(layoutInflater, parent, false)
                    TracksViewHolder(binding)
                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
            val binding = SongsRecyclerItemsBinding.inflate(layoutInflater, parent, false)
            TracksViewHolder(binding)
        }

    }

        val binding = SongsRecyclerItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TracksViewHolder(binding)
    }

    /**
     * Replacing both lists drops any active filter, while selectedIndex keeps its old value.
     */
    fun setData(list: List<Audio>) {
        songsList = list
        filteredSongs = list.toMutableList()
        notifyDataSetChanged()

    }

    /**
     * Keeps the pending artwork coroutine and Glide target so that a recycled holder can stop the
     * previous track's load before it starts its own.
     */
    inner class TracksViewHolder(val binding: SongsRecyclerItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var artJob: Job? = null
        private var artTarget: CustomTarget<Drawable>? = null

        fun bind(item: Audio) {
            binding.songTitle.text = item.title
            binding.songArtistName.text = item.artist
            // Cancelling the old job and clearing the old target stop an earlier track's art from
            // landing in this reused row.
            artJob?.cancel()
            artTarget?.let { Glide.with(binding.root).clear(it) }
            artTarget = null
            binding.imageView.setImageResource(R.drawable.ic_audio)

            // Artwork is read from the file on the IO dispatcher, then shown on the main thread.
            // Glide caching is turned off for it. When no image is found, the default audio icon
            // is shown.
            artJob = bindScope.launch {
                val cached = withContext(Dispatchers.IO) {
                    AudioImageRetriever().getImageFromAudio(binding.imageView.context, Uri.parse(item.path))
                }
                if (cached != null) {
                    artTarget = Glide.with(binding.root)
                        .load(cached)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .placeholder(R.drawable.ic_audio) // Placeholder while loading
                        .into(object : CustomTarget<Drawable>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                binding.imageView.setImageDrawable(resource)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                }
            }
        }
    }

    /**
     * Forwards a tap anywhere on the banner row to downloadBannerListener.
     */
    inner class DownloadBannerViewHolder(val binding: ItemDownloaderBannerMusicBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.root.setOnClickListener {
                this@SongsAdapterWithDownloadBanner.downloadBannerListener.onDownloadBannerClick()
            }
        }
    }

    /**
     * Moving the selection from 3 to 5, for example, notifies rows 3 and 5 and then redraws every
     * row; with a previous value of -1, the first notify names no row.
     */
    fun updateSelectedIndex(newIndex: Int) {
        val previousIndex = selectedIndex
        selectedIndex = newIndex

        notifyItemChanged(previousIndex)
        notifyItemChanged(newIndex)
        notifyDataSetChanged()
    }
}
