/*
 * Holds top-level state shared by the screens for the life of the process: LiveData values that
 * screens observe, plain vars they read and write, and setters renamed with JvmName so that Java
 * calls updateX instead of a name already taken by a property's own setter.
 */
package com.caldarel.hdvideoplayer.constent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.ui.videos.model.Video

/**
 * Process-wide values shared by the screens. The sort and order types start empty and are filled
 * from AppPreference when the splash view model starts; the screens fall back to their own
 * defaults while a value is null.
 */

/** Sort type of the audio lists (songs, albums, artists, folders). */
val AUDIO_SORT_TYPE = MutableLiveData<Int>()

/** Sort type of the video lists. */
val SORT_TYPE = MutableLiveData<Int>()

/** 0 shows the video lists as a list, any other value as a grid. */
val VIEW_TYPE = MutableLiveData<Int>()

/** Order of the mini player's queue. */
val POP_UP_LIST_ORDER_TYPE = MutableLiveData<Int>()

/** Order of the video player's queue. */
val VIDEO_PLAYER_ORDER_TYPE = MutableLiveData<Int>()

/** Sort type of the shorts; shorts use the same default as the other lists (2). */
val SHORT_SORT_TYPE = MutableLiveData(2)

/** Posted true to pause the first shorts player and false to resume it. */
val VIDEO_PAUSE = MutableLiveData<Boolean>()

/**
 * A false value lets the all-videos screen skip one database write of the device list; that
 * screen sets it back to true afterwards.
 */
val shouldUpdateRecyclerView = MutableLiveData(true)

/** False hides the floating button of the YouTube screens while the list scrolls down. */
val showfloatandhide = MutableLiveData(true)

/** Songs of the album, artist or vault list that the audio player opens with. */
val albumandartistCollection = ArrayList<Audio>()

/** The last video list a screen handed to the player. */
var videolistglobal: List<Video> = emptyList()

/**
 * Java sees this as updateVideolistglobal, because setVideolistglobal is already the JVM name of
 * the property's own setter.
 */
@JvmName("updateVideolistglobal")
fun setVideolistglobal(listvideos: List<Video>) {
    // The list is stored as given, not copied, so later changes to a mutable list passed here show
    // up in videolistglobal.
    videolistglobal = listvideos
}

/** True while the audio player was opened from the vault's music list. */
var fromVault = false

/** True once the music player's native ad has been shown in this player session. */
var isMusicPlayerNativeSeenAlready = false

/**
 * True while a full-screen ad started from a splash or interstitial flow is on screen. The
 * language screen reads and writes the same value as isSplash.
 */
var splash = false

/**
 * isSplash has no field of its own; both reading and writing go to splash, so the two names always
 * agree.
 */
var isSplash: Boolean
    get() = splash
    /**
     * Renamed because isSplash's setter would be setSplash on the JVM, the same name as splash's
     * own setter.
     */
    @JvmName("updateIsSplash")
    set(value) {
        splash = value
    }

/**
 * Renamed for the same clash; Java calls updateSplash(true) where Kotlin calls setSplash(true).
 */
@JvmName("updateSplash")
fun setSplash(value: Boolean) {
    splash = value
}

/** True until the first-use screens have been passed. */
var isFirstTime = true
    /**
     * The setter is private, so other files change the value only through setFirstTime.
     */
    private set

@JvmName("updateFirstTime")
fun setFirstTime(value: Boolean) {
    isFirstTime = value
}

/** One-shot flag: the app came back to the foreground after a splash ad was clicked. */
var splashAdClick = false

/** True while the splash was opened from a notification. */
var isnotification = false
    private set

@JvmName("updateIsnotification")
fun setIsnotification(value: Boolean) {
    isnotification = value
}

/** True while the vault picker handles videos (false: music). */
var isvideo = false
    private set

@JvmName("updateIsvideo")
fun setIsvideo(value: Boolean) {
    isvideo = value
}

/** True once the Singular SDK has been initialised in this process. */
var singularinitialze = false
    private set

@JvmName("updateSingularinitialze")
fun setSingularinitialze(value: Boolean) {
    singularinitialze = value
}

/**
 * Private so that only markDataInitialized can change it; other code sees it read-only through
 * isDataInitialized.
 */
private val dataInitialized = MutableLiveData(false)

/**
 * Turns true once the purchase state has been read at start (see InAppPurchases), so the splash
 * screen knows whether the pro and ad-free flags are final.
 */
fun isDataInitialized(): LiveData<Boolean> = dataInitialized

internal fun markDataInitialized() {
    // postValue works from any thread; the value reaches observers on the main thread, and several
    // posts made before that collapse into one.
    dataInitialized.postValue(true)
}
