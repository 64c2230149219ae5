/*
 * Each emitted list replaces the fragment's audio list and gets a new ArtistSongAdapter, which is
 * attached to the album tracks RecyclerView.
 */
package com.caldarel.hdvideoplayer.ui.albumb

import com.caldarel.hdvideoplayer.ui.artist.adapter.ArtistSongAdapter
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import kotlinx.coroutines.flow.FlowCollector

class AlbumsSongsCollector(private val fragment: AlbumsSongsFragment) : FlowCollector<List<Audio>> {
    override suspend fun emit(value: List<Audio>) {
        fragment.audioList = value
        fragment.albumSongsAdapter = ArtistSongAdapter(value as ArrayList<Audio>, fragment)
        // Nothing is attached once the binding is null.
        fragment.binding?.albumsTracksRecyclerView?.adapter = fragment.albumSongsAdapter
    }
}
