/*
 * Declares Room's reads and writes over the folders table, plus a count of new videos taken from
 * the videos table.
 */
package com.caldarel.hdvideoplayer.data.local.videosDataBase

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.caldarel.hdvideoplayer.ui.folder.model.VideoFolder

/** The video folders as the app last saw them, sorted by name. */
@Dao
interface FoldersDao {

    /**
     * Matches each folder by id and returns how many rows changed; folders absent from the table
     * are not inserted.
     */
    @Update
    suspend fun updateFolders(folders: List<VideoFolder>): Int

    /**
     * NOCASE sorts names ignoring ASCII case.
     */
    @Query("SELECT * FROM folders ORDER BY name COLLATE NOCASE ASC")
    suspend fun getallFoldersSync(): List<VideoFolder>

    @Query("SELECT * FROM folders WHERE id = :folderId")
    suspend fun getFolderById(folderId: Long): VideoFolder?

    @Query("UPDATE folders SET hasNew = 0 WHERE id = :folderId")
    suspend fun setFolderHasNewToFalse(folderId: Long): Int

    /** Videos of the folder still marked new; folderId is the BUCKET_ID as text. */
    @Query("SELECT COUNT(*) FROM videos WHERE folderid = :folderId AND isNew = 1")
    suspend fun countNewVideosInFolder(folderId: String): Int
}
