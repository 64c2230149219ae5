/*
 * Wraps the shared CastContext. The connection check and the load request both go through the
 * current cast session, which is read fresh on each call. The companion holds a process-wide video
 * list and an index into it.
 */
package com.caldarel.hdvideoplayer.utils.chromecast

import android.content.Context
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession

/**
 * The app's link to a cast receiver. The list the screens last showed, and the position in it,
 * are what a cast session would queue.
 */
class ChromecastConnection(context: Context) {

    /**
     * getSharedInstance throws when the cast framework cannot start on this device; castContext is
     * then null, and every call acts as if no receiver were connected.
     */
    private val castContext: CastContext? = try {
        CastContext.getSharedInstance(context.applicationContext)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /**
     * Defined as a getter rather than a stored value, so a session started or ended after
     * construction is seen.
     */
    private val session: CastSession?
        get() = castContext?.sessionManager?.currentCastSession

    /** Whether a cast device is connected. */
    fun isChromeCastConnect(): Boolean = session?.isConnected == true

    /** Sends [url] to the connected receiver; does nothing without one. */
    fun loadRemoteMedia(url: String, contentType: String, live: Boolean): Boolean {
        val client = session?.takeIf { it.isConnected }?.remoteMediaClient ?: return false
        val info = MediaInfo.Builder(url)
            .setContentType(contentType)
            .setStreamType(if (live) MediaInfo.STREAM_TYPE_LIVE else MediaInfo.STREAM_TYPE_BUFFERED)
            .build()
        // Only sends the request, and loading happens on the receiver afterwards, so true means
        // sent, not playing. Live streams use STREAM_TYPE_LIVE and others use buffered.
        client.load(MediaLoadRequestData.Builder().setMediaInfo(info).setAutoplay(true).build())
        return true
    }

    companion object {
        var listofvideos: List<Video> = emptyList()
        var position = 0
    }
}
