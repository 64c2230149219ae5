/*
 * Holds process-wide LiveData and flags that screens observe or set to share ad-free status and
 * mini player state; the values last only as long as the process.
 */
package com.caldarel.hdvideoplayer.utils

import androidx.lifecycle.MutableLiveData
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.ModelPopupAudio

/**
 * App-wide state shared by the screens. Both ad-free flags start false (unpaid): isProVersion is
 * set only by InAppPurchases from the billing answer, and is24hourEnabled only from the stored
 * rewarded-ad time in the splash view model.
 */
object GlobalValues {

    val isProVersion = MutableLiveData(false)

    val is24hourEnabled = MutableLiveData(false)

    /**
     * The JVM name keeps this function apart from the property's getter, which would otherwise
     * clash for Java callers.
     */
    @JvmName("proVersion")
    fun isProVersion(): MutableLiveData<Boolean> = isProVersion

    @JvmName("hour24Enabled")
    fun is24hourEnabled(): MutableLiveData<Boolean> = is24hourEnabled

    /** The song a screen asked the mini player to start. */
    val audioClicked = MutableLiveData<ModelPopupAudio?>()

    /** True while a song started from a list is playing. */
    val audioPlaying = MutableLiveData(false)

    /** True hides the mini player (full-screen player, shorts), false shows it again. */
    val hidePopupPlayer = MutableLiveData<Boolean>()

    /** Set before a song is handed to the player from a list; the player service reads it. */
    var allowedToPlay = false

    /**
     * Renamed on the JVM because the property's own setter already has the name setAllowedToPlay.
     */
    @JvmName("updateAllowedToPlay")
    fun setAllowedToPlay(value: Boolean) {
        allowedToPlay = value
    }

    /** Which pro screen opens; set from remote config. */
    var newProType = false

    /** True when the mini player was playing before the activity was recreated. */
    var miniPlayer = false
}
