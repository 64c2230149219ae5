/*
 * A single suspending DAO lookup by folder id. The result is nullable, so callers must handle a
 * missing folder.
 */
package com.caldarel.hdvideoplayer.repository

import com.caldarel.hdvideoplayer.data.local.AppDatabase
import com.caldarel.hdvideoplayer.ui.folder.model.VideoFolder
import javax.inject.Singleton

/** The video folders screen's data: the "folders" table. */
@Singleton
class FolderRepository(val local: AppDatabase) {

    suspend fun getFolderById(folderId: Long): VideoFolder? = local.folderdao().getFolderById(folderId)
}
