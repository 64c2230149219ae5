/*
 * Turns a list of videos into RecyclerView rows and adds up to two native-ad marker rows. videos
 * holds the data, and rows is the flattened view list built from it by buildRows. After any change
 * to videos, the ad flags or adVisible, buildRows must run and then notifyDataSetChanged, so that
 * the RecyclerView sees the new count. Holders bind text, a progress bar from progressOf and a
 * Glide thumbnail, and taps map back to indices in videos for the VideoListner.
 */
package com.caldarel.hdvideoplayer.ui.videos.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.ads.AppLovinAdUtils
import com.caldarel.hdvideoplayer.constent.VIEW_TYPE
import com.caldarel.hdvideoplayer.databinding.ItemVideoBinding
import com.caldarel.hdvideoplayer.databinding.ItemVideoGridBinding
import com.caldarel.hdvideoplayer.ui.videos.VideoSorting
import com.caldarel.hdvideoplayer.ui.videos.model.Video

/**
 * The rows of a video list: each video (thumbnail, title, duration, size, date, how far it was
 * watched, whether it is new) and, once a native ad has loaded, an ad row after the first video
 * (view type 1) and a large one after the ninth (view type 2); both take a full grid line.
 *
 * followViewType: rows are grid cells when VIEW_TYPE is not 0 (the screens that offer a grid);
 * false keeps list rows. isForTrash: a picker, whose rows have no menu button.
 */
