/*
 * The companion holds state shared with screens: the live session, its audio session id, whether
 * the service runs, and the song list. onCreate sets that state up, and releaseSession and
 * onDestroy clear it. The sleep timer is one main-thread runnable that every stop path removes
 * first. Media items get their URI through resolve, both when a controller sends them and when
 * they are added straight to the player. AudioNotificationProvider rebuilds the notification from
 * the song that currentAudio finds.
 */
package com.caldarel.hdvideoplayer.ui.player.audioPlayer

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.CommandButton
import androidx.media3.session.MediaNotification
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.utils.GlobalValues
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/**
 * The music service. Screens hand it the song list ([setList]) and open the player screen, whose
 * MediaController binds here and sets the queue as media items whose media id is the song's path;
 * the session turns each id into a playable URI. While something is queued the service shows the
 * media notification (previous, play/pause, next, close) and runs in the foreground.
 *
 * Intents it takes through startService: action "resetSleepTimer" clears the sleep timer, action
 * "releaseMediaSession" stops the music for a video player, and an int extra "duration" (minutes)
 * sets the sleep timer, which pauses the music when it runs out.
 */
@AndroidEntryPoint
class AudioPlayerService : Hilt_AudioPlayerService() {

    /**
     * Hilt sets this in super.onCreate, so onCreate must call super before buildSession reads it.
     */
    @Inject
    lateinit var player: ExoPlayer

    private val sleepHandler = Handler(Looper.getMainLooper())
    /**
     * Only this runnable is ever posted, so removing it cancels any pending timer.
     */
    private val sleepRunnable = Runnable {
        if (::player.isInitialized) player.pause()
    }

    override fun onCreate() {
        super.onCreate()
        // The channel must exist before the first notification: from Android O, a notification on
        // a missing channel is not shown.
        createNotificationChannel()
        setMediaNotificationProvider(AudioNotificationProvider())
        buildSession()
        running = true
    }

