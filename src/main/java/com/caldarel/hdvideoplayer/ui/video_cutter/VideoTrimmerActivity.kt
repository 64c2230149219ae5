/*
 * Turns the host intent's video into a trimmed MP4. onCreate runs SavePrefsAndCredits and then
 * DataInViewLoader, in that order, in one lifecycle coroutine. initTrimData and loadThumbnails
 * read totalDuration, so it must be set before they run. startMs and endMs hold the chosen range.
 * The range box writes them. rangeKeeper, onVideoClicked, showRangeTimes and trimVideo read them.
 * trimVideo fixes outputPath and then starts runTrimVideo. YourFragment later reads that path back
 * from this activity.
 */
package com.caldarel.hdvideoplayer.ui.video_cutter

import android.app.Dialog
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.ViewVideoControllerBinding
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.linkedin.android.litr.MediaTransformer
import com.linkedin.android.litr.io.MediaRange
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The video cutter: plays the video given as "trim_video_uri", lets the user pick the part to
 * keep with the range box over its thumbnails, and trims that part into the destination folder
 * through MediaTransformer. The trimmed file is then previewed (YourFragment), saved to the
 * gallery and shown (FullScreenDialogCutterResultFragment).
 */
class VideoTrimmerActivity : AppCompatActivity() {

    /** The video as the player opens it (a file path once resolved). */
    var uri: Uri? = null

    /** The video as it came in; the trim reads this one. */
    var realUri: Uri? = null

    /** The video's length in seconds. */
    var totalDuration: Long = 0L

    /** The longest cut allowed, in seconds (the whole video unless the trim type limits it). */
    var maxToGap: Long = 0L

    var playerView: PlayerView? = null
    var imagePlayPause: ImageView? = null
    var dialog: Dialog? = null

    var mediaTransformer: MediaTransformer? = null
    var lastRequestId: String? = null
    var videoFormat: MediaFormat? = null
    internal val transformListener: TransformListener by lazy { TransformListener(this) }

    /** Where the trimmed file is written. */
    var outputPath: String? = null

    var sharedPreferences: SharedPreferences? = null
    var credits: Int = 0

    val providerAuthority: String get() = "$packageName.provider"
    val baseStoreUrl: String get() = "https://play.google.com/store/apps/details?id=$packageName"

    private var player: ExoPlayer? = null
    private var controller: ViewVideoControllerBinding? = null
    private var options = TrimVideo.TrimVideoOptions()
    private var startMs = 0L
    private var endMs = 0L
    private val handler = Handler(Looper.getMainLooper())

    /** Keeps playback inside the chosen range: back to its start when the end is passed. */
    private val rangeKeeper = object : Runnable {
        override fun run() {
            val p = player ?: return
            // endMs is 0 until a range is set, so the check stays off until then and does not pull
            // playback back to 0. The check runs every 100 ms, so playback can pass the end by up
            // to about that much.
            if (p.isPlaying && endMs > 0 && p.currentPosition >= endMs) {
                p.seekTo(startMs)
            }
            // The runnable reposts itself on the main looper and keeps running until
            // buildMediaSource or onDestroy removes it.
            handler.postDelayed(this, 100)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_trimmer)
        AppUtils.firebaseUserAction("onCreate", "VideoTrimmerActivity")
        playerView = findViewById(R.id.trimmer_player_view)
        imagePlayPause = findViewById(R.id.trimmer_play_pause)
        controller = ViewVideoControllerBinding.bind(findViewById(R.id.trimmer_controller))
        findViewById<ImageView>(R.id.trimmer_back).setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        findViewById<TextView>(R.id.trimmer_save).setOnClickListener { trimVideo() }

        val prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
        lifecycleScope.launch {
            // Credits default to 0 when the preference is missing. DataInViewLoader starts only
            // after SavePrefsAndCredits returns.
            SavePrefsAndCredits(this@VideoTrimmerActivity, prefs, prefs.getInt(KEY_CREDITS, 0))()
            DataInViewLoader(this@VideoTrimmerActivity)()
        }
    }

