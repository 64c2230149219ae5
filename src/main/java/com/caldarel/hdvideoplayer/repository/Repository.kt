/*
 * Gives the screens one object for every data read and write: watch history, favourites and stream
 * history go straight to the DAOs of AppDatabase, while the song, album, artist and folder lists
 * all start from the same MediaStoreReader.queryAudios rows and are grouped in memory. The
 * favourite helpers find or make a Favorites playlist by name on every call, so removing finds
 * nothing until something has been added. Each MediaStore Flow queries the device again on every
 * collection, so a screen that collects twice reads MediaStore twice.
 */
package com.caldarel.hdvideoplayer.repository

import android.content.ContentResolver
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import com.caldarel.hdvideoplayer.data.local.AppDatabase
import com.caldarel.hdvideoplayer.data.local.Entities
import com.caldarel.hdvideoplayer.ui.albumb.model.Albums
import com.caldarel.hdvideoplayer.ui.artist.model.Artist
import com.caldarel.hdvideoplayer.ui.audiofolders.model.AudioFolder
import com.caldarel.hdvideoplayer.ui.folder.model.VideoFolder
import com.caldarel.hdvideoplayer.ui.playlist.model.PlaylistAudioModel
import com.caldarel.hdvideoplayer.ui.playlist.model.PlaylistModel
import com.caldarel.hdvideoplayer.ui.playlist.model.VideoEntityPlayList
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.ui.straming.history.VideoStreamHistory
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The app's main repository: the database ([localRepo]) and the device's media as MediaStore
 * lists it. The Flow readers query MediaStore once when collected, on the IO dispatcher, and emit
 * one list (empty when there is nothing or no permission yet).
 *
 * "Favorites" is the first playlist of each kind; it is made on first use, so its id is 1 in a
 * fresh database.
 */
@Singleton
class Repository(@get:JvmName("localRepo") val localRepo: AppDatabase) {

    /** The same database as [localRepo], for the callers that ask for it by its getter's name. */
    fun getLocalRepo(): AppDatabase = localRepo

    // Watch history -------------------------------------------------------------------------

    suspend fun isObjectExists(name: String): Boolean = localRepo.dao().isObjectExists(name)

    /**
     * Nothing here checks for an existing row; callers pair this with isObjectExists to keep one
     * row per name.
     */
    suspend fun insertEntities(entities: Entities): Long = localRepo.dao().insertEntities(entities)

    /** Removes the history rows of [entities]' name, as when the file itself is deleted. */
    suspend fun deleteSongFromDb(entities: Entities): Int =
        entities.name?.let { localRepo.dao().deleteSongByName(it) } ?: 0

    /**
     * The same delete as deleteSongFromDb, for callers that only have the name.
     */
    suspend fun deleteSongByName(name: String): Int = localRepo.dao().deleteSongByName(name)

    /**
     * A pass-through of the DAO's Flow, with no flowOn here, unlike the MediaStore readers below.
     */
    fun getVideosPlayedCompletely(): Flow<List<Video>> = localRepo.dao().getVideosPlayedCompletely()

    fun getRecentVideos(): Flow<List<Video>> = localRepo.dao().getRecentVideos()

    // Favourites ----------------------------------------------------------------------------

    private suspend fun favouriteVideoPlaylistId(): Long {
        // Finds the video Favorites playlist id, creating the playlist on first use.
        val dao = localRepo.playlistDao()
        // A playlist already named Favorites wins, so a user playlist with that name is treated as
        // Favorites.
        dao.getPlaylistByName(FAVORITES)?.let { return it.id }
        val id = dao.insert(PlaylistModel(name = FAVORITES))
        // A non-positive id means this insert made no row, so the name is looked up again; 0 comes
        // back when that also finds nothing.
        return if (id > 0) id else dao.getPlaylistByName(FAVORITES)?.id ?: 0L
    }

    /**
     * The same find-or-create steps over the audio DAO, so audio Favorites has its own id, apart
     * from the video one.
     */
    private suspend fun favouriteAudioPlaylistId(): Long {
        val dao = localRepo.audioDao()
        dao.getPlaylistByName(FAVORITES)?.let { return it.id }
        val id = dao.insert(PlaylistAudioModel(name = FAVORITES))
        // A non-positive insert id falls back to a second lookup, then to 0.
        return if (id > 0) id else dao.getPlaylistByName(FAVORITES)?.id ?: 0L
    }

    /**
     * Adds [video] to Favorites. A video already there throws SQLiteConstraintException, which
     * the screens report as "already exists".
     */
    suspend fun insertVideoToFavourites(video: Video): Long =
        localRepo.playlistDao().insertVideoToPlayList(
            VideoEntityPlayList(
                id = video.id,
                contentUri = video.contentUri,
                title = video.title,
                duration = video.duration,
                date = video.date,
                size = video.size,
                orignalpath = video.orignalpath,
                playlist_id = favouriteVideoPlaylistId(),
                lastPlayed = video.lastPlayed
            )
        )

