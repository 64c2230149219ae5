/*
 * Checks the video trimmer end to end under Robolectric. TenSecondVideo replaces MediaExtractor so
 * the trimmer reads a known ten-frame stream, and the test drives VideoTrimmerActivity by dragging
 * its range box and pressing save. Each frame is 100 bytes filled with its own second, so the
 * output file's bytes show exactly which seconds were kept. The duration the activity shows comes
 * separately, from ShadowMediaMetadataRetriever, and it has to be reported before any drag.
 */
package com.caldarel.hdvideoplayer.ui.video_cutter

import android.content.Intent
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.caldarel.hdvideoplayer.MyApplication
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.testing.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.nio.ByteBuffer

/**
 * The device's extractor for these tests: a 10-second video of one key frame a second (100 bytes
 * each, frame n filled with n), read in time order as a real extractor reads an MP4.
 */
@Implements(MediaExtractor::class)
class TenSecondVideo {
    /**
     * Index of the frame the next read returns. seekTo sets it from whole seconds, so 2_500_000 µs
     * gives frame 2. Once it reaches 10, every query reports the end with -1.
     */
    private var next = 0
    /**
     * Samples are handed out only after selectTrack, as with a real extractor on an unselected
     * track.
     */
    private var selected = false

    @Implementation protected fun setDataSource(context: android.content.Context, uri: Uri, headers: Map<String, String>?) {}
    @Implementation protected fun getTrackCount() = 1
    @Implementation protected fun getTrackFormat(index: Int): MediaFormat =
        MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 320, 240).apply { setLong(MediaFormat.KEY_DURATION, 10_000_000) }
    @Implementation protected fun selectTrack(index: Int) { selected = true }
    @Implementation protected fun unselectTrack(index: Int) { selected = false }
    @Implementation protected fun seekTo(timeUs: Long, mode: Int) { next = (timeUs / 1_000_000).toInt() }
    @Implementation protected fun getSampleTime(): Long = if (selected && next < 10) next * 1_000_000L else -1
    @Implementation protected fun getSampleTrackIndex() = if (selected && next < 10) 0 else -1
    @Implementation protected fun getSampleFlags() = MediaExtractor.SAMPLE_FLAG_SYNC
    /**
     * Writes 100 copies of the current frame index, then flips the buffer so the caller reads from
     * position 0 up to 100.
     */
    @Implementation protected fun readSampleData(buffer: ByteBuffer, offset: Int): Int {
        if (!selected || next >= 10) return -1
        buffer.clear(); buffer.put(ByteArray(100) { next.toByte() }); buffer.flip()
        return 100
    }
    /**
     * Pre-increments, so advancing from frame 9 returns false and leaves the extractor at its end.
     */
    @Implementation protected fun advance(): Boolean = ++next < 10
    @Implementation protected fun release() {}
}

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class, shadows = [TenSecondVideo::class])
class VideoCutterTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Drags the range box's edge from fromX to toX (the box is 1000 px wide). */
    private fun drag(box: View, fromX: Float, toX: Float) {
        // All three events share one down time, which makes them one gesture. y = 50 lies inside
        // the 100 px high box.
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to fromX, MotionEvent.ACTION_MOVE to toX, MotionEvent.ACTION_UP to toX).forEach { (action, x) ->
            box.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 50f, 0))
        }
    }

    @Test
    fun theChosenRangeIsTrimmedIntoAShorterFileAndTheRangeKeepsAtLeastOneSecond() {
        // The source only has to exist. Its bytes are never read, because the shadow extractor
        // supplies the frames.
        val source = File(app.cacheDir, "ten.mp4").apply { writeBytes(ByteArray(1000)) }
        val uri = Uri.fromFile(source)
        // The 10000 ms duration is registered under both the file path and the Uri data source, so
        // the retriever reports it whichever form it is given.
        listOf(DataSource.toDataSource(source.path), DataSource.toDataSource(app, uri)).forEach {
            ShadowMediaMetadataRetriever.addMetadata(it, MediaMetadataRetriever.METADATA_KEY_DURATION, "10000")
        }
        val out = File(app.cacheDir, "cuts")
        val options = TrimVideo.TrimVideoOptions().apply { destination = out.path }
        val trimmer = Robolectric.buildActivity(VideoTrimmerActivity::class.java,
            Intent(app, VideoTrimmerActivity::class.java).putExtra("trim_video_uri", uri.toString())
                .putExtra(TrimVideo.TRIM_VIDEO_OPTION, options)).setup().get()
        // totalDuration is counted in seconds here, and it must be set before the box is dragged.
        await { trimmer.totalDuration == 10L }

        // Keep 2 s to 5 s of the ten.
        val box = trimmer.findViewById<View>(R.id.movableRangeBox)
        // Robolectric does no layout, so the box is given 1000 px by hand. 100 px then stands for
        // one second of the ten.
        box.layout(0, 0, 1000, 100)
        // Moving the left edge from 0 to 200 px sets the start at 2 s. Moving the right edge from
        // 1000 to 500 px then sets the end at 5 s.
        drag(box, 0f, 200f)
        drag(box, 1000f, 500f)
        trimmer.findViewById<View>(R.id.trimmer_save).performClick()
        // Waits for a non-empty file and for the progress dialog to be gone, so the file is
        // complete before it is read.
        await { out.listFiles().orEmpty().any { it.length() > 0 } && trimmer.dialog?.isShowing != true }
        val cut = out.listFiles()!!.single()
        assertEquals(trimmer.outputPath, cut.path)
        // The frames at 2, 3, 4 and 5 s: shorter than the source's ten.
        assertEquals((2..5).flatMap { n -> List(100) { n.toByte() } }, cut.readBytes().toList())

        // The range cannot be squeezed below one second: its start stops at 4 s.
        cut.delete()
        drag(box, 200f, 500f)
        trimmer.findViewById<View>(R.id.trimmer_save).performClick()
        await { out.listFiles().orEmpty().any { it.length() > 0 } && trimmer.dialog?.isShowing != true }
        // Two frames, 200 bytes, where the first cut had four.
        assertEquals((4..5).flatMap { n -> List(100) { n.toByte() } }, out.listFiles()!!.single().readBytes().toList())
    }
}
