/*
 * Checks the Room DAOs and the Repository against an in-memory database and FakeMediaStore. JUnit
 * makes a new test object for each test, so each test gets an empty database, which close shuts
 * again. Main-thread queries are allowed because runBlocking runs the suspend DAO calls on the
 * test thread.
 */
package com.caldarel.hdvideoplayer.data

import android.app.Application
import android.content.ContentValues
import android.database.sqlite.SQLiteConstraintException
import android.provider.MediaStore
import androidx.room.Room
import com.caldarel.hdvideoplayer.data.local.AppDatabase
import com.caldarel.hdvideoplayer.data.local.AudioEntity
import com.caldarel.hdvideoplayer.data.local.Entities
import com.caldarel.hdvideoplayer.data.local.VideoEntity
import com.caldarel.hdvideoplayer.repository.Repository
import com.caldarel.hdvideoplayer.testing.FakeMediaStore
import com.caldarel.hdvideoplayer.ui.playlist.model.PlaylistModel
import com.caldarel.hdvideoplayer.ui.playlist.model.VideoEntityPlayList
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun playlistKeepsItsVideosOnceAndLosesThemWithIt() = runBlocking {
        val playlists = db.playlistDao()
        val id = playlists.insert(PlaylistModel(name = "Trips"))
        // -1L is Room's row id for an insert that stored nothing, so a second playlist named Trips
        // is refused without an error.
        assertEquals(-1L, playlists.insert(PlaylistModel(name = "Trips")))
        val video = VideoEntityPlayList(id = 10, contentUri = "content://v/10", title = "beach", duration = "01:00", playlist_id = id)
        playlists.insertVideoToPlayList(video)
        try {
            playlists.insertVideoToPlayList(video)
            // fail throws AssertionError, which the catch below does not handle, so a second
            // insert that succeeds fails the test.
            fail("a video stands in a playlist once")
        } catch (expected: SQLiteConstraintException) {
        }
        assertEquals(listOf("beach"), playlists.getPlaylistsWithVideosCount().single().videos.map { it.title })
        assertEquals(listOf("beach"), playlists.getVideoById(id).first().map { it.title })

        playlists.deleteAllPlaylist()
        // After the playlists are deleted, no videos remain under the old id.
        assertEquals(0, playlists.getAllVideosByPlaylistId(id).size)
    }

    @Test
    fun favouritesHistoryAndVault() = runBlocking {
        val repo = Repository(db)
        repo.insertVideoToFavourites(Video(id = 21, contentUri = "content://v/21", title = "clip"))
        assertTrue(db.playlistDao().isVideoInDatabase(21))
        // The favourites playlist is looked up by Repository.FAVORITES. The !! fails the test if
        // inserting a favourite did not create that playlist.
        db.playlistDao().removeVideoFromFavourite(21, db.playlistDao().getPlaylistByName(Repository.FAVORITES)!!.id)
        assertFalse(db.playlistDao().isVideoInDatabase(21))

        repo.insertEntities(Entities(null, "clip", 1000L, "content://v/21"))
        assertTrue(repo.isObjectExists("clip"))
        repo.deleteSongByName("clip")
        assertFalse(repo.isObjectExists("clip"))

        val vault = db.privateFolderDao()
        vault.insertVideo(VideoEntity(id = 3, displayName = "v", size = 10, duration = 5L, newPath = "/vault/v"))
        vault.insertAudio(AudioEntity(4L, "s", "/o", "/o", 9L, null, null, "/vault/s"))
        assertEquals("/vault/v", vault.getAllVideos().first().single().newPath)
        // Only the id is given, because Room's delete matches rows by primary key and the other
        // fields need not match.
        vault.deleteAudioRow(AudioEntity(id = 4))
        assertTrue(vault.getAllAudioFiles().first().isEmpty())
    }

    @Test
    fun repositoryListsTheDevicesMusic() = runBlocking {
        val store = FakeMediaStore.install()
        // Each pair is an id and its IS_MUSIC value: rows 1 and 2 are music, row 3 is not.
        for ((id, music) in listOf(1L to 1, 2L to 1, 3L to 0)) {
            store.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.Audio.Media._ID, id); put(MediaStore.Audio.Media.TITLE, "song$id")
                put(MediaStore.Audio.Media.ALBUM_ID, 10L); put(MediaStore.Audio.Media.ALBUM, "Album")
                put(MediaStore.Audio.Media.ARTIST_ID, 100L + id); put(MediaStore.Audio.Media.ARTIST, "Artist$id")
                put(MediaStore.Audio.Media.IS_MUSIC, music); put(MediaStore.MediaColumns.DATA, "/music/$id.mp3")
                put(MediaStore.Audio.Media.DATE_ADDED, id)
            })
        }
        val repo = Repository(db)
        val resolver = context.contentResolver

        // Row 3 is left out, leaving song1 and song2. The list is sorted because the order is not
        // what is being checked.
        assertEquals(listOf("song1", "song2"), repo.getAudios(resolver).first().map { it.title }.sorted())
        // All rows share album 10, and only the two music rows count, giving one album of 2 songs.
        assertEquals(listOf(2), repo.getAlbums(resolver).first().map { it.numberOfSongs })
        // Artist ids are 100 plus the row id, so 101 and 102 remain once row 3 is dropped.
        assertEquals(2, repo.getArtists(resolver).first().size)
        // Both music files sit in /music, giving one folder with a count of 2.
        assertEquals(listOf(2), repo.getAudioFolders(resolver).first().map { it.videoCount })
    }
}
