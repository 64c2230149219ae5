/*
 * Drives a vertical feed of short videos mixed with native ads, holding one ExoPlayer per adapter
 * position in mStoredPlayers and one bound view per position in mStoredPlayerView.
 * onBindViewHolder fills a video row, attaches the stored player to its PlayerView and surface,
 * and registers a lifecycle observer. onViewAttachedToWindow and onViewDetachedFromWindow then
 * play and pause the player at that position. Row types come from items only while
 * isNativeAdLoaded is true, and ad rows all draw from the single shared AdsManager.nativeAdShorts.
 * releaseAndClearPlayers stops and releases every stored player and empties both maps.
 */
package com.caldarel.hdvideoplayer.ui.shorts

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.upstream.DefaultAllocator
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.databinding.VideoContenLayoutBinding
import com.caldarel.hdvideoplayer.databinding.ViewpageradNewBinding
import com.caldarel.hdvideoplayer.repository.Repository
import com.caldarel.hdvideoplayer.ui.player.CustomPlayerView
import com.caldarel.hdvideoplayer.ui.shorts.data.VideoListItem
import com.caldarel.hdvideoplayer.ui.shorts.handleFavoriteButtonClick as handleFavoriteButtonClickInDb
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import com.caldarel.hdvideoplayer.utils.AppUtils
import java.io.File
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The click callback receives the position and an action code: 3 from the web image and 2 from the
 * menu image in onBindViewHolder.
 */
