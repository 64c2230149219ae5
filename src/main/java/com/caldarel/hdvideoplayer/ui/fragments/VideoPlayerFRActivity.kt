/*
 * Opens a full-screen player for one favourite. onCreate reads the extra, builds an ExoPlayer
 * through PlayerModule, loads the url and starts playback; onStop pauses it and onDestroy releases
 * it.
 */
package com.caldarel.hdvideoplayer.ui.fragments

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.data.local.favorite.FavoriteEntities
import com.caldarel.hdvideoplayer.di.PlayerModule

/**
 * Plays one favourite, the FavoriteEntities in the "videoData" extra (its url), with the app's
 * ExoPlayer setup. It is opened for a result and answers RESULT_OK whenever it closes; with no
 * playable url it closes at once.
 */
class VideoPlayerFRActivity : AppCompatActivity() {

    var player: ExoPlayer? = null
    var playerView: PlayerView? = null
    var videoData: FavoriteEntities? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player_fr)
        playerView = findViewById(R.id.player_view)
        // Set before the url is checked, so the early finish below also returns this result.
        setResult(RESULT_OK)

        videoData = IntentCompat.getParcelableExtra(intent, "videoData", FavoriteEntities::class.java)
        val url = videoData?.url
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        // The module is constructed here directly, and its player is stored in player, which
        // onDestroy releases.
        val module = PlayerModule()
        val exoPlayer = module.providePlayer(applicationContext, module.provideAudioAttributes())
        player = exoPlayer
        playerView?.player = exoPlayer
        exoPlayer.setMediaItem(MediaItem.fromUri(url))
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
    }

    override fun onStop() {
        super.onStop()
        // Pausing rather than releasing keeps the player and its position while the activity is
        // hidden.
        player?.pause()
    }

    override fun onDestroy() {
        // The view is detached before release so it stops showing a released player; super runs
        // last.
        playerView?.player = null
        player?.release()
        player = null
        super.onDestroy()
    }
}
