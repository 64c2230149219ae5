/*
 * Creates the real AudioPlayerService and drives its media session's player directly. Every field
 * is built anew per test: create() starts the service, which must have published
 * AudioPlayerService.mediaSession before player reads it. stop destroys the service after each
 * test. queue fills the service's own list and the player's media items from the same three songs,
 * so currentAudio can map the player's position back to an Audio.
 */
package com.caldarel.hdvideoplayer.ui.songs

import android.content.Intent
import android.os.Looper
import com.caldarel.hdvideoplayer.MyApplication
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.AudioPlayerService
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config

/** The music service as the app's component builds it: its session's player, queue and sleep timer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class AudioPlayerServiceTest {
    private val songs = arrayListOf(
        Audio(id = 1, title = "one", path = "content://media/external/audio/media/1"),
        Audio(id = 2, title = "two", path = "/sdcard/Music/two.mp3"),
        Audio(id = 3, title = "three", path = "content://media/external/audio/media/3"))
    private val controller: ServiceController<AudioPlayerService> =
        Robolectric.buildService(AudioPlayerService::class.java).create()
    private val service = controller.get()
    private val player = AudioPlayerService.mediaSession!!.player

    @After
    fun stop() {
        controller.destroy()
    }

    private fun queue() {
        // The service list and the player's items are set from the same songs in the same order,
        // so indexes match.
        AudioPlayerService.setList(songs)
        player.setMediaItems(songs.map { AudioPlayerService.mediaItemOf(it) })
    }

    @Test
    fun theSessionPlaysTheQueueAndMovesNextAndPrevious() {
        assertTrue(AudioPlayerService.isServiceRunning())
        queue()
        player.play()
        assertEquals("one", AudioPlayerService.currentAudio(player)?.title)
        player.seekToNextMediaItem()
        assertEquals("two", AudioPlayerService.currentAudio(player)?.title)
        assertEquals("file:///sdcard/Music/two.mp3", player.currentMediaItem?.localConfiguration?.uri.toString())
        player.seekToNextMediaItem()
        // After moving from one to two to three, there is no next item left.
        assertFalse(player.hasNextMediaItem())
        player.seekToPreviousMediaItem()
        // Two steps back from the third song return to the first.
        player.seekToPreviousMediaItem()
        assertEquals("one", AudioPlayerService.currentAudio(player)?.title)

        // Adding to the queue must append to both the player and the service list, and playback
        // must stay requested.
        AudioPlayerService.addListToQueue(listOf(Audio(id = 4, title = "four", path = "content://media/external/audio/media/4")))
        assertEquals(4, player.mediaItemCount)
        assertEquals("four", AudioPlayerService.list.last().title)
        assertTrue(player.playWhenReady)
    }

    @Test
    fun theSleepTimerPausesTheMusicWhenItRunsOutUnlessItWasReset() {
        queue()
        player.play()
        // EXTRA_DURATION of 1 is taken as one minute. The player still plays at 59 s of simulated
        // main-looper time and is paused after 61 s.
        service.onStartCommand(Intent().putExtra(AudioPlayerService.EXTRA_DURATION, 1), 0, 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59))
        assertTrue(player.playWhenReady)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(player.playWhenReady)

        player.play()
        service.onStartCommand(Intent().putExtra(AudioPlayerService.EXTRA_DURATION, 1), 0, 2)
        // A reset sent after a fresh timer starts cancels that timer, so 61 s later the player is
        // still set to play.
        service.onStartCommand(Intent(AudioPlayerService.ACTION_RESET_SLEEP_TIMER), 0, 3)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(player.playWhenReady)
    }
}
