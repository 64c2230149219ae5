/*
 * Holds five lists in plain mutable properties; each list is replaced whole by assignment and
 * stays until replaced. The property setters get other JVM names, so the explicit set functions
 * can keep names like setObjectaudio, which Java callers use.
 */
package com.caldarel.hdvideoplayer.utils

import com.caldarel.hdvideoplayer.ui.albumb.model.Albums
import com.caldarel.hdvideoplayer.ui.artist.model.Artist
import com.caldarel.hdvideoplayer.ui.audiofolders.model.AudioFolder
import com.caldarel.hdvideoplayer.ui.songs.model.Audio

/**
 * The audio lists last loaded by the library screens (songs, albums, artists, folders and
 * favourites), shared through DI so that search can work on them without querying again. Each
 * list is empty until its screen stores one.
 */
class WeakReferenceAudio {

    var objectaudio: List<Audio> = emptyList()
        /**
         * Without this JVM name, the property setter would be setObjectaudio(List) and clash with
         * the function below; Java sees the setter as updateObjectaudio instead.
         */
        @JvmName("updateObjectaudio") set

    var objectalbum: List<Albums> = emptyList()
        @JvmName("updateObjectalbum") set

    var objectartist: List<Artist> = emptyList()
        @JvmName("updateObjectartist") set

    var objectAudioFolder: List<AudioFolder> = emptyList()
        @JvmName("updateObjectAudioFolder") set

    var objectfav: List<Audio> = emptyList()
        /**
         * objectfav has no matching function, so Java code sets it through updateObjectfav.
         */
        @JvmName("updateObjectfav") set

    fun setObjectaudio(list: List<Audio>) {
        objectaudio = list
    }

    fun setObjectalbum(list: List<Albums>) {
        objectalbum = list
    }

    fun setObjectartist(list: List<Artist>) {
        objectartist = list
    }

    fun setObjectAudioFolder(list: List<AudioFolder>) {
        objectAudioFolder = list
    }
}
