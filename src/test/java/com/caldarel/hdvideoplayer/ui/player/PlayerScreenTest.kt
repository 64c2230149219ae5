/*
 * Drives PlayerVideoActivity under Robolectric. setUp registers three videos in a VideoStore under
 * Movies and builds matching Video rows. open() publishes a list through setVideolistglobal,
 * starts the activity with the index as a string extra, and waits until the static
 * PlayerVideoActivity.player holds three items. Each test then taps views or calls the player, and
 * checks the player's state, saved preferences, dialogs found by fragment tag, or other screens of
 * MainActivity. Every controller that open() builds is recorded so close() can tear it down, and a
 * test that reopens the screen destroys the earlier controller itself first.
 */
package com.caldarel.hdvideoplayer.ui.player

import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView
import com.caldarel.hdvideoplayer.MyApplication
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.constent.setVideolistglobal
import com.caldarel.hdvideoplayer.testing.await
import com.caldarel.hdvideoplayer.ui.MainActivity
import com.caldarel.hdvideoplayer.ui.equalizer.EqualizerFragmentBase
import com.caldarel.hdvideoplayer.ui.equalizer.EqualizerWithBands
import com.caldarel.hdvideoplayer.ui.equalizer.Settings
import com.caldarel.hdvideoplayer.ui.fragments.HistoryFragment
import com.caldarel.hdvideoplayer.ui.player.bookmark.VideoBookmarkAdapter
import com.caldarel.hdvideoplayer.ui.player.subtitle.AvailableSubtitlesAdapter
import com.caldarel.hdvideoplayer.ui.videos.VideoStore
import com.caldarel.hdvideoplayer.ui.videos.VideosViewModel
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import com.caldarel.hdvideoplayer.utils.AppPreference
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The video player opened on a list, as the video lists open it (VideoScreens.playVideos's extras). */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class PlayerScreenTest {
    /**
     * Filled by setUp in store order, so index i holds the video with id i+1, titled One, Two and
     * Three; tests compare player URIs against these entries.
     */
    private val list = ArrayList<Video>()
    /**
     * Every controller built by open(); a test that destroys one itself removes it from here
     * first, so close() does not run the lifecycle down a second time.
     */
    private val opened = mutableListOf<ActivityController<PlayerVideoActivity>>()

    /** The screen is closed after each test, which releases its player as leaving it does. */
    @After
    fun close() {
        // Each controller goes through pause, stop and destroy in that order, the sequence
        // Robolectric's controller expects.
        opened.forEach { it.pause().stop().destroy() }
    }

    @Before
    fun setUp() {
        val store = VideoStore.install()
        // The same Movies path is used again later to derive the folder id of the resume test.
        val dir = File(Environment.getExternalStorageDirectory(), "Movies")
        listOf("One", "Two", "Three").forEachIndexed { i, title ->
            val uri = store.add(i + 1L, title, dir, added = 100L + i)
            // Duration, date and size are fixed display strings; the assertions use only id, title
            // and contentUri.
            list += Video(id = i + 1L, title = title, contentUri = uri.toString(), duration = "01:00", date = "01/01/1970", size = "1 KB")
        }
    }

    /**
     * Returns the controller rather than the activity, so callers can drive its lifecycle or send
     * it a new intent; videos defaults to setUp's list.
     */
    private fun open(index: Int, videos: List<Video> = list): ActivityController<PlayerVideoActivity> {
        // The list reaches the screen through a global rather than the intent, so it must be set
        // before the activity is built.
        setVideolistglobal(videos)
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), PlayerVideoActivity::class.java)
            .putExtra("id", index.toString()).putExtra("isliveuri", false).putExtra("fragmentName", "allvideo").putExtra("uri", "")
        // setup() runs create, start and resume; the controller is recorded before the wait, so
        // close() still destroys it if the wait below fails.
        val c = Robolectric.buildActivity(PlayerVideoActivity::class.java, intent).setup().also { opened += it }
        // The count of three matches setUp's three videos, so this wait marks the whole list as
        // loaded into the player.
        await { PlayerVideoActivity.player?.mediaItemCount == 3 }
        return c
    }

    /**
     * Measures exactly 1600 by 800 and lays the list out, so that findViewHolderForAdapterPosition
     * can return bound rows.
     */
    private fun layOut(rv: RecyclerView) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1600, 800)
    }

    /**
     * Reads the screen's title view, which the tests expect to follow the playing item.
     */
    private fun title(a: PlayerVideoActivity) = a.findViewById<android.widget.TextView>(R.id.title).text.toString()

    @Test
    fun opensOnTheTappedVideoOfTheListAndGoesNextAndPrevious() {
        // Index 1 is the second video, "Two".
        val a = open(1).get()
        val player = PlayerVideoActivity.player!!
        assertEquals(1, player.currentMediaItemIndex)
        assertEquals(list[1].contentUri, player.currentMediaItem?.localConfiguration?.uri.toString())
        assertEquals("Two", title(a))
        // The screen is expected to start playback on its own.
        assertTrue(player.playWhenReady)
        // The player's own controls are on the screen.
        val screen = android.graphics.Rect(0, 0, a.window.decorView.width, a.window.decorView.height)
        // The window's decor view bounds act as the screen; a control passes only if it is shown
        // and its whole rectangle lies inside them.
        listOf(R.id.back_buttom, R.id.menu_button, R.id.btn_play, R.id.next_button, R.id.ic_bookmark, R.id.ic_subtitle, R.id.cast).forEach { id ->
            val v = a.findViewById<View>(id)
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            // The message is the resource entry name, so a failure names the control that is
            // hidden or off screen.
            assertTrue(a.resources.getResourceEntryName(id), v.isShown && screen.contains(android.graphics.Rect(at[0], at[1], at[0] + v.width, at[1] + v.height)))
        }

        // Next from index 1 reaches 2; the title is awaited separately because it may update after
        // the index.
        a.findViewById<View>(R.id.next_button).performClick()
        await { player.currentMediaItemIndex == 2 }
        await { title(a) == "Three" }
        // Previous is media3's exo_prev inside the player view, not one of the activity's own
        // buttons.
        a.findViewById<View>(R.id.video_view).findViewById<View>(androidx.media3.ui.R.id.exo_prev).performClick()
        await { player.currentMediaItemIndex == 1 }
    }

    @Test
    fun theSubtitleFileBesideTheVideoIsOffered() {
        // The subtitle is named after the first video and written before the screen opens, so it
        // already exists when the screen looks beside the video.
        File(Environment.getExternalStorageDirectory(), "Movies/One.srt").writeText("1\n00:00:01,000 --> 00:00:02,000\nHi\n")
        val a = open(0).get()
        a.findViewById<View>(R.id.ic_subtitle).performClick()
        // Idling the main looper lets the dialog's fragment transaction commit before it is looked
        // up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = a.supportFragmentManager.findFragmentByTag("subtitles")!!.requireView() as android.view.ViewGroup
        // The as? casts turn a different layout into a null that fails the assertion instead of
        // throwing; exactly one subtitle is expected.
        assertEquals(1, ((dialog.getChildAt(0) as? RecyclerView)?.adapter as? AvailableSubtitlesAdapter)?.itemCount)
    }

    @Test
    fun aChosenSpeedIsApplied() {
        val a = open(0).get()
        // The speed buttons change playbackParameters at once, so no looper idle is needed before
        // the check.
        a.findViewById<View>(R.id.tv_1_5).performClick()
        assertEquals(1.5f, PlayerVideoActivity.player!!.playbackParameters.speed)
        a.findViewById<View>(R.id.tv_1).performClick()
        assertEquals(1.0f, PlayerVideoActivity.player!!.playbackParameters.speed)
    }

    @Test
    fun aPlayedVideoShowsInTheWatchHistory() {
        // pause() leaves the controller in opened, so close() still stops and destroys it.
        open(2).pause()
        // The history screen of a new MainActivity is expected to list the one video just played,
        // "Three".
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navController!!.navigate(R.id.historyFragment)
        await {
            // The history fragment sits inside a host fragment's child manager, so the search
            // looks one level down.
            val screen = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<HistoryFragment>().firstOrNull()
            (screen?.view?.findViewById<RecyclerView>(R.id.recyclerHistory)?.adapter?.itemCount ?: 0) == 1
        }
    }

    @Test
    fun theRepeatFeatureStepsThroughTheOrdersAndTheChoiceIsKept() {
        val a = open(0).get()
        val player = PlayerVideoActivity.player!!
        // A fresh screen starts with REPEAT_MODE_ALL.
        assertEquals(Player.REPEAT_MODE_ALL, player.repeatMode)
        val row = a.findViewById<RecyclerView>(R.id.topfeaturesRecycler)
        // Each tap scrolls to position 2, lays the row out again and retries until that holder
        // exists, then clicks it; position 2 is the repeat feature.
        val tapRepeat = { await { row.scrollToPosition(2); layOut(row); row.findViewHolderForAdapterPosition(2) != null }
            row.findViewHolderForAdapterPosition(2)!!.itemView.performClick() }
        // The taps step through shuffle (order type 2), then repeat one without shuffle, then
        // repeat off (order type 0).
        tapRepeat()
        assertTrue(player.shuffleModeEnabled)
        assertEquals(2, AppPreference.getPopupOrderType(a))
        tapRepeat()
        assertEquals(Player.REPEAT_MODE_ONE, player.repeatMode)
        assertFalse(player.shuffleModeEnabled)
        tapRepeat()
        assertEquals(Player.REPEAT_MODE_OFF, player.repeatMode)
        assertEquals(0, AppPreference.getPopupOrderType(a))

        // The next screen plays in the saved order.
        opened.removeAt(0).pause().stop().destroy()
        // The first screen is taken out of opened before it is destroyed; a new screen then reads
        // the saved order, so repeat is off instead of the starting ALL.
        open(0)
        assertEquals(Player.REPEAT_MODE_OFF, PlayerVideoActivity.player!!.repeatMode)
        assertFalse(PlayerVideoActivity.player!!.shuffleModeEnabled)
    }

    @Test
    fun aBookmarkAddedAtThePlayingPointIsListedAndCanBeRemoved() {
        val a = open(1).get()
        // Seeks within item 1, the item already playing, so the bookmark position should be 20000
        // ms.
        PlayerVideoActivity.player!!.seekTo(1, 20_000)
        a.findViewById<View>(R.id.ic_bookmark).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = a.supportFragmentManager.findFragmentByTag("videoBookmark")!!
        val rv = dialog.requireView().findViewById<RecyclerView>(R.id.rv_video_bookmark)
        val adapter = rv.adapter as VideoBookmarkAdapter
        // plus adds a bookmark at the player's current position for the current video.
        dialog.requireView().findViewById<View>(R.id.plus).performClick()
        await { adapter.itemCount == 1 }
        assertEquals(20_000L, adapter.currentList[0].position)
        assertEquals(list[1].contentUri, adapter.currentList[0].videoUri)

        // The list is laid out so the first row's holder, and its delete button, exist.
        layOut(rv)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.bookmark_delete).performClick()
        await { adapter.itemCount == 0 }
    }

    @Test
    fun aVideoResumesWhereItStoppedUnlessItWasWatchedPast90Percent() {
        val first = open(1)
        // The wait below expects this 20 s position to be stored for "Two" once the screen goes
        // away.
        PlayerVideoActivity.player!!.seekTo(1, 20_000)
        // "Three" was watched to 58 s of its 60, as the player saves a video past 90 percent.
        first.get().viewModel.updateUserData(list[2].copy(lastPlayed = 58_000, playedOver90Percent = true, playedPercentage = 96))
        // Destroying the screen is what should store the position; opened is cleared because this
        // controller is finished.
        first.pause().stop().destroy()
        opened.clear()

        // Reopened from the folder's list as the folder screen builds it.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The VideosViewModel scoped to MainActivity reads the stored videos of one folder.
        val folders = ViewModelProvider(main)[VideosViewModel::class.java]
        // The folder id is the string of the hash of the lower-cased Movies path.
        val folderId = File(Environment.getExternalStorageDirectory(), "Movies").path.lowercase().hashCode().toString()
        var folder: List<Video> = emptyList()
        // Polls until the database holds both saved states; folder keeps the last read, so later
        // indexes follow its order.
        await {
            folder = runBlocking { folders.getvideosfromdb(folderId).first() }
            folder.first { it.title == "Two" }.lastPlayed == 20_000L && folder.first { it.title == "Three" }.playedOver90Percent
        }
        // The index of "Two" is taken from the folder's order, which need not match setUp's list.
        open(folder.indexOfFirst { it.title == "Two" }, folder)
        // "Two" resumes at its stored 20 s.
        assertEquals(20_000L, PlayerVideoActivity.player!!.currentPosition)
        opened.removeAt(0).pause().stop().destroy()
        val shown = open(folder.indexOfFirst { it.title == "Three" }, folder)
        // "Three" was past 90 percent, so it starts at 0 instead of 58 s.
        assertEquals(0L, PlayerVideoActivity.player!!.currentPosition)

        // Opened again on the screen still shown, "Two" resumes there too.
        shown.newIntent(Intent(shown.get(), PlayerVideoActivity::class.java).putExtra("id", folder.indexOfFirst { it.title == "Two" }.toString()))
        // The new intent carries only the id; the screen is expected to switch to that index
        // within the list it already has.
        await { PlayerVideoActivity.player!!.currentMediaItemIndex == folder.indexOfFirst { it.title == "Two" } }
        // Switching by a new intent also applies the stored resume position.
        assertEquals(20_000L, PlayerVideoActivity.player!!.currentPosition)
    }

    /**
     * Runs with the EqualizerWithBands shadow in place of the platform equalizer.
     */
    @Test
    @Config(shadows = [EqualizerWithBands::class])
    fun theEqualizerWorksOnThePlayersSoundAndKeepsAMovedBand() {
        val a = open(0).get()
        // Opens the equalizer dialog, checks that it was given the player's audio session id, and
        // returns the seek bar of its first band.
        fun openEqualizer(): SeekBar {
            a.findViewById<View>(R.id.ic_equalizer).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val screen = a.supportFragmentManager.findFragmentByTag("videoEqualizer")!!
            assertEquals(PlayerVideoActivity.player!!.audioSessionId, screen.requireArguments().getInt(EqualizerFragmentBase.ARG_AUDIO_SESSION_ID))
            return findSeekBars(screen.requireView()).first()
        }
        val band = openEqualizer()
        val before = band.progress
        // A D-pad right key raises a SeekBar's progress by its key step, as a user moving the band
        // would.
        band.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        assertTrue(band.progress > before)
        val level = Settings.seekbarpos[0]
        // The saved level is progress minus half of max, so the bar's middle means 0; for example,
        // max 30 and progress 16 give level 1.
        assertEquals(band.progress - band.max / 2, level)
        // presetPos -1 is expected once a band is moved by hand.
        assertEquals(-1, Settings.presetPos)

        // Closed and opened again, the new equalizer takes the saved level, not a preset's.
        val back = a.supportFragmentManager.findFragmentByTag("videoEqualizer")!!.requireView()
        ((back as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup).getChildAt(0).performClick()
        // Idling lets the dismissal commit, so the tag lookup returns null.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, a.supportFragmentManager.findFragmentByTag("videoEqualizer"))
        // The reopened bar starts from the saved level instead of a preset's.
        assertEquals(band.progress, openEqualizer().progress)
        assertEquals(level, Settings.seekbarpos[0])
        assertEquals(-1, Settings.presetPos)
    }

    /**
     * Searches the view tree depth first, returning seek bars in child order, so first() is the
     * first band.
     */
    private fun findSeekBars(v: View): List<SeekBar> = when (v) {
        is SeekBar -> listOf(v)
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { findSeekBars(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun castingFindsNoDeviceAndPlaybackStaysOnThePhone() {
        val a = open(0).get()
        // The cast connection exists from the start and reports no connected device.
        assertFalse(a.mChromecastConnection!!.isChromeCastConnect())
        a.findViewById<View>(R.id.cast).performClick()
        // The tap only shows this toast.
        assertEquals("No cast device connected", ShadowToast.getTextOfLatestToast())
        val player = PlayerVideoActivity.player!!
        // The queue, the current item and playback are unchanged after the cast attempt.
        assertEquals(3, player.mediaItemCount)
        assertEquals(list[0].contentUri, player.currentMediaItem?.localConfiguration?.uri.toString())
        assertTrue(player.playWhenReady)

        // The home screen's cast button casts the same way.
        ShadowToast.reset()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The home cast button may appear only after setup, so the test waits for it.
        await { main.findViewById<View>(R.id.castHome) != null }
        main.findViewById<View>(R.id.castHome).performClick()
        assertEquals("No cast device connected", ShadowToast.getTextOfLatestToast())
    }
}
