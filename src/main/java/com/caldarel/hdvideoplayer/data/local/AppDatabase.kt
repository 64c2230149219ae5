/*
 * Declares the Room schema for twelve entity classes at version 1 and one abstract accessor per
 * DAO. Room fills in each accessor in AppDatabase_Impl, and every call returns one shared DAO per
 * database instance.
 */
package com.caldarel.hdvideoplayer.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.caldarel.hdvideoplayer.data.local.favorite.FavoriteDao
import com.caldarel.hdvideoplayer.data.local.favorite.FavoriteEntities
import com.caldarel.hdvideoplayer.data.local.videosDataBase.FoldersDao
import com.caldarel.hdvideoplayer.data.local.videosDataBase.VideosDao
import com.caldarel.hdvideoplayer.ui.folder.model.VideoFolder
import com.caldarel.hdvideoplayer.ui.player.bookmark.VideoBookmark
import com.caldarel.hdvideoplayer.ui.playlist.dao.PlayListAudioDao
import com.caldarel.hdvideoplayer.ui.playlist.dao.PlaylistDao
import com.caldarel.hdvideoplayer.ui.playlist.model.PlaylistAudioModel
import com.caldarel.hdvideoplayer.ui.playlist.model.PlaylistModel
import com.caldarel.hdvideoplayer.ui.playlist.model.VideoEntityPlayList
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.ui.straming.history.VideoStreamHistory
import com.caldarel.hdvideoplayer.ui.videos.model.Video

/**
 * The app's one database: playlists, watch history and playback state, the video and folder
 * cache, the private vault, bookmarks, stream history and favourites. Built once, by
 * DatabaseModule, under [DATABASE_NAME]; the implementation is AppDatabase_Impl.
 */
@Database(
    entities = [
        PlaylistModel::class,
        VideoEntityPlayList::class,
        PlaylistAudioModel::class,
        Audio::class,
        Entities::class,
        Video::class,
        VideoFolder::class,
        VideoEntity::class,
        AudioEntity::class,
        VideoBookmark::class,
        VideoStreamHistory::class,
        FavoriteEntities::class
    ],
    version = 1,
    exportSchema = false
)
/**
 * exportSchema = false means no schema JSON is written. This class declares no migrations, so
 * opening a file at another version needs a Migration or destructive fallback set on the builder.
 */
abstract class AppDatabase : RoomDatabase() {

    abstract fun playlistDao(): PlaylistDao

    abstract fun audioDao(): PlayListAudioDao

    abstract fun dao(): UserDataDao

    abstract fun videosDao(): VideosDao

    /**
     * Spelled folderdao, in lower case, unlike the other accessors; AppDatabase_Impl overrides it
     * by that exact name.
     */
    abstract fun folderdao(): FoldersDao

    abstract fun privateFolderDao(): PrivateFolderDAO

    abstract fun bookmarkDao(): VideoBookmarkDao

    abstract fun streamHistoryDao(): StreamHistoryDao

    abstract fun favoriteDao(): FavoriteDao

    companion object {
        /**
         * Serves as the SQLite file name; renaming it makes Room open a new, empty file and leaves
         * the old one on disk.
         */
        const val DATABASE_NAME = "hd_video_player_database"
    }
}