class VideoShortsAdapter(
    internal val context: Context,
    private val lifecycle: Lifecycle,
    val click: (Int, Int) -> Unit = { _, _ -> }
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    // bind reads no item data, so every ad row shows whatever AdsManager.nativeAdShorts holds at
    // bind time.
    inner class NativeAdViewHolderLargeList(var binding: ViewpageradNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            loadNativeListLargeTemplate(binding)
        }
    }

    // Must be assigned through setRepo before any read, or Kotlin throws
    // UninitializedPropertyAccessException.
    lateinit var repository: Repository
    // Ads and videos share one index space, so a position here is the same key used in
    // mStoredPlayers and mStoredPlayerView.
    internal var items: List<VideoListItem> = ArrayList()
    
    // Keyed by adapter position; get returns null for a position with no player, and every reader
    // here handles that null.
    val mStoredPlayers: SparseArray<ExoPlayer> = SparseArray()
    // Filled by position on each video bind and emptied only by releaseAndClearPlayers.
    val mStoredPlayerView: SparseArray<PlayerView> = SparseArray()
    // Weak keys let a surface holder's entry vanish once the holder is collected, while still
    // letting a rebind find and remove the callback it added before.
    private val surfaceCallbacks = WeakHashMap<SurfaceHolder, SurfaceHolder.Callback>()
    // While false, getItemViewType reports every position as a video row, whatever the item is.
    var isNativeAdLoaded=false


    
    private var playlistid : ArrayList<Long> = ArrayList()
    // Parent of scope: cancelling it in onDetachedFromRecyclerView cancels all work launched
    // through scope, and coroutines launched on it afterwards are cancelled at once.
    private val job = Job()
    internal val scope = CoroutineScope(Dispatchers.Main + job)
    
    // Set synchronously by setItem, before the background work that follows it starts.
    var listvideo: List<Video> = emptyList()



    // onCreateViewHolder builds a video row for any view type other than these two.
    val VIEW_TYPE_AD = 1
    var VIEW_TYPE_VIDEO = 0
        private set
    internal val adPositions = setOf(1, 4, 8, 12)
    // Holds only the observer from the most recent video bind; cleanUp removes just that one.
    var observer: VideoPlaybackObserver? = null
    // Updated when a video row is attached to the window.
    var currentlyPlayingPosition = 0
    // Set true when an ad row attaches and false when a video row attaches.
    var isAdShowing = false


    // Builds a player with short buffers: playback starts once 1500 ms is buffered, or 2000 ms
    // after a rebuffer, and loading stops at 5000 ms. Because the byte target is unset and time
    // takes priority, these durations rather than byte counts bound the buffer.
    @SuppressLint("UnsafeOptInUsageError")
    internal fun getVPlayer(context: Context): ExoPlayer {
        val loadControl = androidx.media3.exoplayer.DefaultLoadControl.Builder()
            .setAllocator(DefaultAllocator(true, 16))
            .setBufferDurationsMs(
                2000,   // minBufferMs
                5000,   // maxBufferMs
                1500,   // bufferForPlaybackMs
                2000    // bufferForPlaybackAfterRebufferMs
            ) // Custom buffer settings
            .setTargetBufferBytes(C.LENGTH_UNSET)
            .setPrioritizeTimeOverSizeThresholds(true)
            .build()

        return ExoPlayer.Builder(context)
            .setLoadControl(loadControl)
            .build()
    }

    // Refreshes every row only when the ad request leaves a non-null shared ad. It does not set
    // isNativeAdLoaded, so view types change only when a caller sets that flag.
    @SuppressLint("NotifyDataSetChanged")
    fun loadNativeAdLArge(context: Context) {
        CoroutineScope(Dispatchers.Main).launch {
            AdsManager.loadNativeAdShorts(context) {
                if (AdsManager.nativeAdShorts != null) {
                    notifyDataSetChanged()
                }
            }
        }
    }

    // Fills the text, media and icon from the shared ad and registers each asset view with the
    // NativeAdView before setNativeAd, which is called last. Any exception is printed, so a
    // half-filled ad view can remain on screen.
    fun loadNativeListLargeTemplate(adView: ViewpageradNewBinding) {
        try {
            adView.adHeadline.text = AdsManager.nativeAdShorts?.headline
            adView.adBody.text = AdsManager.nativeAdShorts?.body
            adView.adMedia.mediaContent = AdsManager.nativeAdShorts?.mediaContent
            adView.adAppIcon.setImageDrawable(AdsManager.nativeAdShorts?.icon?.drawable)
            adView.adCallToAction.text = AdsManager.nativeAdShorts?.callToAction

            adView.nativeadview.headlineView = adView.adHeadline
            adView.nativeadview.mediaView = adView.adMedia
            adView.nativeadview.callToActionView = adView.adCallToAction
            adView.nativeadview.iconView = adView.adAppIcon

            AdsManager.nativeAdShorts?.let { adView.nativeadview.setNativeAd(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }



    // Example: with isNativeAdLoaded true, an AdItem at position 1 gives VIEW_TYPE_AD (1); with
    // the flag false, the same position gives VIEW_TYPE_VIDEO (0).
    override fun getItemViewType(position: Int): Int {
        return if (isNativeAdLoaded) {

        when (items[position]) {
            is VideoListItem.VideoItem -> VIEW_TYPE_VIDEO
            is VideoListItem.AdItem -> VIEW_TYPE_AD
        }
        }else
            VIEW_TYPE_VIDEO

    }

    // Removes only the most recently added VideoPlaybackObserver from the lifecycle.
    fun cleanUp() {
        observer?.let { lifecycle.removeObserver(it) }
    }


    @SuppressLint("UseKtx", "NotifyDataSetChanged", "UnsafeOptInUsageError")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int
    ) {

        // Every step of the bind sits in one try, so an exception partway through leaves the
        // holder partly bound and only prints the stack trace.
        try{
        if (getItemViewType(position) == VIEW_TYPE_VIDEO) {
            val video = (items[position] as VideoListItem.VideoItem).video
            val contentUri=video.contentUri
            holder as VideoShortsHolder
            mStoredPlayerView.append(position, holder.binding.playerView)

            // mStoredPlayers[position] is read when the tap happens, not at bind time, so a player
            // stored after binding is still found. A null player is passed on to togglePlayPause.
            holder.binding.view.setOnClickListener{
                togglePlayPause(holder.binding, mStoredPlayers[position], position)
            }
            // Both images load a frame from the same content URI; faltuImage acts as a placeholder
            // until onIsPlayingChanged hides it.
            Glide.with(holder.binding.profileImage)
                .load(contentUri)
                .into(holder.binding.profileImage)

            Glide.with(holder.binding.faltuImage)
                .load(contentUri)
                .into(holder.binding.faltuImage)

            holder.binding.filename.text = video.title
            // Row 0 is tinted white at once, but the coroutine below runs later and sets the final
            // tint from isLiked for every row, including row 0.
            if (position == 0) {
                holder.binding.likeImage.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
            }
            holder.binding.likeImage.setOnClickListener {
                AppUtils.firebaseUserAction("shortFavourite", "ShortFragment")
                handleFavoriteButtonClick(holder, position)
            }

            holder.binding.webImg.setOnClickListener {
                click(position, 3)
            }

            // Dispatchers.Main queues this block, so it runs after this bind returns and overrides
            // any tint set above.
            scope.launch {

                if (video.isLiked) {
                    holder.binding.likeImage.imageTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
                } else {
                    holder.binding.likeImage.imageTintList =
                        ColorStateList.valueOf(Color.parseColor("#757272"))
                }
            }

            holder.binding.menuImage.setOnClickListener {
                click(position, 2)
                AppUtils.firebaseUserAction("sorting", "ShortFragment")
            }
            // If the content URI is null or gives no file path, the tap does nothing. Failures,
            // including an unknown FileProvider authority, are printed by the catch below.
            holder.binding.shareImage.setOnClickListener {
                AppUtils.firebaseUserAction("share", "ShortFragment")
                try {
                    val filePath = video.contentUri?.let {
                        AppUtils.getFilePathFromContentUri(Uri.parse(it), context)
                    }
                    filePath?.let { shareVideo(File(it)) }


                }catch (ex:java.lang.Exception)
                {
                    ex.printStackTrace()
                }
            }

            // Only a position that already has a stored player gets wired; otherwise the
            // PlayerView keeps whatever player it was last given.
            val smallPlayer = mStoredPlayers[position]
            if (smallPlayer != null) {
                holder.binding.playerView.player = smallPlayer
                holder.binding.playerView.showController()
                holder.binding.playerView.visibility = View.VISIBLE
                // Access the video frame from the custom PlayerView
                val customPlayerView = holder.binding.playerView as? CustomPlayerView
                val videoSurfaceView = customPlayerView?.getSurfaceView()
                val surfaceHolder = videoSurfaceView?.holder

                // Routes the surface's lifecycle to this position's player: created and changed
                // attach the surface, and destroyed passes null so the player stops rendering to a
                // surface that is gone.
                val surfaceCallback = object : SurfaceHolder.Callback {
                    override fun surfaceCreated(holder: SurfaceHolder) {
                        smallPlayer.setVideoSurfaceHolder(holder)
                    }

                    override fun surfaceChanged(
                        holder: SurfaceHolder,
                        format: Int,
                        width: Int,
                        height: Int
                    ) {
                        smallPlayer.setVideoSurfaceHolder(holder)
                    }

                    override fun surfaceDestroyed(holder: SurfaceHolder) {
                        smallPlayer.setVideoSurfaceHolder(null)
                    }
                }
                // The callback this holder's surface had for an earlier binding is taken off.
                surfaceHolder?.let { sh ->
                    surfaceCallbacks.put(sh, surfaceCallback)?.let { sh.removeCallback(it) }
                    // Because the earlier callback is removed first, each surface holder carries
                    // at most one callback from this adapter at a time.
                    sh.addCallback(surfaceCallback)
                }

                // Playback errors are only printed; the player and row stay as they are.
                val listener = object : Player.Listener {
                    override fun onPlayerError(error: PlaybackException) {
                        super.onPlayerError(error)
                        error.printStackTrace()
                    }
                    // The position check stops a listener from an earlier binding from hiding the
                    // thumbnail after the holder has moved to another position.
                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        // Hide the thumbnail once this item's video actually plays
                        if (isPlaying && holder.bindingAdapterPosition == position) {
                            holder.binding.faltuImage.visibility = View.GONE
                        }
                    }

                }

                smallPlayer.addListener(listener)
            }

            // A new observer is made on every video bind and the field keeps only the newest,
            // which is the one cleanUp and onViewRecycled remove.
            val videoObserver = VideoPlaybackObserver(this, mStoredPlayers)
            observer = videoObserver
            lifecycle.addObserver(videoObserver)

        }else if (getItemViewType(position) == VIEW_TYPE_AD) {
            val adHolder = holder as NativeAdViewHolderLargeList
            adHolder.bind()
        }
    }
        catch (ex:java.lang.Exception)
        {
            ex.printStackTrace()
        }

    }
    // The FileProvider authority must match a provider the app declares, or getUriForFile throws.
    // The read grant lets the receiving app open the content URI, and a missing file only shows a
    // toast.
    private fun shareVideo(videoFile: File) {
        if (videoFile.exists()) {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "video/mp4"
                val uri: Uri = FileProvider.getUriForFile(
                    context,
                    "com.caldarel.hdvideoplayer.provider",
                    videoFile
                )
                putExtra(Intent.EXTRA_STREAM, uri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            ContextCompat.startActivity(context, Intent.createChooser(shareIntent, "Share video"), null)
        } else {
            Toast.makeText(context, "File does not exist", Toast.LENGTH_SHORT).show()
        }
    }
    
    @SuppressLint("UseKtx")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return try {
            when (viewType) {
                VIEW_TYPE_VIDEO -> {
                    VideoShortsHolder(
                        inflater.inflate(R.layout.video_conten_layout, parent, false)
                    )
                }
                VIEW_TYPE_AD -> {
                    val binding = ViewpageradNewBinding.inflate(inflater, parent, false)
                    NativeAdViewHolderLargeList(binding)
                }
                else -> {
                    VideoShortsHolder(
                        inflater.inflate(R.layout.video_conten_layout, parent, false)
                    )
                }
            }
        } catch(ex:Exception){
            ex.printStackTrace()
            VideoShortsHolder(
                inflater.inflate(R.layout.video_conten_layout, parent, false)
            )
        }
    }

    // Returns the position unchanged, so players are keyed by raw adapter position, ad slots
    // included.
    fun getActualVideoPosition(position: Int, cameFrom: String): Int {
        return position
    }

    // Cancels every coroutine started through scope, such as pending like-tint and favorite
    // updates.
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        job.cancel()
    }

   
    @SuppressLint("UnsafeOptInUsageError")
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        try {
            val position = holder.absoluteAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                if (getItemViewType(position) == VIEW_TYPE_VIDEO) {
                    isAdShowing = false
                    val actualPosition = getActualVideoPosition(position, "onViewAttachedToWindow")
                    currentlyPlayingPosition = actualPosition
                    mStoredPlayers[actualPosition]?.play()
                    val videoHolder = holder as VideoShortsHolder
                    updateFavoriteButton(videoHolder, actualPosition)

                } else {
                    isAdShowing = true
                }
            }
        }
        catch (ex:Exception)
        {
            ex.printStackTrace()
        }
    }

    

    // findViewById returns null when the layout lacks that id, and the safe call then skips it.
    // Pausing here pairs with the play in onViewAttachedToWindow.
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val position = holder.absoluteAdapterPosition
        val playPauseIcon = holder.itemView.findViewById<ImageView>(R.id.playPauseIcon)
        playPauseIcon?.visibility = View.GONE

        if (position != RecyclerView.NO_POSITION && getItemViewType(position) == VIEW_TYPE_VIDEO) {
            val actualPosition = getActualVideoPosition(position, "onViewDetachedFromWindow")
            mStoredPlayers[actualPosition]?.pause()
        }
    }

    // Every recycled holder, ad rows included, removes the newest lifecycle observer.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        cleanUp()
    }
    

    fun previousVideo(position: Int) {
        scope.launch {
            previousVideoPlayers(position)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItem(listVideo: List<Video>, start: Int = 0, shown: () -> Unit = {}) {
        listvideo = listVideo
        CoroutineScope(Dispatchers.IO).launch {
            setItemAsync(listVideo, start, shown)
        }
    }

    // Keeps the caller's list by reference, so later changes the caller makes are visible here.
    fun setPlaylistid(listvideo: ArrayList<Long>) {
       playlistid = listvideo
    }

    fun setRepo(repository: Repository) {
        this.repository = repository
    }


    private fun updateFavoriteButton(holder: VideoShortsHolder, position: Int) {
        scope.launch {
            updateFavoriteButtonState(holder, position)
        }
    }

    // The fully qualified name is needed: an unqualified call would resolve to this member and
    // call itself.
    private suspend fun getFolderNameFromId(context: Context, folderId: Long): String? {
        return withContext(Dispatchers.IO) {
            com.caldarel.hdvideoplayer.ui.shorts.getFolderNameFromId(context, folderId)
        }
    }

    @SuppressLint("UnsafeOptInUsageError", "UseKtx")
    internal fun initVideo(position: Int) {
        try {
            if (position >= 0 && position < items.size) {
                when (val item = items[position]) {
                    is VideoListItem.VideoItem -> {
                        scope.launch {
                            initVideo(item, position)
                        }
                    }

                    else -> {
                        mStoredPlayers.get(position)?.release()
                        mStoredPlayers.remove(position)
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    // Uses a standalone Main scope, so the 2000 ms hide still runs after job is cancelled.
    private fun showPlayPauseIcon(binding: VideoContenLayoutBinding) {
        CoroutineScope(Dispatchers.Main).launch {
            binding.playPauseIconParent.visibility = View.VISIBLE
            delay(2000)
            binding.playPauseIconParent.visibility = View.GONE
        }
    }

    // Pausing leaves the pause icon visible until onViewDetachedFromWindow hides it. Playing shows
    // the play icon and flashes playPauseIconParent for 2 s. With a null player, the else branch
    // shows the icon but nothing plays.
    private fun togglePlayPause(
        binding: VideoContenLayoutBinding,
        player: ExoPlayer?,
        position: Int
    ) {
        if (player?.isPlaying == true) {
            player.pause()
            binding.playPauseIcon.setImageResource(R.drawable.ic_pause)
            binding.playPauseIcon.visibility = View.VISIBLE

        } else {
            player?.play()
            binding.playPauseIcon.setImageResource(R.drawable.ic_play)
            binding.playPauseIcon.visibility =View.VISIBLE

            showPlayPauseIcon(binding)
        }
    }

    // The players are stopped and released on the main thread, where ExoPlayer expects its calls.
    // The maps are cleared afterwards on the caller's dispatcher, and an exception partway through
    // skips the clearing.
    suspend fun releaseAndClearPlayers() {
        try {
            withContext(Dispatchers.Main) {
                for (i in 0 until mStoredPlayers.size()) {
                    val smallPlayer = mStoredPlayers.valueAt(i)
                    if (smallPlayer != null) {
                        // playWhenReady is turned off first so the player is not set to resume
                        // before stop and release.
                        if (smallPlayer.playWhenReady) {
                            smallPlayer.playWhenReady = false
                        }
                        smallPlayer.stop()
                        smallPlayer.release()
                    }

                }
            }
            mStoredPlayers.clear()
            mStoredPlayerView.clear()



        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    // The try covers only starting the coroutine; an exception thrown inside
    // handleFavoriteButtonClickInDb goes to the scope, not to this catch.
    private fun handleFavoriteButtonClick(holder: VideoShortsHolder, position: Int) {
        try {
            scope.launch {
                handleFavoriteButtonClickInDb(holder, position)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
