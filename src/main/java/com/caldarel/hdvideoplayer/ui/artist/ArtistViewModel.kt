/*
 * Wraps the repository for the artist screens. getArtists passes the repository flow through
 * unchanged. The per-artist song list is the full song flow filtered on artistId at every
 * emission, so it follows changes to the songs and is empty when nothing matches. sortArtistList
 * always returns a new ArrayList, even for an unknown sort type, and leaves the caller's list
 * untouched.
 */
package com.caldarel.hdvideoplayer.ui.artist

import android.content.ContentResolver
import com.caldarel.hdvideoplayer.repository.Repository
import com.caldarel.hdvideoplayer.ui.artist.model.Artist
import com.caldarel.hdvideoplayer.ui.songs.AudioActionsViewModel
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The artists screen and an artist's songs, with the song actions of [AudioActionsViewModel]. */
@HiltViewModel
class ArtistViewModel @Inject constructor(repository: Repository) : AudioActionsViewModel(repository) {

    /** The device's artists with their songs. */
    fun getArtists(contentResolver: ContentResolver): Flow<List<Artist>> = repository.getArtists(contentResolver)

    /** The songs of the artist [artistId], newest first. */
    fun getAudiosByArtistName(contentResolver: ContentResolver, artistId: Long): Flow<List<Audio>> =
        repository.getAudios(contentResolver).map { songs -> ArrayList(songs.filter { it.artistId == artistId }) }

    /**
     * [list] in the order of the audio sort type: 0 name A-Z, 1 name Z-A, 2 oldest first,
     * 3 newest first, 4 fewest songs first, 5 most songs first; any other value keeps the order.
     */
    fun sortArtistList(sortType: Int, list: List<Artist>): ArrayList<Artist> = ArrayList(
        when (sortType) {
            // Lowercasing makes the name orders ignore case; ties keep their input order because
            // sortedBy is stable.
            0 -> list.sortedBy { it.title.lowercase() }
            1 -> list.sortedByDescending { it.title.lowercase() }
            2 -> list.sortedBy { it.dateAdded }
            // Descending by dateAdded, so artists with values 5, 9 and 7 come out as 9, 7, 5.
            3 -> list.sortedByDescending { it.dateAdded }
            4 -> list.sortedBy { it.numberOfSongs }
            5 -> list.sortedByDescending { it.numberOfSongs }
            else -> list
        }
    )
}