    private fun buildSession(): MediaSession {
        val builder = MediaSession.Builder(this, player).setCallback(SessionCallback())
        // Tapping the notification opens the app's launcher activity; with no launch intent, the
        // session has no activity and the notification has no content intent.
        packageManager.getLaunchIntentForPackage(packageName)?.let { launch ->
            builder.setSessionActivity(
                PendingIntent.getActivity(
                    this, 0, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        }
        val session = builder.build()
        mediaSession = session
        sessionId = player.audioSessionId
        return session
    }

    /**
     * After releaseSession nulls the session, the next controller to connect gets a new one built
     * around the same player.
     */
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession =
        mediaSession ?: buildSession()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The action is handled first, and the duration check runs for every intent, so one intent
        // may both reset and set the timer.
        when (intent?.action) {
            ACTION_RESET_SLEEP_TIMER -> sleepHandler.removeCallbacks(sleepRunnable)
            ACTION_RELEASE_SESSION -> releaseSession()
        }
        // A null intent (a restarted service), a missing extra or a negative value leaves the
        // timer alone.
        val minutes = intent?.getIntExtra(EXTRA_DURATION, 0) ?: 0
        if (minutes > 0) {
            sleepHandler.removeCallbacks(sleepRunnable)
            // Long arithmetic keeps the product from overflowing Int: 15 minutes gives 900,000 ms.
            // Removing first means a new duration replaces the old timer.
            sleepHandler.postDelayed(sleepRunnable, minutes * 60_000L)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /** The notification's close button: the music stops, the queue empties and the mini player hides. */
    private fun close() {
        sleepHandler.removeCallbacks(sleepRunnable)
        // The player is stopped before clearMediaItems, then the GlobalValues flags are set.
        // stopSelf ends the service once no client stays bound.
        player.stop()
        player.clearMediaItems()
        GlobalValues.audioPlaying.value = false
        GlobalValues.hidePopupPlayer.value = true
        stopSelf()
    }

    /** A video is about to play: the music stops and the session goes; the next bind makes a new one. */
    private fun releaseSession() {
        sleepHandler.removeCallbacks(sleepRunnable)
        // The player itself is kept, and only onDestroy releases it, so a new session can wrap it
        // again.
        player.stop()
        mediaSession?.let {
            // removeSession is called only for a session the service holds, and before release, so
            // the service stops tracking it first.
            if (isSessionAdded(it)) removeSession(it)
            it.release()
        }
        mediaSession = null
        stopSelf()
    }

    override fun onDestroy() {
        sleepHandler.removeCallbacks(sleepRunnable)
        // The session is released before the player because it wraps the player; the shared fields
        // are then reset so callers see no running service.
        mediaSession?.release()
        mediaSession = null
        if (::player.isInitialized) player.release()
        sessionId = 0
        running = false
        super.onDestroy()
    }

    private fun createNotificationChannel() {
        // Channels exist only from Android O, and earlier versions ignore the channel id. Low
        // importance gives no sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID, getString(R.string.music), NotificationManager.IMPORTANCE_LOW
            )
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(channel)
        }
    }

    /** Items from a controller carry only a media id (the song's path): give each its URI. */
    private inner class SessionCallback : MediaSession.Callback {
        override fun onAddMediaItems(
            mediaSession: MediaSession,
            controller: MediaSession.ControllerInfo,
            mediaItems: MutableList<MediaItem>
        ): ListenableFuture<MutableList<MediaItem>> =
            Futures.immediateFuture(mediaItems.map { resolve(it) }.toMutableList())
    }

    /**
     * The notification of the audio_player_notification layout. Previous, play/pause and next are
     * the session's media buttons; close is a custom action that comes back to
     * [handleCustomCommand].
     */
    private inner class AudioNotificationProvider : MediaNotification.Provider {
        override fun createNotification(
            mediaSession: MediaSession,
            customLayout: ImmutableList<CommandButton>,
            actionFactory: MediaNotification.ActionFactory,
            onNotificationChangedCallback: MediaNotification.Provider.Callback
        ): MediaNotification {
            val sessionPlayer = mediaSession.player
            val audio = currentAudio(sessionPlayer)
            // Each value falls back from the list's song to the item's metadata, then to empty.
            // Items from mediaItemOf carry only an album title, so a song missing from list shows
            // blank text.
            val title = audio?.title ?: sessionPlayer.mediaMetadata.title?.toString() ?: ""
            val artist = audio?.artist ?: sessionPlayer.mediaMetadata.artist?.toString() ?: ""
            val views = RemoteViews(packageName, R.layout.audio_player_notification)
            views.setTextViewText(R.id.notification_title, title)
            views.setTextViewText(R.id.notification_text, artist)
            views.setImageViewResource(R.id.notification_icon, R.drawable.default_song_cover)
            views.setImageViewResource(R.id.btn_previous, R.drawable.ic_prev)
            views.setImageViewResource(R.id.btn_next, R.drawable.ic_next)
            views.setImageViewResource(R.id.btn_close, R.drawable.ic_close)
            // The icon follows playWhenReady, not isPlaying, so the pause icon shows while
            // buffering with play requested.
            views.setImageViewResource(
                R.id.btn_play_pause,
                if (sessionPlayer.playWhenReady) R.drawable.ic_pause else R.drawable.ic_play
            )
            // One intent serves both the close button and the delete intent, so dismissing the
            // notification also runs close. Since setOngoing follows playWhenReady, a swipe is
            // mostly possible only while paused.
            val closeIntent = actionFactory.createCustomAction(
                mediaSession, IconCompat.createWithResource(this@AudioPlayerService, R.drawable.ic_close),
                ACTION_CLOSE, ACTION_CLOSE, Bundle.EMPTY
            ).actionIntent
            views.setOnClickPendingIntent(
                R.id.btn_previous,
                actionFactory.createMediaActionPendingIntent(mediaSession, Player.COMMAND_SEEK_TO_PREVIOUS.toLong())
            )
            views.setOnClickPendingIntent(
                R.id.btn_play_pause,
                actionFactory.createMediaActionPendingIntent(mediaSession, Player.COMMAND_PLAY_PAUSE.toLong())
            )
            views.setOnClickPendingIntent(
                R.id.btn_next,
                actionFactory.createMediaActionPendingIntent(mediaSession, Player.COMMAND_SEEK_TO_NEXT.toLong())
            )
            views.setOnClickPendingIntent(R.id.btn_close, closeIntent)
            // The small and big layouts use the same views. setOnlyAlertOnce keeps each rebuild on
            // a player change from alerting again.
            val notification = NotificationCompat.Builder(this@AudioPlayerService, CHANNEL_ID)
                .setSmallIcon(R.drawable.music)
                .setContentTitle(title)
                .setContentText(artist)
                .setCustomContentView(views)
                .setCustomBigContentView(views)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setContentIntent(mediaSession.sessionActivity)
                .setDeleteIntent(closeIntent)
                .setOnlyAlertOnce(true)
                .setOngoing(sessionPlayer.playWhenReady)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .build()
            // The id is fixed, so each rebuilt notification replaces the last one.
            return MediaNotification(NOTIFICATION_ID, notification)
        }

        override fun handleCustomCommand(session: MediaSession, action: String, extras: Bundle): Boolean {
            if (action != ACTION_CLOSE) return false
            close()
            return true
        }
    }

    companion object {
        const val CHANNEL_ID = "audio_player_channel"
        const val NOTIFICATION_ID = 1001
        const val ACTION_RESET_SLEEP_TIMER = "resetSleepTimer"
        const val ACTION_RELEASE_SESSION = "releaseMediaSession"
        const val ACTION_CLOSE = "close"
        const val EXTRA_DURATION = "duration"

        /** The live session, null until the service is created and after it lets go of it. */
        var mediaSession: MediaSession? = null

        /** The player's audio session (for the equalizer); 0 while no service runs. */
        var sessionId: Int = 0

        private var running = false

        /**
         * The songs of the screen the music was started from, in list order. The player screen's
         * queue is the same list, so songs added with [addListToQueue] show there too.
         */
        @set:JvmName("assignList")
        var list: ArrayList<Audio> = ArrayList()

        /**
         * The property setter is renamed assignList so it doesn't clash on the JVM with this
         * setList. The list is stored by reference, so the caller's later changes show here.
         */
        fun setList(list: ArrayList<Audio>) {
            this.list = list
        }

        fun isServiceRunning(): Boolean = running

        /** Adds [songs] at the end of the list and of the playing queue. */
        fun addListToQueue(songs: List<Audio>) {
            // With no session, list still grows but nothing is queued.
            list.addAll(songs)
            mediaSession?.player?.addMediaItems(songs.map { mediaItemOf(it) })
        }

        /** A song as the player screen queues it: its path as media id, and its album title. */
        fun mediaItemOf(audio: Audio): MediaItem =
            resolve(
                MediaItem.Builder()
                    .setMediaId(audio.path)
                    .setMediaMetadata(MediaMetadata.Builder().setAlbumTitle(audio.albumName).build())
                    .build()
            )

        /** content:// and file:// ids are URIs already; a plain path is a file. */
        fun uriOf(mediaId: String): Uri {
            val parsed = Uri.parse(mediaId)
            return if (parsed.scheme.isNullOrEmpty()) Uri.fromFile(File(mediaId)) else parsed
        }

        /**
         * Items that already have a URI are returned as they are. So are items with an empty id,
         * which then stay without a URI. buildUpon keeps the metadata.
         */
        fun resolve(item: MediaItem): MediaItem =
            if (item.localConfiguration != null || item.mediaId.isEmpty()) item
            else item.buildUpon().setUri(uriOf(item.mediaId)).build()

        /** The song of [list] that [player] is on, matched by path. */
        fun currentAudio(player: Player): Audio? {
            // Returns null when nothing is current. The first song with an equal path wins, so
            // with duplicates the first one's details show.
            val mediaId = player.currentMediaItem?.mediaId ?: return null
            return list.firstOrNull { it.path == mediaId }
        }
    }
}
