/*
 * Drives the music section of MainActivity through its real screens over a FakeMediaStore seeded
 * with three songs. It checks sorting, grouping into albums, artists and folders, favourites,
 * playlists, search, the player screen and the mini player. launch grants media permissions, seeds
 * the store, opens the home audio destination and waits until the songs list has its adapter, so
 * every test starts from that state. list, screen, home and songs read adapters and fragments from
 * the live views, so their results change with navigation and must be fetched again after each
 * step. Tests that need playback wrap their body in withMusicService, which binds a real
 * AudioPlayerService and destroys it after.
 */
package com.caldarel.hdvideoplayer.ui.songs

import android.Manifest
import android.content.ComponentName
import android.content.ContentValues
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.media3.session.MediaSessionService
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.caldarel.hdvideoplayer.MyApplication
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.constent.AUDIO_SORT_TYPE
import com.caldarel.hdvideoplayer.testing.FakeMediaStore
import com.caldarel.hdvideoplayer.testing.allFragments
import com.caldarel.hdvideoplayer.testing.await
import com.caldarel.hdvideoplayer.testing.shown
import com.caldarel.hdvideoplayer.ui.MainActivity
import com.caldarel.hdvideoplayer.ui.albumb.AlbumsSongsFragment
import com.caldarel.hdvideoplayer.ui.albumb.adapter.AlbumAdapter
import com.caldarel.hdvideoplayer.ui.allvideo.VideoInfoBottomSheetFragment
import com.caldarel.hdvideoplayer.ui.allvideo.VideoOptionBottomSheetFragment
import com.caldarel.hdvideoplayer.ui.artist.adapter.ArtistAdapter
import com.caldarel.hdvideoplayer.ui.audiofolders.AudioFolderFragment
import com.caldarel.hdvideoplayer.ui.audiofolders.adapter.AudioFolderAdapter
import com.caldarel.hdvideoplayer.ui.dialoges.audiossorting.AudiosSortingDialog
import com.caldarel.hdvideoplayer.ui.favorite.adapter.FavouriteSongAdapter
import com.caldarel.hdvideoplayer.ui.homeaudio.HomeAudioFragment
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.AudioPlayerFragment
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.AudioPlayerService
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.single_playlist.SinglePlayListAudioFragment
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.single_playlist.SinglePlaylistAudioViewModel
import com.caldarel.hdvideoplayer.ui.playlist.singleplaylist.bottomsheet.VideoOptionPlaylistBottomSheetFragment
import com.caldarel.hdvideoplayer.ui.playlist.model.PlaylistAudioModel
import com.caldarel.hdvideoplayer.ui.searchaudio.SearchAudioFragment
import com.caldarel.hdvideoplayer.ui.songs.adapter.SongsAdapter
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu

