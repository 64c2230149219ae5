/*
 * Adds the video at an adapter position to the playlist named Favorites, first creating that
 * playlist when the DAO finds none by that name. The new entry copies the video's fields and
 * returns the Long result of the DAO insert.
 */
package com.caldarel.hdvideoplayer.ui.shorts

import com.caldarel.hdvideoplayer.ui.playlist.model.PlaylistModel
import com.caldarel.hdvideoplayer.ui.playlist.model.VideoEntityPlayList
import com.caldarel.hdvideoplayer.ui.shorts.data.VideoListItem

 suspend fun VideoShortsAdapter.addFavorite(position: Int): Long {
        val source = repository.localRepo.playlistDao()
        // The playlist is created before the entry is built, because the entry's playlist_id comes
        // from a second lookup of the same name further down.
        if ( source.getPlaylistByName("Favorites")== null ){
            val source = repository.localRepo.playlistDao()
            source.insert(PlaylistModel(name = "Favorites"))
        }
        val source1 = repository.localRepo.playlistDao()
        // Each field cast assumes the item at this position is a VideoListItem.VideoItem; any
        // other item type throws a ClassCastException.
        val fav = VideoEntityPlayList(
            id = (items[position] as VideoListItem.VideoItem).video.id,
            contentUri = (items[position] as VideoListItem.VideoItem).video.contentUri.toString(),
            title = (items[position] as VideoListItem.VideoItem).video.title,
            duration = (items[position] as VideoListItem.VideoItem).video.duration,
            date = (items[position] as VideoListItem.VideoItem).video.date,
            size = (items[position] as VideoListItem.VideoItem).video.size,
            orignalpath = (items[position] as VideoListItem.VideoItem).video.orignalpath,
            playlist_id = source.getPlaylistByName("Favorites")!!.id
        )
        return source1.insertVideoToPlayList(fav)
    }
