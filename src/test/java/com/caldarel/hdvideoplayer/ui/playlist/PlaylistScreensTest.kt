/*
 * Drives the playlists screen of a fully set-up MainActivity and checks three rules: the create
 * dialog refuses blank and taken names, removing an entry from one playlist leaves the others
 * alone, and an audio playlist can be filled, emptied and deleted. launch opens the activity,
 * navigates to the playlists destination and keeps its fragment in screen. create and every
 * ViewModelProvider lookup start from screen, so it must be fetched again after any navigation
 * that rebuilds the fragment. Background work is waited for with awaitMain, which drains the main
 * looper and sleeps between rounds, and with the LiveData await extension, which observes until a
 * predicate holds.
 */
package com.caldarel.hdvideoplayer.ui.playlist

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.caldarel.hdvideoplayer.MyApplication
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ui.MainActivity
import com.caldarel.hdvideoplayer.ui.dialoges.playlistdialog.CreatePlaylistDialog
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.AudioSelectionViewmodel
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.create_new_playlist.PlayListSelectionAudioViewModel
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.single_playlist.SinglePlaylistAudioViewModel
import com.caldarel.hdvideoplayer.ui.playlist.model.PlaylistModel
import com.caldarel.hdvideoplayer.ui.playlist.model.VideoEntityPlayList
import com.caldarel.hdvideoplayer.ui.playlist.singleplaylist.SinglePlaylistViewModel
import com.caldarel.hdvideoplayer.ui.playlist.video_selection.VideoSelectionFragment
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Playlists through the playlists screen of MainActivity and the view models the app builds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class PlaylistScreensTest {
    private lateinit var activity: MainActivity
    /**
     * The fragment the nav host shows as its primary destination. The first test reassigns it
     * after popping back, because the playlists screen it returns to is a new instance.
     */
    private lateinit var screen: Fragment

    @Before
    fun launch() {
        // setup() takes the activity through create, start and resume, so its nav controller and
        // nav host exist before the navigate call below.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // With a predicate that is never true, the wait runs all 25 rounds, a fixed pause of about
        // half a second, to let start-up work settle.
        awaitMain { false }
        activity.getNavController()!!.navigate(R.id.playListFragment)
        awaitMain { false }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        // The primary navigation fragment of the host's child manager is the destination now on
        // screen, the playlists screen just navigated to.
        screen = host.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * Each of up to [times] rounds runs every task queued on the main looper, returns as soon as
     * [done] is true, and otherwise sleeps 20 ms so background threads can post results. It
     * returns quietly when the rounds run out, so callers assert afterwards. For example, times =
     * 100 waits at most about 2 s.
     */
    private fun awaitMain(times: Int = 25, done: () -> Boolean) {
        repeat(times) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    /**
     * The observer is added for good and never removed. The helper polls up to 100 rounds for a
     * value that passes [done] and returns the last value seen, which may still fail [done] on
     * timeout. If nothing was ever emitted, the !! throws.
     */
    private fun <T> LiveData<T>.await(done: (T) -> Boolean): T {
        var last: T? = null
        observeForever { last = it }
        awaitMain(100) { last?.let(done) == true }
        return last!!
    }

    /** Opens the name dialog of the video tab, types [name] and taps OK; answers the dialog. */
    private fun create(name: String): CreatePlaylistDialog {
        // The video tab must be exactly one VideoSelectionFragment among the screen's children.
        // single() throws if the tab is not yet created or appears twice.
        screen.childFragmentManager.fragments.filterIsInstance<VideoSelectionFragment>().single()
            .requireView().findViewById<View>(R.id.add_playlist).performClick()
        // Draining the looper commits the dialog's fragment transaction, so the lookup by the tag
        // "playlist" finds it.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("playlist") as CreatePlaylistDialog
        val field = dialog.dialog!!.findViewById<EditText>(R.id.playlist_name)
        field.setText(name)
        dialog.dialog!!.findViewById<View>(R.id.btn_oks).performClick()
        // The wait lets the dialog's name check run and any navigation it starts finish before the
        // caller inspects the result.
        awaitMain { false }
        return dialog
    }

    @Test
    fun aVideoPlaylistIsCreatedAndOpensMultiSelectButAnEmptyOrTakenNameIsRefused() {
        // The tv_playlist label reads "Playlist 1" before any playlist exists and "Playlist 2"
        // after one is made. Waiting for it shows that the screen has loaded its data.
        awaitMain(100) { activity.findViewById<android.widget.TextView>(R.id.tv_playlist)?.text == "Playlist 1" }
        // A name of two spaces must be refused with the empty-name error on the field. The dialog
        // stays open, so the test dismisses it itself.
        val empty = create("  ")
        assertEquals(activity.getString(R.string.playlist_name_empty),
            empty.dialog!!.findViewById<EditText>(R.id.playlist_name).error?.toString())
        empty.dismiss()
        awaitMain { false }

        create("Trips")
        // A valid name must create the playlist and move on to multi-select. The wait polls the
        // nav controller until that destination is current.
        awaitMain(100) { activity.getNavController()!!.currentDestination?.id == R.id.multiSelectVideoFragment }
        assertEquals(R.id.multiSelectVideoFragment, activity.getNavController()!!.currentDestination?.id)

        activity.getNavController()!!.popBackStack()
        // Once the screen is back, the label counts the new playlist. The fragment is a new
        // instance, so screen is looked up again before create uses it.
        awaitMain(100) { activity.findViewById<android.widget.TextView>(R.id.tv_playlist)?.text == "Playlist 2" }
        screen = (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
        // "trips" differs from the existing "Trips" only in case, yet it must be refused as taken,
        // and navigation must stay on the playlists screen.
        val taken = create("trips")
        assertEquals(activity.getString(R.string.playlist_name_taken),
            taken.dialog!!.findViewById<EditText>(R.id.playlist_name).error?.toString())
        assertEquals(R.id.playListFragment, activity.getNavController()!!.currentDestination?.id)
    }

    @Test
    fun aVideoRemovedFromOnePlaylistStaysInTheOthers() {
        // The view model comes from the screen's store. Its repository's database is used directly
        // to seed two playlists.
        val single = ViewModelProvider(screen)[SinglePlaylistViewModel::class.java]
        val dao = single.repository.localRepo.playlistDao()
        // Each insert returns the new row's id, which serves as that playlist's id.
        val (trips, walks) = runBlocking { dao.insert(PlaylistModel(name = "Trips")) to dao.insert(PlaylistModel(name = "Walks")) }
        // Video id 5 is entered separately in both playlists, each entry tied by playlist_id.
        runBlocking { listOf(trips, walks).forEach { dao.insertVideoToPlayList(VideoEntityPlayList(id = 5, title = "beach", playlist_id = it)) } }
        single.removeVideoFromFavourite(5, trips)
        // The remove event carries 1, the single entry deleted from Trips.
        assertEquals(1, single.remove.await { true }.peekContent())
        // The entry in Walks must survive the removal from Trips.
        assertEquals(listOf("beach"), runBlocking { dao.getAllVideosByPlaylistId(walks) }.map { it.title })
    }

    @Test
    fun anAudioPlaylistIsMadeFilledOpenedEmptiedAndDeleted() {
        // All three view models come from the same screen-scoped store.
        val owner = ViewModelProvider(screen)
        val playlists = owner[AudioSelectionViewmodel::class.java]
        val selection = owner[PlayListSelectionAudioViewModel::class.java]
        val single = owner[SinglePlaylistAudioViewModel::class.java]

        playlists.insertPlaylist("Road")
        // The id of the first "Road" playlist comes from the insertplaylist event.
        val id = playlists.insertplaylist.await { true }.peekContent()
        // A second "Road" and a blank name must both be ignored, because only two rows, Favorites
        // and Road, are expected below.
        playlists.insertPlaylist("Road")
        playlists.insertPlaylist(" ")
        playlists.getAllPlaylist()
        // The screen makes Favorites on its own thread, so the two rows come in either order.
        val rows = playlists.playlist.await { it.size == 2 }
        assertEquals(setOf("Favorites", "Road"), rows.map { it.playlist.name }.toSet())
        // The Favorites id is needed to put the same song into that playlist as well.
        val favorites = rows.single { it.playlist.name == "Favorites" }.playlist.id

        // The song is tied to Road through playlist_id. The copy at the third insert points it at
        // Favorites instead.
        val song = Audio(id = 7, title = "seven", path = "content://media/external/audio/media/7", playlist_id = id)
        val messages = mutableListOf<String>()
        // Every message is collected in order, so a duplicate insert can be told apart from the
        // first one.
        selection.insertedMsg.observeForever { messages += it }
        selection.insertAudioPlayList(song)
        awaitMain(100) { messages.size == 1 }
        selection.insertAudioPlayList(song)
        awaitMain(100) { messages.size == 2 }
        assertEquals(listOf("inserted", "Audio already exist"), messages)
        // The third insert must succeed too, because the song lives in a different playlist. Its
        // message is awaited but not checked.
        selection.insertAudioPlayList(song.copy(playlist_id = favorites))
        awaitMain(100) { messages.size == 3 }

        single.getPlaylistAudios(id)
        // The wait skips empty emissions and stops at the first non-empty song list for Road.
        assertEquals(listOf("seven"), single.playlistAudios.await { it.peekContent().isNotEmpty() }.peekContent().map { it.title })
        // Removed from Road, the song stays in Favorites.
        single.removeAudioFromFavourite(7, id)
        assertEquals(1, single.remove.await { true }.peekContent())
        // The playlists are reloaded so the counts reflect the removal.
        playlists.getAllPlaylist()
        // The wait stops once some playlist has audios. Favorites must still hold "seven" while
        // Road is empty.
        assertEquals(mapOf("Favorites" to listOf("seven"), "Road" to emptyList()),
            playlists.playlist.await { rows -> rows.any { it.audios.isNotEmpty() } }.associate { it.playlist.name to it.audios.map { a -> a.title } })

        playlists.deleteAllPlaylist()
        // Only the arrival of the delete event is awaited, not its content.
        playlists.deletePlaylists.await { true }
        // After everything is deleted, setDefaultValue must bring back a single Favorites playlist
        // that has no audios.
        playlists.setDefaultValue()
        assertEquals(listOf("Favorites"), playlists.playlist.await { it.size == 1 }.map { it.playlist.name })
        assertTrue(playlists.playlist.value!!.single().audios.isEmpty())
    }
}
