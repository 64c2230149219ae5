package com.caldarel.hdvideoplayer.repository

import android.content.ContentResolver
import android.provider.MediaStore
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

    /** Adds or refreshes the history row of [name]: one row per name, newest time first. */
    suspend fun addToHistory(name: String, url: String, durationMs: Long): Long {
        val now = System.currentTimeMillis()
        val existing = localRepo.dao().getEntityByName(name)
        return localRepo.dao().insertEntities(
            Entities(
                id = existing?.id,
                name = name,
                duration = durationMs,
                url = url,
                timeStump = existing?.timeStump ?: now,
                updatedTimeStump = now
            )
        )
    }

    suspend fun insertEntities(entities: Entities): Long = localRepo.dao().insertEntities(entities)

    /** Removes the history rows of [entities]' name, as when the file itself is deleted. */
    suspend fun deleteSongFromDb(entities: Entities): Int =
        entities.name?.let { localRepo.dao().deleteSongByName(it) } ?: 0

    suspend fun deleteSongByName(name: String): Int = localRepo.dao().deleteSongByName(name)

    fun getHistory(): Flow<List<Entities>> = localRepo.dao().getAllEntities()

    fun getVideosPlayedCompletely(): Flow<List<Video>> = localRepo.dao().getVideosPlayedCompletely()

    fun getRecentVideos(): Flow<List<Video>> = localRepo.dao().getRecentVideos()

    // Favourites ----------------------------------------------------------------------------

    suspend fun favouriteVideoPlaylistId(): Long {
        val dao = localRepo.playlistDao()
        dao.getPlaylistByName(FAVORITES)?.let { return it.id }
        val id = dao.insert(PlaylistModel(name = FAVORITES))
        return if (id > 0) id else dao.getPlaylistByName(FAVORITES)?.id ?: 0L
    }

    suspend fun favouriteAudioPlaylistId(): Long {
        val dao = localRepo.audioDao()
        dao.getPlaylistByName(FAVORITES)?.let { return it.id }
        val id = dao.insert(PlaylistAudioModel(name = FAVORITES))
        return if (id > 0) id else dao.getPlaylistByName(FAVORITES)?.id ?: 0L
    }

    fun getFavouriteVideos(): Flow<List<VideoEntityPlayList>> = flow {
        emitAll(localRepo.playlistDao().getVideoById(favouriteVideoPlaylistId()))
    }

    fun getFavouriteAudios(): Flow<List<Audio>> = flow {
        emitAll(localRepo.audioDao().getAudiosByPlaylistId(favouriteAudioPlaylistId()))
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

    suspend fun removeVideoFromFavourites(videoId: Long): Int =
        localRepo.playlistDao().removeVideoFromPlaylist(videoId, favouriteVideoPlaylistId())

    suspend fun isVideoInFavourites(videoId: Long): Boolean =
        localRepo.playlistDao().isVideoInPlaylist(videoId, favouriteVideoPlaylistId())

    /** Adds [audio] to Favorites as a new row; a song already there throws. */
    suspend fun insertAudioToFavourites(audio: Audio): Long =
        localRepo.audioDao().insertAudioToPlayList(
            audio.copy(autoId = 0L, playlist_id = favouriteAudioPlaylistId(), isFavourite = true)
        )

    suspend fun removeAudioFromFavourites(audioId: Int): Int =
        localRepo.audioDao().removeAudioFromPlaylist(audioId, favouriteAudioPlaylistId())

    suspend fun isAudioInFavourites(audioId: Int): Boolean =
        localRepo.audioDao().isAudioInPlaylist(audioId, favouriteAudioPlaylistId())

    // Stream history ------------------------------------------------------------------------

    fun getStreamHistory(): Flow<List<VideoStreamHistory>> = localRepo.streamHistoryDao().getStreamHistory()

    suspend fun insertStreamUrl(history: VideoStreamHistory): Long =
        localRepo.streamHistoryDao().insertStreamUrl(history)

    suspend fun deleteStreamHistory(id: Long): Int = localRepo.streamHistoryDao().deleteStreamHistory(id)

    // Songs, albums, artists and music folders ----------------------------------------------

    fun getAudios(contentResolver: ContentResolver): Flow<List<Audio>> = flow {
        emit(MediaStoreReader.queryAudios(contentResolver).map { it.audio })
    }.flowOn(Dispatchers.IO)

    fun getAudiosByAlbumId(contentResolver: ContentResolver, albumId: Long): Flow<List<Audio>> = flow {
        emit(
            MediaStoreReader.queryAudios(
                contentResolver, "${MediaStore.Audio.Media.ALBUM_ID} = ?", arrayOf(albumId.toString())
            ).map { it.audio }
        )
    }.flowOn(Dispatchers.IO)

    fun getAudiosByArtistId(contentResolver: ContentResolver, artistId: Long): Flow<List<Audio>> = flow {
        emit(
            MediaStoreReader.queryAudios(
                contentResolver, "${MediaStore.Audio.Media.ARTIST_ID} = ?", arrayOf(artistId.toString())
            ).map { it.audio }
        )
    }.flowOn(Dispatchers.IO)

    /** Songs directly in the folder [folderId] (an AudioFolder id), not in its sub-folders. */
    fun getAudiosByFolderId(contentResolver: ContentResolver, folderId: String): Flow<List<Audio>> = flow {
        emit(MediaStoreReader.queryAudios(contentResolver).filter { it.folderId == folderId }.map { it.audio })
    }.flowOn(Dispatchers.IO)

    fun searchAudios(contentResolver: ContentResolver, query: String): Flow<List<Audio>> = flow {
        emit(
            MediaStoreReader.queryAudios(
                contentResolver, "${MediaStore.Audio.Media.TITLE} LIKE ?", arrayOf("%$query%")
            ).map { it.audio }
        )
    }.flowOn(Dispatchers.IO)

    /** Albums with their songs, each album's songs newest first; albums by title. */
    fun getAlbums(contentResolver: ContentResolver): Flow<List<Albums>> = flow {
        val songs = MediaStoreReader.queryAudios(contentResolver).map { it.audio }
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
            }.sortedBy { it.title.lowercase() }
        )
    }.flowOn(Dispatchers.IO)

    /** Artists with their songs; artists by name. */
    fun getArtists(contentResolver: ContentResolver): Flow<List<Artist>> = flow {
        val songs = MediaStoreReader.queryAudios(contentResolver).map { it.audio }
        emit(
            songs.groupBy { it.artistId }.map { (artistId, list) ->
                Artist(
                    id = artistId,
                    title = list.first().artist,
                    numberOfSongs = list.size.toLong(),
                    list = list,
                    dateAdded = list.maxOf { it.date }
                )
            }.sortedBy { it.title.lowercase() }
        )
    }.flowOn(Dispatchers.IO)

    /** The folders that hold songs, by name, with their song counts. */
    fun getAudioFolders(contentResolver: ContentResolver): Flow<List<AudioFolder>> = flow {
        val rows = MediaStoreReader.queryAudios(contentResolver)
        emit(
            rows.groupBy { it.folderId }.map { (folderId, list) ->
                AudioFolder(
                    id = folderId,
                    name = list.first().folderName,
                    videoCount = list.size,
                    path = list.first().folderPath
                )
            }.sortedBy { it.name.lowercase() }
        )
    }.flowOn(Dispatchers.IO)

    // Videos and video folders --------------------------------------------------------------

    fun getVideos(contentResolver: ContentResolver): Flow<List<Video>> = flow {
        emit(MediaStoreReader.queryVideos(contentResolver).map { it.video })
    }.flowOn(Dispatchers.IO)

    /** The videos of one folder; [folderId] is the MediaStore BUCKET_ID as text. */
    fun getVideosByFolderId(contentResolver: ContentResolver, folderId: String): Flow<List<Video>> = flow {
        emit(MediaStoreReader.queryVideos(contentResolver).filter { it.video.folderid == folderId }.map { it.video })
    }.flowOn(Dispatchers.IO)

    fun searchVideos(contentResolver: ContentResolver, query: String): Flow<List<Video>> = flow {
        emit(
            MediaStoreReader.queryVideos(
                contentResolver, "${MediaStore.Video.Media.TITLE} LIKE ?", arrayOf("%$query%")
            ).map { it.video }
        )
    }.flowOn(Dispatchers.IO)

    /** The folders that hold videos, by name, with their video counts. */
    fun getVideoFolders(contentResolver: ContentResolver): Flow<List<VideoFolder>> = flow {
        val rows = MediaStoreReader.queryVideos(contentResolver)
        emit(
            rows.groupBy { it.video.folderid }.map { (folderId, list) ->
                VideoFolder(
                    id = folderId.toLongOrNull() ?: MediaStoreReader.bucketIdOf(list.first().folderPath).toLong(),
                    name = list.first().bucketName,
                    path = list.first().folderPath,
                    videoCount = list.size,
                    dateModified = list.maxOf { it.dateAddedSeconds }
                )
            }.sortedBy { it.name.lowercase() }
        )
    }.flowOn(Dispatchers.IO)

    /** Videos of at least [minSizeBytes], largest first. */
    fun getLargeVideos(contentResolver: ContentResolver, minSizeBytes: Long): Flow<List<Video>> = flow {
        emit(
            MediaStoreReader.queryVideos(
                contentResolver, "${MediaStore.Video.Media.SIZE} >= ?", arrayOf(minSizeBytes.toString())
            ).sortedByDescending { it.sizeBytes }.map { it.video }
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Videos that have a twin: same size in bytes and same duration. Twins come next to each
     * other, the newest of each group first.
     */
    fun getDuplicateVideos(contentResolver: ContentResolver): Flow<List<Video>> = flow {
        emit(
            MediaStoreReader.queryVideos(contentResolver)
                .filter { it.sizeBytes > 0 }
                .groupBy { it.sizeBytes to it.durationMs }
                .values
                .filter { it.size > 1 }
                .flatten()
                .map { it.video }
        )
    }.flowOn(Dispatchers.IO)

    companion object {
        const val FAVORITES = "Favorites"
    }
}
