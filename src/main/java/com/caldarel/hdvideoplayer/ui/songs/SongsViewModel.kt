/*
 * Supplies the song lists for the songs screens and copies a song into the vault. getAllAudios
 * chooses its source from folderId: once getAudiosByFolderId has run, every later call re-queries
 * that folder; before that it returns the repository's device-wide flow as given. Folder lists are
 * sorted again on every emission with the current AUDIO_SORT_TYPE. The copy runs in an IO
 * coroutine in viewModelScope and reports its outcome through a callback, not a return value.
 */
package com.caldarel.hdvideoplayer.ui.songs

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.caldarel.hdvideoplayer.constent.AUDIO_SORT_TYPE
import com.caldarel.hdvideoplayer.repository.Repository
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The songs screen, a music folder's songs and the vault's music picker: the device's songs, a
 * folder's songs, their sort orders and the song actions of [AudioActionsViewModel].
 */
@HiltViewModel
class SongsViewModel @Inject constructor(repository: Repository) : AudioActionsViewModel(repository) {

    /** How many songs were deleted from this screen. */
    var countDelete = 0

    /** The music folder this screen shows, once it has asked for its songs; null on the songs screen. */
    private var folderId: String? = null

    /** The screen's songs: its folder's (see [getAudiosByFolderId]) or else every song of the device. */
    fun getAllAudios(context: Context): Flow<List<Audio>> =
        folderId?.let { getAudiosByFolderId(context, it) } ?: repository.getAudios(context.contentResolver)

    /** The songs directly in the music folder [folderId] (an AudioFolder id), in the chosen sort order. */
    fun getAudiosByFolderId(context: Context, folderId: String): Flow<List<Audio>> {
        // Remembered for getAllAudios. Nothing here clears it, so once it is set this view model
        // stays on that folder.
        this.folderId = folderId
        // Each emitted list is sorted with the AUDIO_SORT_TYPE value read at that moment, and null
        // falls back to 2, oldest first. A change of sort type alone does not cause a new
        // emission.
        return repository.getAudiosByFolderId(context.contentResolver, folderId)
            .map { sortAudios(AUDIO_SORT_TYPE.value ?: 2, it) }
    }

    /**
     * Copies the song at [sourceUri] to [destinationFile] (the vault) off the main thread, then
     * tells [callback] whether it worked; [path] is where the song was found.
     */
    fun moveFile(context: Context, path: Uri, sourceUri: Uri, destinationFile: File, callback: (Boolean) -> Unit) {
        // The application context is taken up front, so the coroutine does not hold the caller's
        // activity while it copies.
        val resolver = context.applicationContext.contentResolver
        // The callback is called on this IO thread, not the main thread, so a caller that updates
        // views must switch threads itself.
        viewModelScope.launch(Dispatchers.IO) {
            val copied = try {
                // Makes any missing vault folders. Its result is not checked, so a folder that
                // can't be made shows up as an exception from outputStream.
                destinationFile.parentFile?.mkdirs()
                // A null stream skips the copy and makes the expression false. A finished copy
                // returns its byte count, which is non-null, so copied is true. An existing file
                // at destinationFile is overwritten.
                resolver.openInputStream(sourceUri)?.use { input ->
                    destinationFile.outputStream().use { output -> input.copyTo(output) }
                } != null
            } catch (e: Exception) {
                // Any failure, such as a missing source or a full disk, reports false, and bytes
                // already written stay in destinationFile.
                e.printStackTrace()
                false
            }
            callback(copied)
        }
    }

    /** [list] in the order of [sortType] (see [sortAudios]). */
    fun sortAudiosList(sortType: Int, list: List<Audio>): ArrayList<Audio> = sortAudios(sortType, list)

    /**
     * Kept in the companion so code without a view model can sort. Every result is a new
     * ArrayList, so changing it leaves the input list untouched.
     */
    companion object {
        /**
         * The audio sort orders of AudiosSortingDialog: 0 title A-Z, 1 title Z-A, 2 oldest first,
         * 3 newest first, 4 smallest first, 5 largest first; any other value keeps the order.
         */
        fun sortAudios(sortType: Int, list: List<Audio>): ArrayList<Audio> = ArrayList(
            when (sortType) {
                // lowercase() folds case, so "apple" and "Banana" sort as apple, Banana instead of
                // Banana first.
                0 -> list.sortedBy { it.title.lowercase() }
                1 -> list.sortedByDescending { it.title.lowercase() }
                // Equal dates are ordered by id so the order repeats from run to run: dates 5, 5,
                // 3 with ids 9, 2, 1 come out as ids 1, 2, 9.
                2 -> list.sortedWith(compareBy<Audio> { it.date }.thenBy { it.id })
                // Both keys are reversed, so the same songs come out as ids 9, 2, 1.
                3 -> list.sortedWith(compareByDescending<Audio> { it.date }.thenByDescending { it.id })
                // sortedBy is stable, so songs of equal size keep their incoming order.
                4 -> list.sortedBy { it.size }
                5 -> list.sortedByDescending { it.size }
                else -> list
            }
        )
    }
}