/** The music section through its screens: MainActivity, the music tabs, over a fake MediaStore. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class AudioScreensTest {
    private lateinit var activity: MainActivity

    /** Three songs: "b" and "c" in album 11 by one artist in /music/rock, "a" alone in /music/jazz. */
    @Before
    fun launch() {
        // The permissions are granted before the activity is built, so they hold from its first
        // start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val store = FakeMediaStore.install()
        // Each row is a List<Any> destructured into four values, hence the casts to Long and
        // String below.
        for ((id, title, album, folder) in listOf(
            listOf(1L, "b", 11L, "rock"), listOf(2L, "a", 12L, "jazz"), listOf(3L, "c", 11L, "rock"))) {
            store.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.Audio.Media._ID, id as Long); put(MediaStore.Audio.Media.TITLE, title as String)
                put(MediaStore.Audio.Media.ALBUM_ID, album as Long); put(MediaStore.Audio.Media.ALBUM, "Album$album")
                // The artist id is the album id plus 100, so "b" and "c" share artist 111 and the
                // name Artist11.
                put(MediaStore.Audio.Media.ARTIST_ID, album + 100); put(MediaStore.Audio.Media.ARTIST, "Artist$album")
                // The DATA path gives each song its folder, rock or jazz, which the folders tab
                // groups on.
                put(MediaStore.MediaColumns.DATA, "/music/$folder/$title.mp3")
                // DATE_ADDED equals the id and SIZE is 100 minus the id. For example, song 3 gets
                // 3 and 97, so each song has distinct values to sort by.
                put(MediaStore.Audio.Media.DATE_ADDED, id); put(MediaStore.Audio.Media.SIZE, 100 - id)
            })
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitMain { false }
        activity.getNavController()!!.navigate(R.id.homeAudioFragment)
        // The wait ends once the songs list exists with a SongsAdapter attached.
        awaitMain { list<SongsAdapter>(R.id.songsRecyclerView) != null }
    }

    /**
     * Runs up to 100 rounds: drain the main looper, stop once [done] holds, otherwise sleep 20 ms.
     * It does not fail on timeout, so an assertion always follows.
     */
    private fun awaitMain(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    /**
     * Returns null when the view is absent or its adapter is of another type, which lets the waits
     * keep polling.
     */
    private inline fun <reified A> list(id: Int): A? = activity.findViewById<RecyclerView>(id)?.adapter as? A

    /** The list draws a row for each of its adapter's items (its layout names its layout manager). */
    private fun assertRowsDrawn(id: Int) {
        val rv = activity.findViewById<RecyclerView>(id)
        // childCount counts only rows laid out. Once it equals itemCount, every item has a drawn
        // row.
        awaitMain { rv.childCount > 0 }
        assertEquals(rv.adapter!!.itemCount, rv.childCount)
    }

    private fun screen(): Fragment? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        // The primary navigation fragment of the host's child manager is the destination currently
        // shown.
        return host.childFragmentManager.primaryNavigationFragment
    }

    private fun home(): HomeAudioFragment = screen() as HomeAudioFragment

    /**
     * The songs tab is a child of the home fragment. It is found by type because several tabs
     * share that manager.
     */
    private fun songs(): Fragment = home().childFragmentManager.fragments.first { it is SongsFragment }

    @Test
    fun theSongsTabListsTheSongsInTheOrderChosenInTheSortDialog() {
        // Compared as a set, because the starting order is not fixed here.
        assertEquals(setOf("a", "b", "c"), list<SongsAdapter>(R.id.songsRecyclerView)!!.songsList.map { it.title }.toSet())
        // No ad has loaded: one row a song.
        assertEquals(3, list<SongsAdapter>(R.id.songsRecyclerView)!!.itemCount)

        activity.findViewById<View>(R.id.sort).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sort button opens AudiosSortingDialog in the home fragment's parent manager. The
        // idle above commits it, so exactly one dialog is found.
        val dialog = home().parentFragmentManager.fragments.filterIsInstance<AudiosSortingDialog>().single()
        val sheet = dialog.requireView()
        // Sorting by name with sub2 gives descending titles, c, b, a, which the wait polls for.
        sheet.findViewById<View>(R.id.radioName).performClick()
        sheet.findViewById<View>(R.id.sub2).performClick()
        sheet.findViewById<View>(R.id.tvOk).performClick()
        awaitMain { list<SongsAdapter>(R.id.songsRecyclerView)!!.songsList.map { it.title } == listOf("c", "b", "a") }
        assertEquals(listOf("c", "b", "a"), list<SongsAdapter>(R.id.songsRecyclerView)!!.songsList.map { it.title })
    }

    @Test
    fun theAlbumsArtistsAndFoldersTabsGroupTheSongs() {
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
        // The tabs are chosen by the fragment's constants. Album11 groups "b" and "c", giving
        // counts of 2 and 1.
        pager.setCurrentItem(HomeAudioFragment.TAB_ALBUMS, false)
        awaitMain { list<AlbumAdapter>(R.id.albumsRecyclerView)?.list?.size == 2 }
        assertEquals(mapOf("Album11" to 2, "Album12" to 1),
            list<AlbumAdapter>(R.id.albumsRecyclerView)!!.list.associate { it.title to it.numberOfSongs })
        assertEquals(2, list<AlbumAdapter>(R.id.albumsRecyclerView)!!.itemCount)
        // Both album groups must also have a drawn row each, not just adapter items.
        assertRowsDrawn(R.id.albumsRecyclerView)

        pager.setCurrentItem(HomeAudioFragment.TAB_ARTISTS, false)
        awaitMain { list<ArtistAdapter>(R.id.artistRecyclerView)?.list?.size == 2 }
        // Artist counts are Longs, unlike the Int album counts, so the expected map uses 2L and
        // 1L.
        assertEquals(mapOf("Artist11" to 2L, "Artist12" to 1L),
            list<ArtistAdapter>(R.id.artistRecyclerView)!!.list.associate { it.title to it.numberOfSongs })
        assertEquals(2, list<ArtistAdapter>(R.id.artistRecyclerView)!!.itemCount)
        assertRowsDrawn(R.id.artistRecyclerView)

        pager.setCurrentItem(HomeAudioFragment.TAB_FOLDERS, false)
        awaitMain { list<AudioFolderAdapter>(R.id.audio_folders_Rv)?.list?.size == 2 }
        // The folders come from the last directory of each DATA path, counted per folder.
        assertEquals(mapOf("rock" to 2, "jazz" to 1),
            list<AudioFolderAdapter>(R.id.audio_folders_Rv)!!.list.associate { it.name to it.videoCount })
        assertEquals(2, list<AudioFolderAdapter>(R.id.audio_folders_Rv)!!.itemCount)

        // A folder's screen lists its own songs in the order chosen (title A-Z).
        AUDIO_SORT_TYPE.value = 0
        // The sort type is set before opening. The folder screen is opened through the folder
        // fragment's click handler with the rock folder's id and name.
        val rock = list<AudioFolderAdapter>(R.id.audio_folders_Rv)!!.list.single { it.name == "rock" }
        (home().childFragmentManager.fragments.single { it is AudioFolderFragment } as AudioFolderFragment).onClickListner(rock.id, rock.name)
        awaitMain { list<SongsAdapter>(R.id.foldersSongsRv) != null }
        // A full fixed wait after the adapter appears lets the sorted songs arrive before they are
        // read.
        awaitMain { false }
        assertEquals(listOf("b", "c"), list<SongsAdapter>(R.id.foldersSongsRv)!!.songsList.map { it.title })
    }

    @Test
    fun anAlbumTappedOpensOnItsSongs() {
        activity.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(HomeAudioFragment.TAB_ALBUMS, false)
        // Rows must be drawn, because the tap goes on an actual row view.
        awaitMain { (activity.findViewById<RecyclerView>(R.id.albumsRecyclerView)?.childCount ?: 0) > 0 }
        val albums = activity.findViewById<RecyclerView>(R.id.albumsRecyclerView)
        // The Album11 row is picked by the title text it shows, since the row order is not
        // assumed.
        val album11 = (0 until albums.childCount).map { albums.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.songTitle).text == "Album11" }
        album11.performClick()
        // The wait holds until at least the two tracks of Album11 are drawn.
        awaitMain { (activity.findViewById<RecyclerView>(R.id.albumsTracksRecyclerView)?.childCount ?: 0) >= 2 }
        val tracks = activity.findViewById<RecyclerView>(R.id.albumsTracksRecyclerView)
        assertEquals(setOf("b", "c"), (0 until tracks.childCount)
            .map { tracks.getChildAt(it).findViewById<TextView>(R.id.songTitle).text.toString() }.toSet())
    }

    @Test
    fun aSongAddedToFavouritesIsListedThereOnceOnly() {
        val fragment = songs() as SongsFragment
        // The view model is taken from the songs fragment's own store, the same one its options
        // actions report to.
        val viewModel = ViewModelProvider(fragment)[SongsViewModel::class.java]
        val song = list<SongsAdapter>(R.id.songsRecyclerView)!!.songsList.first { it.title == "a" }
        val messages = mutableListOf<String?>()
        viewModel.insertedToFavMsg.observeForever { messages += it }
        var favourites: List<Audio>? = null
        // Favourites emits events, and each one's content is read with peekContent.
        viewModel.favourites.observeForever { favourites = it.peekContent() }

        // The options sheet's "Add to favourites" row.
        val songs = list<SongsAdapter>(R.id.songsRecyclerView)!!.songsList
        // Opens the options sheet for the song's index in the current list, with a new unattached
        // View passed as the clicked view.
        fragment.onOptionsClicked(activity, View(activity), songs.indexOf(song), songs)
        shadowOf(Looper.getMainLooper()).idle()
        chooseOption(fragment.parentFragmentManager, activity.getString(R.string.add_to_favourites))
        awaitMain { messages.isNotEmpty() }
        // The second add goes straight through the fragment, so it hits the same view model and
        // must be refused as a duplicate.
        fragment.insertAudioToFavourite(song)
        awaitMain { messages.size == 2 }
        assertEquals(listOf(AudioActionsViewModel.ADDED_TO_FAVOURITES, AudioActionsViewModel.ALREADY_IN_FAVOURITES), messages)

        // Reloading favourites must show "a" just once, despite the two attempts.
        viewModel.getAllFavourites()
        awaitMain { favourites?.isNotEmpty() == true }
        assertEquals(listOf("a"), favourites!!.map { it.title })
    }

    /** Taps the row reading [label] in the song options sheet that [manager] shows. */
    private fun chooseOption(manager: FragmentManager, label: String) {
        // Exactly one options sheet must be showing in that manager.
        val rows = manager.fragments.filterIsInstance<VideoOptionBottomSheetFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.rv_video_option)
        // Every row's holder must be bound, or the !! throws. single() also fails if the label
        // matches no row, or more than one.
        val position = (0 until rows.adapter!!.itemCount).single {
            rows.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_video_option)?.text == label
        }
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // The idle lets the row's action run and post its result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anAlbumsSongGoesToFavouritesFromItsOptions() {
        activity.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(HomeAudioFragment.TAB_ALBUMS, false)
        awaitMain { list<AlbumAdapter>(R.id.albumsRecyclerView)?.list?.size == 2 }
        val album = list<AlbumAdapter>(R.id.albumsRecyclerView)!!.list.first { it.title == "Album11" }
        // The album is passed as a Serializable under the "album" key, as the album songs screen
        // reads it.
        activity.getNavController()!!.navigate(R.id.action_global_albumsSongsFragment, Bundle().apply { putSerializable("album", album) })
        awaitMain { (screen() as? AlbumsSongsFragment)?.audioList?.isNotEmpty() == true }
        val albumSongs = screen() as AlbumsSongsFragment
        val messages = mutableListOf<String?>()
        // The album screen's own view model reports the favourite insert.
        albumSongs.mViewmodel.insertedToFavMsg.observeForever { messages += it }

        // The options are opened for the song at index 0 of the album's list.
        albumSongs.onArtistOptionMenuClicker(activity, 0, View(activity), albumSongs.audioList)
        shadowOf(Looper.getMainLooper()).idle()
        chooseOption(albumSongs.parentFragmentManager, activity.getString(R.string.add_to_favourites))
        awaitMain { messages.isNotEmpty() }
        assertEquals(listOf(AudioActionsViewModel.ADDED_TO_FAVOURITES), messages)
    }

    /** Runs [block] with the music service bound, whose session the mini player's and the player screen's controllers use. */
    private fun withMusicService(block: () -> Unit) {
        val app = RuntimeEnvironment.getApplication()
        // The service is created first, so its media session exists before anything binds to it.
        val service = Robolectric.buildService(AudioPlayerService::class.java).create()
        // Robolectric answers bindService for this component with the binder the real service
        // returns for the session interface. Controllers the app builds therefore connect to this
        // very instance.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioPlayerService::class.java),
            service.get().onBind(Intent(MediaSessionService.SERVICE_INTERFACE)))
        try {
            block()
        } finally {
            // The mini player's close button empties the queue and hides it for the next test.
            activity.binding.popupPlayer.close.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The service is destroyed even when the block fails, so no session carries over
            // between tests.
            service.destroy()
        }
    }

    @Test
    fun aTappedSongPlaysOnThePlayerScreenWithItsListAndNoMiniPlayerOverIt() = withMusicService {
        // The songs list is read once, and its order is used for both the taps and the expected
        // queue.
        val songs = list<SongsAdapter>(R.id.songsRecyclerView)!!.songsList
            // Indexes 1 and 2 are tried in turn, each starting again from the home screen.
            for (index in listOf(1, 2)) {
                (songs() as SongsFragment).songClick(index, songs)
                // The player screen is known to be ready once its title shows the tapped song.
                awaitMain { (screen() as? AudioPlayerFragment)?.binding?.songTitle?.text?.toString() == songs[index].title }
                val player = screen() as AudioPlayerFragment
                val session = AudioPlayerService.mediaSession!!.player
                assertEquals(songs[index].title, AudioPlayerService.currentAudio(session)?.title)
                // The whole songs list is queued, not only the tapped song.
                assertEquals(songs.size, session.mediaItemCount)
                assertEquals(songs.map { it.title }, player.songsCollection.map { it.title })
                assertEquals(songs[index].title, player.binding!!.songTitle.text.toString())
                // The mini player is hidden while the player screen is shown and appears again
                // once back on home.
                assertEquals(View.GONE, activity.binding.popupPlayer.root.visibility)

                activity.getNavController()!!.popBackStack()
                awaitMain { screen() is HomeAudioFragment }
                assertEquals(View.VISIBLE, activity.binding.popupPlayer.root.visibility)
            }
    }

    /**
     * Returns null until the favourites list exists with a FavouriteSongAdapter.
     */
    private fun favouriteTitles(): List<String>? =
        list<FavouriteSongAdapter>(R.id.favouriteRecyclerView)?.songsList?.map { it.title }

    /**
     * Finds a drawn favourites row by its title text, and throws if none shows it.
     */
    private fun favouriteRow(title: String): View {
        val rows = activity.findViewById<RecyclerView>(R.id.favouriteRecyclerView)
        return (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.songTitle).text == title }
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun theFavouritesTabPlaysSearchesAndRemovesFavouritesAndThePlayersHeartTogglesOne() = withMusicService {
        val songsFragment = songs() as SongsFragment
        val songs = list<SongsAdapter>(R.id.songsRecyclerView)!!.songsList
        val (a, c) = listOf("a", "c").map { title -> songs.first { it.title == title } }
        var added = 0
        // Every insert message is counted, whatever its text, to know when each add has finished.
        ViewModelProvider(songsFragment)[SongsViewModel::class.java].insertedToFavMsg.observeForever { added++ }
        songsFragment.insertAudioToFavourite(a)
        awaitMain { added == 1 }
        songsFragment.insertAudioToFavourite(c)
        awaitMain { added == 2 }
        // A playlist of the user's that holds "c" too.
        val dao = ViewModelProvider(activity)[SinglePlaylistAudioViewModel::class.java].repository.localRepo.audioDao()
        val mix = runBlocking { dao.insert(PlaylistAudioModel(name = "Mix")) }
        // A copy of "c" with autoId 0 and Mix's id is inserted into the audio playlist table, so
        // the song sits in Mix as well as in favourites.
        runBlocking { dao.insertAudioToPlayList(c.copy(autoId = 0, playlist_id = mix)) }

        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
        pager.setCurrentItem(HomeAudioFragment.TAB_FAVOURITES, false)
        // Both the data and two drawn rows are required, because rows are tapped next.
        awaitMain { favouriteTitles() == listOf("a", "c") && activity.findViewById<RecyclerView>(R.id.favouriteRecyclerView).childCount == 2 }
        assertEquals(listOf("a", "c"), favouriteTitles())

        // A tap plays the song in the mini player with the favourites as the queue.
        favouriteRow("c").findViewById<View>(R.id.layout).performClick()
        // The mini player, not the player screen, shows the song played from this tab.
        awaitMain { activity.binding.popupPlayer.songTitle.text.toString() == "c" }
        val session = AudioPlayerService.mediaSession!!.player
        assertEquals("c", AudioPlayerService.currentAudio(session)?.title)
        // The queue is the favourites list, in the service list and in the session alike.
        assertEquals(listOf("a", "c"), AudioPlayerService.list.map { it.title })
        assertEquals(2, session.mediaItemCount)

        // The search on this tab looks through the favourites.
        activity.findViewById<View>(R.id.imgSearch).performClick()
        // The search icon on this tab navigates to the audio search screen.
        awaitMain { screen() is SearchAudioFragment }
        val search = activity.findViewById<SearchView>(R.id.searchView)
        val results = activity.findViewById<RecyclerView>(R.id.search_rv)
        // "c" matches one favourite and "zzz" matches none. The query is passed as the assertion
        // message, so a failure names the query that failed.
        for ((query, found) in listOf("c" to 1, "zzz" to 0)) {
            // The query is set without submitting, so only the text change filters the results.
            search.setQuery(query, false)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(query, found, results.adapter!!.itemCount)
        }
        activity.getNavController()!!.popBackStack()
        awaitMain { screen() is HomeAudioFragment }

        // Remove in a favourite's menu: gone from the tab, kept in the user's playlist.
        pager.setCurrentItem(HomeAudioFragment.TAB_FAVOURITES, false)
        // The favourites rows must be drawn again after returning, before a row's menu can be
        // opened.
        awaitMain { activity.findViewById<RecyclerView>(R.id.favouriteRecyclerView)?.childCount == 2 }
        favouriteRow("c").findViewById<View>(R.id.songOptions).performClick()
        // The options button shows a PopupMenu. Robolectric keeps the latest one, and its listener
        // is called with the unFavoriteAudio item.
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.unFavoriteAudio))
        awaitMain { favouriteTitles() == listOf("a") }
        assertEquals(listOf("a"), favouriteTitles())
        // Mix must still hold "c", showing that the removal touched favourites only.
        assertEquals(listOf("c"), runBlocking { dao.getAudioById(mix) }.map { it.title })

        // The player's heart makes "b" a favourite, and a second tap takes it out.
        for (expected in listOf(listOf("a", "b"), listOf("a"))) {
            // "b" is opened on the player screen from the songs list, and its heart is tapped
            // there.
            songsFragment.songClick(songs.indexOfFirst { it.title == "b" }, songs)
            awaitMain { (screen() as? AudioPlayerFragment)?.binding?.songTitle?.text?.toString() == "b" }
            (screen() as AudioPlayerFragment).binding!!.fvtImage.performClick()
            activity.getNavController()!!.popBackStack()
            awaitMain { screen() is HomeAudioFragment }
            pager.setCurrentItem(HomeAudioFragment.TAB_FAVOURITES, false)
            // The first pass expects a, b and the second expects a alone, so the heart toggles "b"
            // in and then out.
            awaitMain { favouriteTitles() == expected }
            assertEquals(expected, favouriteTitles())
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun theInfoOptionOfAPlaylistsSongShowsItsDetails() {
        val song = list<SongsAdapter>(R.id.songsRecyclerView)!!.songsList.first { it.title == "a" }
        val dao = ViewModelProvider(activity)[SinglePlaylistAudioViewModel::class.java].repository.localRepo.audioDao()
        val mix = runBlocking { dao.insert(PlaylistAudioModel(name = "Mix")) }
        // "a" is put into a new Mix playlist, whose screen is then opened with the argument keys
        // it reads.
        runBlocking { dao.insertAudioToPlayList(song.copy(autoId = 0, playlist_id = mix)) }
        activity.getNavController()!!.navigate(R.id.singlePlaylistAudioFragment,
            Bundle().apply { putLong("playlistid", mix); putString("foldername", "Mix") })
        // The lookup is a lambda, so each call finds the playlist fragment anew as it appears.
        val rows = { activity.shown<SinglePlayListAudioFragment>()?.view?.findViewById<RecyclerView>(R.id.video_rv) }
        await { rows()?.childCount == 1 }
        rows()!!.getChildAt(0).findViewById<View>(R.id.songOptions).performClick()
        val options = { activity.shown<VideoOptionPlaylistBottomSheetFragment>()?.view?.findViewById<RecyclerView>(R.id.rv_video_option) }
        // Remove, share, then the song's details.
        await { options()?.findViewHolderForAdapterPosition(2) != null }
        // The row at position 2 of the options sheet is tapped.
        options()!!.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        awaitMain { activity.shown<VideoInfoBottomSheetFragment>() != null }
        // Exactly one info sheet must be open in the activity's fragments.
        assertEquals(1, allFragments(activity.supportFragmentManager).count { it is VideoInfoBottomSheetFragment })
    }
}
