/*
 * Names the screens whose interstitial display is tracked; the exact spelling is the contract,
 * because valueOf matches case-sensitively, so "Theme" is found but "THEME" throws.
 */
package com.caldarel.hdvideoplayer.ads

/**
 * Screens that show an interstitial, as the ad flows name them (ScreenName.valueOf(name)), so
 * that each screen's ad is counted on its own.
 */
enum class ScreenName {
    SPLASH_SHOWN,
    ALBUM_FRAGMENT_SHOWN,
    AUDIO_CONVERTER_SHOWN,
    BACK_MUSIC_SHOWN,
    CLEANUP_FRAGMENT_SHOWN,
    PLAYER_SHOWN,
    PLAYLIST_SHOWN,
    PRIVATE_SHOWN,
    STATUS_VID_SHOW,
    TRIMMER_SHOWN,
    VAULT_VIDEO_SHOWN,
    YOUTUBE_PLAYLIST_SHOWN,
    NetworkStream,
    Storage,
    Theme,
    language
}
