/*
 * A single callback with no arguments; no ad or reward data is passed.
 */
package com.caldarel.hdvideoplayer.ui.player

/**
 * Told when the user closes a rewarded ad, so the screen that asked for it can go on (the player
 * resumes playback).
 */
interface RewardAdDismissListener {
    fun onDismissRewardAd()
}