@SuppressLint("NotifyDataSetChanged")
class VideoAdapter(
    private val context: Context,
    list: List<Video>,
    private val followViewType: Boolean = true,
    private var listener: VideoListner? = null,
    private val isForTrash: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var videos: ArrayList<Video> = ArrayList(list)
    /**
     * Each entry is either a Video or an Int marker (VIEW_TYPE_AD or VIEW_TYPE_AD_LARGE). Adapter
     * positions index this list, not videos.
     */
    private var rows: List<Any> = emptyList()

    var isNativeAdLoaded = false
        private set
    var isLargeAdLoaded = false
        private set
    private var adVisible = true

    init {
        buildRows()
    }

    /** The videos shown, without the ad rows. */
    val list: ArrayList<Video> get() = videos

    private fun buildRows() {
        val result = ArrayList<Any>(videos.size + 2)
        // Ads are off when adVisible is false, when AdsManager.recyclerNative is false, or when
        // isForTrash is set.
        val ads = adVisible && AdsManager.recyclerNative && !isForTrash
        videos.forEachIndexed { index, video ->
            result.add(video)
            // Markers follow the videos at indices 0 and 8. Example: 10 videos with both ads
            // loaded give v0, AD, v1 to v8, AD_LARGE, v9, which is 12 rows. With fewer than 9
            // videos the large ad never appears, and an empty list gets no ads.
            if (ads && isNativeAdLoaded && index == SMALL_AD_AFTER) result.add(VIEW_TYPE_AD)
            if (ads && isLargeAdLoaded && index == LARGE_AD_AFTER) result.add(VIEW_TYPE_AD_LARGE)
        }
        rows = result
    }

    fun updateList(list: List<Video>) {
        videos = ArrayList(list)
        buildRows()
        notifyDataSetChanged()
    }

    fun setOnClickListner(listener: VideoListner?) {
        this.listener = listener
    }

    fun setAdVisibility(visible: Boolean) {
        adVisible = visible
        buildRows()
        notifyDataSetChanged()
    }

    fun setNativeAdLoaded(loaded: Boolean) {
        isNativeAdLoaded = loaded
        // Rebuilds rows without notifying. The caller must notify afterwards, as loadNativeAd and
        // loadMetaNativeAd do, or the RecyclerView's count and rows disagree.
        buildRows()
    }

    fun setLargeAdLoaded(loaded: Boolean) {
        isLargeAdLoaded = loaded
        buildRows()
    }

    /** Shows the small native ad row when an AppLovin native ad is ready. */
    fun loadNativeAd(context: Context) {
        // The flag follows whether the shared small AppLovin view is non-null at the moment of
        // this call.
        setNativeAdLoaded(AppLovinAdUtils.nativeAdViewApplovinSmall != null)
        notifyDataSetChanged()
    }

    /** Shows the large native ad row when a large native ad is ready. */
    fun loadMetaNativeAd(context: Context) {
        setLargeAdLoaded(AppLovinAdUtils.nativeAdViewApplovin != null)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    /**
     * An ad row reports its marker value (1 or 2) as its view type. An out-of-range position gets
     * null and falls through to a video type.
     */
    override fun getItemViewType(position: Int): Int {
        val row = rows.getOrNull(position)
        return when {
            row is Int -> row
            isGrid() -> VIEW_TYPE_VIDEO_GRID
            else -> VIEW_TYPE_VIDEO
        }
    }

    /**
     * A null VIEW_TYPE value counts as 0, giving list rows. followViewType false always gives list
     * rows.
     */
    private fun isGrid(): Boolean = followViewType && (VIEW_TYPE.value ?: 0) != 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_AD, VIEW_TYPE_AD_LARGE -> AdViewHolder(FrameLayout(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            })
            VIEW_TYPE_VIDEO_GRID -> GridViewHolder(ItemVideoGridBinding.inflate(inflater, parent, false))
            else -> ListViewHolder(ItemVideoBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The safe casts skip binding when a holder's row is not a Video, so a mismatch between
        // rows and view types leaves the cell as it was.
        when (holder) {
            is AdViewHolder -> holder.bind(getItemViewType(position))
            is ListViewHolder -> (rows[position] as? Video)?.let { holder.bind(it) }
            is GridViewHolder -> (rows[position] as? Video)?.let { holder.bind(it) }
        }
    }

    private fun onRowClick(video: Video) {
        // indexOf uses Video's data-class equality, so among equal entries the first wins. A video
        // no longer in videos (-1) is ignored. The listener receives the adapter's own ArrayList.
        val index = videos.indexOf(video)
        if (index >= 0) listener?.onVideoClick(index.toString(), videos)
    }

    private fun onMenuClick(video: Video, anchor: View) {
        // The position is the index in videos, not in rows, so ad rows are not counted: the video
        // after the small ad is row 2 but index 1.
        val index = videos.indexOf(video)
        if (index >= 0) listener?.onVideoMenuClick(video, index, anchor)
    }

    private fun progressOf(video: Video): Int {
        // A saved percentage wins. Otherwise the value is derived from lastPlayed and the
        // millisecond value VideoSorting.millisOf gives for the duration, and is 0 when either is
        // not positive.
        if (video.playedPercentage > 0) return video.playedPercentage
        val duration = VideoSorting.millisOf(video.duration)
        if (duration <= 0L || video.lastPlayed <= 0L) return 0
        // Example: lastPlayed 45000 against 180000 gives 4500000 / 180000 = 25. Anything past 100
        // is clamped.
        return ((video.lastPlayed * 100) / duration).toInt().coerceIn(0, 100)
    }

    inner class ListViewHolder(val binding: ItemVideoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(video: Video) {
            binding.name.text = video.title
            binding.time.text = video.duration
            binding.size.text = video.size
            binding.date.text = video.date
            binding.newtag.visibility = if (video.isNew && !isForTrash) View.VISIBLE else View.GONE
            val progress = progressOf(video)
            binding.videoProgressBar.visibility = if (progress > 0) View.VISIBLE else View.GONE
            binding.videoProgressBar.progress = progress
            binding.videoMenu.visibility = if (isForTrash) View.GONE else View.VISIBLE
            Glide.with(context).load(video.contentUri).into(binding.imageView)
            // Listeners are reset on every bind, so a recycled holder reports the video it now
            // shows.
            binding.root.setOnClickListener { onRowClick(video) }
            binding.videoMenu.setOnClickListener { onMenuClick(video, it) }
        }
    }

    inner class GridViewHolder(val binding: ItemVideoGridBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(video: Video) {
            binding.name.text = video.title
            binding.time.text = video.duration
            binding.size.text = video.size
            binding.date.text = video.date
            val progress = progressOf(video)
            binding.videoProgressBar.visibility = if (progress > 0) View.VISIBLE else View.GONE
            binding.videoProgressBar.progress = progress
            binding.videoMenu.visibility = if (isForTrash) View.GONE else View.VISIBLE
            Glide.with(context).load(video.contentUri).into(binding.imageView)
            binding.root.setOnClickListener { onRowClick(video) }
            binding.videoMenu.setOnClickListener { onMenuClick(video, it) }
        }
    }

    /** Holds the ready native ad view, moved here from wherever it was shown before. */
    inner class AdViewHolder(private val frame: FrameLayout) : RecyclerView.ViewHolder(frame) {
        fun bind(viewType: Int) {
            val adView = if (viewType == VIEW_TYPE_AD_LARGE) {
                AppLovinAdUtils.nativeAdViewApplovin
            } else {
                AppLovinAdUtils.nativeAdViewApplovinSmall
            }
            // Clears whatever a recycled frame held before, so the frame stays empty when no ad
            // view is ready.
            frame.removeAllViews()
            if (adView != null) {
                (adView.parent as? ViewGroup)?.removeView(adView)
                frame.addView(adView)
            }
        }
    }

    companion object {
        const val VIEW_TYPE_VIDEO = 0
        const val VIEW_TYPE_AD = 1
        const val VIEW_TYPE_AD_LARGE = 2
        const val VIEW_TYPE_VIDEO_GRID = 3
        /**
         * Indices in videos after which the small and the large ad markers go.
         */
        private const val SMALL_AD_AFTER = 0
        private const val LARGE_AD_AFTER = 8
    }
}