    /** Adds [audio] to Favorites as a new row; a song already there throws. */
    suspend fun insertAudioToFavourites(audio: Audio): Long =
        localRepo.audioDao().insertAudioToPlayList(
            audio.copy(autoId = 0L, playlist_id = favouriteAudioPlaylistId(), isFavourite = true)
        )

    /** Takes the video [id] out of Favorites, other playlists keeping it; how many rows went. */
    suspend fun removeVideoFromFavourites(id: Long): Int =
        localRepo.playlistDao().run { removeVideoFromFavourite(id, getPlaylistByName(FAVORITES)?.id ?: 0L) }

    /** Takes the song [id] out of Favorites, other playlists keeping it; how many rows went. */
    suspend fun removeAudioFromFavourites(id: Int): Int =
        localRepo.audioDao().run { removeAudioFromPlaylist(id, getPlaylistByName(FAVORITES)?.id ?: 0L) }

    // Stream history ------------------------------------------------------------------------

    fun getStreamHistory(): LiveData<List<VideoStreamHistory>> = localRepo.streamHistoryDao().getStreamHistory()

    /**
     * Stores one stream URL entry; the Long is whatever the DAO's insert returns.
     */
    suspend fun insertStreamUrl(history: VideoStreamHistory): Long =
        localRepo.streamHistoryDao().insertStreamUrl(history)

    /**
     * Deletes by the entry's id; the Int is the DAO's count.
     */
    suspend fun deleteStreamHistory(id: Long): Int = localRepo.streamHistoryDao().deleteStreamHistory(id)

    // Songs, albums, artists and music folders ----------------------------------------------

    fun getAudios(contentResolver: ContentResolver): Flow<List<Audio>> = flow {
        // Each collection reads MediaStore anew; mapping to the audio drops the folder fields that
        // the folder readers use.
        emit(MediaStoreReader.queryAudios(contentResolver).map { it.audio })
    }.flowOn(Dispatchers.IO)

    /** Songs directly in the folder [folderId] (an AudioFolder id), not in its sub-folders. */
    fun getAudiosByFolderId(contentResolver: ContentResolver, folderId: String): Flow<List<Audio>> = flow {
        // Filters the whole device list in memory by exact string match; an unknown folderId gives
        // an empty list, not an error.
        emit(MediaStoreReader.queryAudios(contentResolver).filter { it.folderId == folderId }.map { it.audio })
    }.flowOn(Dispatchers.IO)

    /** Albums with their songs, each album's songs newest first; albums by title. */
    fun getAlbums(contentResolver: ContentResolver): Flow<List<Albums>> = flow {
        // Albums come only from readable songs, so an album with no song in the query never
        // appears.
        val songs = MediaStoreReader.queryAudios(contentResolver).map { it.audio }
        // groupBy never yields an empty group, so first() and maxOf are always safe; for example
        // three songs with albumId 7 and one with 9 give two albums of 3 and 1 songs, named after
        // each group's first song, and dateAdded is the newest song date. Sorting on the
        // lowercased title puts "abba" before "Zed".
        emit(
            songs.groupBy { it.albumId }.map { (albumId, list) ->
                Albums(
                    id = albumId,
                    title = list.first().albumName,
                    artist = list.first().artist,
                    numberOfSongs = list.size,
                    list = list,
                    dateAdded = list.maxOf { it.date }
                )
            }.sortedBy { it.title.lowercase() }.toCollection(ArrayList())
        )
    }.flowOn(Dispatchers.IO)

    /** Artists with their songs; artists by name. */
    fun getArtists(contentResolver: ContentResolver): Flow<List<Artist>> = flow {
        // Same song rows as getAlbums, grouped by artistId instead.
        val songs = MediaStoreReader.queryAudios(contentResolver).map { it.audio }
        // Title comes from the first song of each group, the count is a Long here, and the list is
        // sorted by lowercased name.
        emit(
            songs.groupBy { it.artistId }.map { (artistId, list) ->
                Artist(
                    id = artistId,
                    title = list.first().artist,
                    numberOfSongs = list.size.toLong(),
                    list = list,
                    dateAdded = list.maxOf { it.date }
                )
            }.sortedBy { it.title.lowercase() }.toCollection(ArrayList())
        )
    }.flowOn(Dispatchers.IO)

    /** The folders that hold songs, by name, with their song counts. */
    fun getAudioFolders(contentResolver: ContentResolver): Flow<List<AudioFolder>> = flow {
        // Keeps the raw rows, because the folder id, name and path live on them and not on Audio.
        val rows = MediaStoreReader.queryAudios(contentResolver)
        // Name and path come from the first row of each folder; videoCount holds the number of
        // songs, e.g. 12 rows with the same folderId give one folder with videoCount 12.
        emit(
            rows.groupBy { it.folderId }.map { (folderId, list) ->
                AudioFolder(
                    id = folderId,
                    name = list.first().folderName,
                    videoCount = list.size,
                    path = list.first().folderPath
                )
            }.sortedBy { it.name.lowercase() }.toCollection(ArrayList())
        )
    }.flowOn(Dispatchers.IO)

    companion object {
        // The playlist name that both find-or-create helpers and both remove methods look up.
        const val FAVORITES = "Favorites"
    }
}