    /** Reads the trimmer's options and prepares the transformer and the output format. */
    fun initTrimData() {
        // A missing extra, or one of another type, falls back to default options.
        @Suppress("DEPRECATION")
        options = (intent.getSerializableExtra(TrimVideo.TRIM_VIDEO_OPTION) as? TrimVideo.TrimVideoOptions)
            ?: TrimVideo.TrimVideoOptions()
        maxToGap = totalDuration
        startMs = 0L
        // The whole video starts out selected: a 42 s video gives a range of 0 to 42000 ms.
        endMs = totalDuration * 1000
        lastRequestId = UUID.randomUUID().toString()
        mediaTransformer = MediaTransformer(applicationContext)
        // Without a usable size, videoFormat is left as it was.
        val size = realUri?.let { VideoCutterUtils.getVideoWidthHeight(this, it) }
        val compress = options.compressOption
        // A compress width or height of 0 or less falls back to the source's own size. For
        // example, a 1920x1080 source with a compress width of 1280 and a height of 0 gives
        // 1280x1080.
        if (size != null && size[0] > 0 && size[1] > 0) {
            videoFormat = MediaFormat.createVideoFormat(
                MediaFormat.MIMETYPE_VIDEO_AVC,
                compress?.width?.takeIf { it > 0 } ?: size[0],
                compress?.height?.takeIf { it > 0 } ?: size[1]
            ).apply {
                // The frame rate is set whenever compress options exist, whatever its value. The
                // bit rate is set only when it is positive.
                compress?.let { setInteger(MediaFormat.KEY_FRAME_RATE, it.frameRate) }
                compress?.bitRate?.takeIf { it > 0 }?.let { setInteger(MediaFormat.KEY_BIT_RATE, it) }
            }
        }
        controller?.seekbarController?.visibility = if (options.hideSeekBar) android.view.View.GONE else android.view.View.VISIBLE
        showRangeTimes()
    }

    fun buildMediaSource(mediaUri: Uri?) {
        mediaUri ?: return
        // The player is built once and reused for later sources.
        val exoPlayer = player ?: ExoPlayer.Builder(this).build().also { player = it }
        playerView?.player = exoPlayer
        exoPlayer.setMediaItem(MediaItem.fromUri(mediaUri))
        exoPlayer.prepare()
        // The player is prepared but stays paused until onVideoClicked.
        exoPlayer.playWhenReady = false
        // Removing the runnable before posting it keeps a single rangeKeeper loop, even when this
        // is called more than once.
        handler.removeCallbacks(rangeKeeper)
        handler.post(rangeKeeper)
    }

    /** Fills the eight thumbnails with frames spread over the video. */
    fun loadThumbnails() {
        val source = realUri ?: return
        val views = controller?.let {
            listOf(it.imageOne, it.imageTwo, it.imageThree, it.imageFour, it.imageFive, it.imageSix, it.imageSeven, it.imageEight)
        } ?: return
        lifecycleScope.launch {
            val frames: List<Bitmap?> = withContext(Dispatchers.IO) {
                // The frames are read on the IO dispatcher. The views are set after withContext
                // returns.
                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(this@VideoTrimmerActivity, source)
                    // For a 40 s video, durationUs is 40,000,000, and frame i is taken at
                    // 40,000,000*i/8: 0 s, 5 s, and so on up to 35 s. The closest sync frame is
                    // used.
                    val durationUs = totalDuration * 1_000_000
                    views.indices.map { i ->
                        retriever.getFrameAtTime(durationUs * i / views.size, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                    }
                } catch (e: Exception) {
                    LogMessage.e("thumbnails: $e")
                    // Any failure leaves every thumbnail unchanged.
                    emptyList()
                } finally {
                    try {
                        retriever.release()
                    } catch (_: Exception) {
                    }
                }
            }
            // A null frame leaves its own view unchanged.
            frames.forEachIndexed { i, bitmap -> bitmap?.let { views[i].setImageBitmap(it) } }
        }
    }

