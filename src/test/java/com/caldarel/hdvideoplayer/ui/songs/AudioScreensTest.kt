package com.caldarel.hdvideoplayer.ui.songs

import android.Manifest
import android.content.ContentValues
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.caldarel.hdvideoplayer.MyApplication
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.testing.FakeMediaStore
import com.caldarel.hdvideoplayer.ui.MainActivity
import com.caldarel.hdvideoplayer.ui.albumb.adapter.AlbumAdapter
import com.caldarel.hdvideoplayer.ui.artist.adapter.ArtistAdapter
import com.caldarel.hdvideoplayer.ui.audiofolders.adapter.AudioFolderAdapter
import com.caldarel.hdvideoplayer.ui.dialoges.audiossorting.AudiosSortingDialog
import com.caldarel.hdvideoplayer.ui.homeaudio.HomeAudioFragment
import com.caldarel.hdvideoplayer.ui.songs.adapter.SongsAdapter
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The music section through its screens: MainActivity, the music tabs, over a fake MediaStore. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class AudioScreensTest {
    private lateinit var activity: MainActivity

    /** Three songs: "b" and "c" in album 11 by one artist in /music/rock, "a" alone in /music/jazz. */
    @Before
    fun launch() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val store = FakeMediaStore.install()
        for ((id, title, album, folder) in listOf(
            listOf(1L, "b", 11L, "rock"), listOf(2L, "a", 12L, "jazz"), listOf(3L, "c", 11L, "rock"))) {
            store.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.Audio.Media._ID, id as Long); put(MediaStore.Audio.Media.TITLE, title as String)
                put(MediaStore.Audio.Media.ALBUM_ID, album as Long); put(MediaStore.Audio.Media.ALBUM, "Album$album")
                put(MediaStore.Audio.Media.ARTIST_ID, album + 100); put(MediaStore.Audio.Media.ARTIST, "Artist$album")
                put(MediaStore.MediaColumns.DATA, "/music/$folder/$title.mp3")
                put(MediaStore.Audio.Media.DATE_ADDED, id); put(MediaStore.Audio.Media.SIZE, 100 - id)
            })
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitMain { false }
        activity.getNavController()!!.navigate(R.id.homeAudioFragment)
        awaitMain { list<SongsAdapter>(R.id.songsRecyclerView) != null }
    }

    private fun awaitMain(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private inline fun <reified A> list(id: Int): A? = activity.findViewById<RecyclerView>(id)?.adapter as? A

    /** The list draws a row for each of its adapter's items (its layout names its layout manager). */
    private fun assertRowsDrawn(id: Int) {
        val rv = activity.findViewById<RecyclerView>(id)
        awaitMain { rv.childCount > 0 }
        assertEquals(rv.adapter!!.itemCount, rv.childCount)
    }

    private fun home(): HomeAudioFragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as HomeAudioFragment
    }

    private fun songs(): Fragment = home().childFragmentManager.fragments.first { it is SongsFragment }

    @Test
    fun theSongsTabListsTheSongsInTheOrderChosenInTheSortDialog() {
        assertEquals(setOf("a", "b", "c"), list<SongsAdapter>(R.id.songsRecyclerView)!!.songsList.map { it.title }.toSet())

        activity.findViewById<View>(R.id.sort).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = home().parentFragmentManager.fragments.filterIsInstance<AudiosSortingDialog>().single()
        val sheet = dialog.requireView()
        sheet.findViewById<View>(R.id.radioName).performClick()
        sheet.findViewById<View>(R.id.sub2).performClick()
        sheet.findViewById<View>(R.id.tvOk).performClick()
        awaitMain { list<SongsAdapter>(R.id.songsRecyclerView)!!.songsList.map { it.title } == listOf("c", "b", "a") }
        assertEquals(listOf("c", "b", "a"), list<SongsAdapter>(R.id.songsRecyclerView)!!.songsList.map { it.title })
    }

    @Test
    fun theAlbumsArtistsAndFoldersTabsGroupTheSongs() {
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
        pager.setCurrentItem(HomeAudioFragment.TAB_ALBUMS, false)
        awaitMain { list<AlbumAdapter>(R.id.albumsRecyclerView)?.list?.size == 2 }
        assertEquals(mapOf("Album11" to 2, "Album12" to 1),
            list<AlbumAdapter>(R.id.albumsRecyclerView)!!.list.associate { it.title to it.numberOfSongs })
        assertRowsDrawn(R.id.albumsRecyclerView)

        pager.setCurrentItem(HomeAudioFragment.TAB_ARTISTS, false)
        awaitMain { list<ArtistAdapter>(R.id.artistRecyclerView)?.list?.size == 2 }
        assertEquals(mapOf("Artist11" to 2L, "Artist12" to 1L),
            list<ArtistAdapter>(R.id.artistRecyclerView)!!.list.associate { it.title to it.numberOfSongs })
        assertRowsDrawn(R.id.artistRecyclerView)

        pager.setCurrentItem(HomeAudioFragment.TAB_FOLDERS, false)
        awaitMain { list<AudioFolderAdapter>(R.id.audio_folders_Rv)?.list?.size == 2 }
        assertEquals(mapOf("rock" to 2, "jazz" to 1),
            list<AudioFolderAdapter>(R.id.audio_folders_Rv)!!.list.associate { it.name to it.videoCount })
    }

    @Test
    fun anAlbumTappedOpensOnItsSongs() {
        activity.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(HomeAudioFragment.TAB_ALBUMS, false)
        awaitMain { (activity.findViewById<RecyclerView>(R.id.albumsRecyclerView)?.childCount ?: 0) > 0 }
        val albums = activity.findViewById<RecyclerView>(R.id.albumsRecyclerView)
        val album11 = (0 until albums.childCount).map { albums.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.songTitle).text == "Album11" }
        album11.performClick()
        awaitMain { (activity.findViewById<RecyclerView>(R.id.albumsTracksRecyclerView)?.childCount ?: 0) >= 2 }
        val tracks = activity.findViewById<RecyclerView>(R.id.albumsTracksRecyclerView)
        assertEquals(setOf("b", "c"), (0 until tracks.childCount)
            .map { tracks.getChildAt(it).findViewById<TextView>(R.id.songTitle).text.toString() }.toSet())
    }

    @Test
    fun aSongAddedToFavouritesIsListedThereOnceOnly() {
        val fragment = songs() as SongsFragment
        val viewModel = ViewModelProvider(fragment)[SongsViewModel::class.java]
        val song = list<SongsAdapter>(R.id.songsRecyclerView)!!.songsList.first { it.title == "a" }
        val messages = mutableListOf<String?>()
        viewModel.insertedToFavMsg.observeForever { messages += it }
        var favourites: List<Audio>? = null
        viewModel.favourites.observeForever { favourites = it.peekContent() }

        fragment.insertAudioToFavourite(song)
        awaitMain { messages.isNotEmpty() }
        fragment.insertAudioToFavourite(song)
        awaitMain { messages.size == 2 }
        assertEquals(listOf(AudioActionsViewModel.ADDED_TO_FAVOURITES, AudioActionsViewModel.ALREADY_IN_FAVOURITES), messages)

        viewModel.getAllFavourites()
        awaitMain { favourites?.isNotEmpty() == true }
        assertEquals(listOf("a"), favourites!!.map { it.title })
    }
}
