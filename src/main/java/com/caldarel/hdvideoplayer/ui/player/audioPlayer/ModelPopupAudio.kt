/*
 * Holds one popup playback request: the song list, the index to start at, a seek offset, a folder
 * name and a video flag.
 */
package com.caldarel.hdvideoplayer.ui.player.audioPlayer

import com.caldarel.hdvideoplayer.ui.songs.model.Audio

data class ModelPopupAudio(
    var isNew: Boolean,
    var currentSongIndex: Int,
    var songsCollection: ArrayList<Audio>,
    var seekposition: Long = 0,
    var folderName: String = "",
    var isvideo: Boolean = false
)