    fun setUpMovableRangeBox() {
        val box = controller?.movableRangeBox ?: return
        // The smallest range is one second as a fraction: for a 40 s video that is 0.025. A zero
        // duration skips this and avoids dividing by zero.
        if (totalDuration > 0) box.minRange = (1f / totalDuration).coerceAtMost(1f)
        box.setRange(0f, 1f)
        // The box reports fractions from 0 to 1. In a 40 s video, 0.25 becomes startMs 10000. Each
        // change seeks the preview to the new start.
        box.onRangeChanged = { start, end ->
            val totalMs = totalDuration * 1000
            startMs = (start * totalMs).toLong()
            endMs = (end * totalMs).toLong()
            player?.seekTo(startMs)
            showRangeTimes()
        }
    }

    private fun showRangeTimes() {
        // Integer division drops the milliseconds: 10999 ms shows as 10 s.
        findViewById<TextView>(R.id.trimmer_start_time)?.text = VideoCutterUtils.formatSeconds(startMs / 1000)
        findViewById<TextView>(R.id.trimmer_end_time)?.text = VideoCutterUtils.formatSeconds(endMs / 1000)
    }

    /** Plays or pauses the preview, from the range's start when it stands outside it. */
    fun onVideoClicked() {
        val p = player ?: return
        if (p.isPlaying) {
            p.pause()
            imagePlayPause?.setImageResource(R.drawable.ic_play)
        } else {
            // With a range of 10000 to 20000 and the position at 25000, play first seeks to 10000.
            if (p.currentPosition < startMs || p.currentPosition >= endMs) p.seekTo(startMs)
            p.play()
            imagePlayPause?.setImageResource(R.drawable.ic_pause)
        }
    }

    /** Trims the chosen range into the destination folder (the app's Movies folder if unusable). */
    fun trimVideo() {
        // Nothing happens without a source or with an empty or inverted range.
        if (realUri == null || endMs <= startMs) return
        // The length is compared in whole seconds, truncated: a 30999 ms cut counts as 30 s.
        if (maxToGap > 0 && (endMs - startMs) / 1000 > maxToGap) {
            android.widget.Toast.makeText(
                this,
                getString(R.string.txt_smaller) + " " + VideoCutterUtils.getLimitedTimeFormatted(maxToGap),
                android.widget.Toast.LENGTH_SHORT
            ).show()
            return
        }
        player?.pause()
        val folder = outputFolder()
        val outputFile = File(folder, "trimmed_${System.currentTimeMillis()}.mp4")
        // outputPath is set before the trim starts. YourFragment and the Re-edit button later use
        // it.
        outputPath = outputFile.path
        // MediaRange takes microseconds: 10000 ms becomes 10,000,000.
        val range = MediaRange(startMs * 1000, endMs * 1000)
        lifecycleScope.launch { runTrimVideo(range, outputFile) }
    }

    private fun outputFolder(): File {
        options.destination?.let { destination ->
            val folder = File(destination)
            // The destination is used only if it is a directory or can be made into one, and it is
            // writable.
            if ((folder.isDirectory || folder.mkdirs()) && folder.canWrite()) return folder
        }
        // The external Movies folder is null when that storage is unavailable. The activity's
        // internal files folder is used then.
        val fallback = getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: filesDir
        fallback.mkdirs()
        return fallback
    }

    fun showProcessingDialog() {
        // No dialog is shown while the activity is finishing.
        if (isFinishing) return
        val processing = VideoCutterUtils.getDialogue(this, R.layout.alert_convert)
        processing.findViewById<ImageView?>(R.id.txt_cancel)?.setOnClickListener { processing.dismiss() }
        // The dialog is kept so that onDestroy can dismiss it.
        dialog = processing
        processing.show()
    }

    /** One free cut used up. */
    fun reduceCredits() {
        // Credits never drop below zero: 0 stays 0. With no preferences set, the change lives only
        // in memory.
        credits = (credits - 1).coerceAtLeast(0)
        sharedPreferences?.edit()?.putInt(KEY_CREDITS, credits)?.apply()
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
        // The icon is reset so it matches the paused player.
        imagePlayPause?.setImageResource(R.drawable.ic_play)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Polling stops before the player is released.
        handler.removeCallbacks(rangeKeeper)
        dialog?.dismiss()
        player?.release()
        // Clearing the player makes rangeKeeper and onVideoClicked return early.
        player = null
    }

    companion object {
        private const val PREFS_NAME = "video_cutter"
        private const val KEY_CREDITS = "credits"
    }
}
