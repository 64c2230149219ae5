/*
 * Receives each emitted song list for the artist and stores it on the fragment. It then builds a
 * new adapter and attaches it to the tracks list, so each emission replaces the adapter rather
 * than updating it.
 */
package com.caldarel.hdvideoplayer.ui.artist

import com.caldarel.hdvideoplayer.ui.artist.adapter.ArtistSongAdapter
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import kotlinx.coroutines.flow.FlowCollector

class ArtistSongsCollector(private val fragment: ArtistSongsFragment) : FlowCollector<List<Audio>> {
    override suspend fun emit(value: List<Audio>) {
        fragment.audioList = value
        value.toString()
        fragment.artistSongsAdapter =
            ArtistSongAdapter(fragment.audioList as ArrayList<Audio>, fragment)
        fragment.binding?.artistsTracksRecyclerView?.adapter = fragment.artistSongsAdapter
    }
}
