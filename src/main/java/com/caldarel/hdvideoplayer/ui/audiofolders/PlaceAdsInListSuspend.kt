/*
 * Passes the stored audio list to the listWithAds callback when invoke is called.
 */
package com.caldarel.hdvideoplayer.ui.audiofolders

import com.caldarel.hdvideoplayer.ui.songs.model.Audio

class PlaceAdsInListSuspend(
    private val listWithAds: (List<Audio>) -> Unit,
    private val audios: List<Audio>
) {
    fun invoke() {
        listWithAds(audios)
    }
}
