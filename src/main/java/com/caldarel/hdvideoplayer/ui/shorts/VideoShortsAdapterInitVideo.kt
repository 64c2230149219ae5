/*
 * Builds a progressive media source for one video off the main thread, then installs a new looping
 * player for that adapter position on the main thread. Any player already stored at that position
 * is released and replaced. The new player is attached to the position's stored player view, if
 * there is one.
 */
package com.caldarel.hdvideoplayer.ui.shorts

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.caldarel.hdvideoplayer.ui.shorts.data.VideoListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VideoShortsAdapter.initVideo(item: VideoListItem, position: Int) {
    // Perform video source creation on a background thread
    val startTime = System.currentTimeMillis()
    val videoSource = withContext(Dispatchers.IO) {
        // Create a DataSource factory
        val contentUri = (item as VideoListItem.VideoItem).video.contentUri
        val dataSourceFactory = DefaultDataSourceFactory(
            context,
            Util.getUserAgent(context, context.packageName)
        )

        // Create a MediaSource for the video
        ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(Uri.parse(contentUri)))
    }

    // Switch to the main thread for player and UI-related operations
    withContext(Dispatchers.Main) {
        val mediaPlayer = getVPlayer(context)
        val oldPlayer = mStoredPlayers[position]
        // The old player is released before it is overwritten, so it holds no resources once it is
        // unreachable.
        oldPlayer?.release()

        mStoredPlayers.append(position, mediaPlayer)
        // Passing true starts playback from the beginning of the new source.
        mediaPlayer.setMediaSource(videoSource, true)
        mediaPlayer.prepare()
        mediaPlayer.repeatMode = Player.REPEAT_MODE_ALL
        // If no view is stored for this position, the player is only kept in mStoredPlayers.
        mStoredPlayerView[position]?.player = mediaPlayer
        val endTime = System.currentTimeMillis()
    }
}
