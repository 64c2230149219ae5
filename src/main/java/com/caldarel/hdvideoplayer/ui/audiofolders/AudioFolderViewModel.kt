/*
 * Builds the music folder list from MediaStore song rows and reorders it on request.
 * getAudioFolders groups the rows by folder id into AudioFolder entries sorted by name, and
 * sortAudiosFoldersList reorders any such list by a numeric sort type.
 */
package com.caldarel.hdvideoplayer.ui.audiofolders

import android.content.Context
import androidx.lifecycle.ViewModel
import com.caldarel.hdvideoplayer.repository.MediaStoreReader
import com.caldarel.hdvideoplayer.ui.audiofolders.model.AudioFolder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** The music folders screen: the folders that hold songs, and their sort orders. */
@HiltViewModel
class AudioFolderViewModel @Inject constructor() : ViewModel() {

    /** The folders that hold songs, by name, each with its song count; read once when collected. */
    fun getAudioFolders(context: Context): Flow<List<AudioFolder>> {
        // Only the application's resolver is captured, so the flow keeps no reference to the
        // caller's context.
        val resolver = context.applicationContext.contentResolver
        return flow {
            val rows = MediaStoreReader.queryAudios(resolver)
            // Each folder takes its name and path from its first row and counts its rows: rows in
            // folders A, B, A give A with 2 and B with 1.
            emit(
                ArrayList(
                    rows.groupBy { it.folderId }.map { (folderId, list) ->
                        AudioFolder(
                            id = folderId,
                            name = list.first().folderName,
                            videoCount = list.size,
                            path = list.first().folderPath
                        )
                    }.sortedBy { it.name.lowercase() }
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * [list] in the order of the audio sort type: 0 name A-Z, 1 name Z-A, 2 path A-Z, 3 path Z-A,
     * 4 fewest songs first, 5 most songs first; any other value keeps the order.
     */
    fun sortAudiosFoldersList(sortType: Int, list: List<AudioFolder>): ArrayList<AudioFolder> = ArrayList(
        when (sortType) {
            // The sorts are stable, so folders with equal keys keep their input order; a new
            // ArrayList is returned even for an unknown type.
            0 -> list.sortedBy { it.name.lowercase() }
            1 -> list.sortedByDescending { it.name.lowercase() }
            2 -> list.sortedBy { it.path.lowercase() }
            3 -> list.sortedByDescending { it.path.lowercase() }
            4 -> list.sortedBy { it.videoCount }
            5 -> list.sortedByDescending { it.videoCount }
            else -> list
        }
    )
}
