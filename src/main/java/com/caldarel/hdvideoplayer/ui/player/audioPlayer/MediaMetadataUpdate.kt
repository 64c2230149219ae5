/*
 * Refreshes the player screen for the song at currentSongIndex: the title and artist text, the
 * cover image at most once, and the shuffle and repeat indicators read from the controller. A
 * negative or out-of-range index leaves the screen unchanged, and any exception is only printed.
 */
package com.caldarel.hdvideoplayer.ui.player.audioPlayer

import android.net.Uri

fun AudioPlayerFragment.updateMediaMetadata() {
    val index = currentSongIndex
    try {
        if(index<0){
            return
        }
        if (currentSongIndex < songsCollection.size) {
            val newTitle = songsCollection[currentSongIndex].title
            val newArtist = songsCollection[currentSongIndex].artist
            // Comparing titles skips rewriting the views when the same song is shown again.
            if (newTitle != currentTitle) {
                binding?.songTitle?.text = newTitle
                binding?.songArtist?.text = newArtist
                currentTitle = newTitle
                currentArtist = newArtist
            }
            // Once this flag is set, later calls skip the cover load until the flag is cleared.
            if (!isImageLoaded) {
                val uri = Uri.parse(songsCollection[currentSongIndex].path)
                loadImageFromAudio(uri)
                isImageLoaded = true
            }
            controller?.let {
                checkShuffleMode(it.shuffleModeEnabled)
            }
            controller?.let {
                checkRepeatMode(it.repeatMode)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
