package com.caldarel.hdvideoplayer.ui.songs

import com.caldarel.hdvideoplayer.ui.songs.model.Audio

// Hands the audio list to the callback
internal fun placeAdsInList(listWithAds: (List<Audio>) -> Unit, audios: List<Audio>) {
    // The list reaches the callback unchanged, once, before this function returns.
    listWithAds(audios)
}
