/*
 * Feeds the album screens from Repository. getAlbums passes the device albums straight through.
 * getAudiosByAlbumName narrows the full song Flow to one album on every emission, giving an empty
 * list when no song matches. Favourite removal delegates to the song actions inherited from
 * AudioActionsViewModel, and sortAlbumsList orders a list in memory.
 */
package com.caldarel.hdvideoplayer.ui.albumb

import android.content.ContentResolver
import android.content.Context
import com.caldarel.hdvideoplayer.repository.Repository
import com.caldarel.hdvideoplayer.ui.albumb.model.Albums
import com.caldarel.hdvideoplayer.ui.songs.AudioActionsViewModel
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The albums screen and an album's songs, with the song actions of [AudioActionsViewModel]. */
@HiltViewModel
class AlbumbViewModel @Inject constructor(repository: Repository) : AudioActionsViewModel(repository) {

    /** The device's albums with their songs. */
    fun getAlbums(context: Context): Flow<List<Albums>> = repository.getAlbums(context.contentResolver)

    /** The songs of the album [albumId], newest first. */
    fun getAudiosByAlbumName(contentResolver: ContentResolver, albumId: Long): Flow<List<Audio>> =
        repository.getAudios(contentResolver).map { songs -> ArrayList(songs.filter { it.albumId == albumId }) }

    /** Takes the song [id] out of Favorites, as [removeAudioFromFavourite]. */
    fun deleteAudioFromFavourites(id: Int): Job = removeAudioFromFavourite(id)

    /**
     * [list] in the order of the audio sort type: 0 title A-Z, 1 title Z-A, 2 oldest first,
     * 3 newest first, 4 fewest songs first, 5 most songs first; any other value keeps the order.
     */
    fun sortAlbumsList(sortType: Int, list: List<Albums>): ArrayList<Albums> = ArrayList(
        when (sortType) {
            // Every branch, else included, is copied into a new ArrayList, so the caller's list is
            // never reordered; lowercase makes case irrelevant, so "abba" sorts before "Beatles".
            0 -> list.sortedBy { it.title.lowercase() }
            1 -> list.sortedByDescending { it.title.lowercase() }
            // Kotlin's sort is stable, so albums with equal dateAdded keep their input order.
            2 -> list.sortedBy { it.dateAdded }
            3 -> list.sortedByDescending { it.dateAdded }
            // Example: albums with 12, 3 and 7 songs come out as 3, 7, 12.
            4 -> list.sortedBy { it.numberOfSongs }
            5 -> list.sortedByDescending { it.numberOfSongs }
            else -> list
        }
    )
}
