package com.caldarel.hdvideoplayer.ui.shorts

/**
 * Keeps a sliding window of players. The previous one is paused, the one two back is released, the
 * current one plays and the next one is initialized.
 */
fun VideoShortsAdapter.nextVideo(position: Int) {
    val startTime = System.currentTimeMillis()

    if (position - 1 >= 0) {
        val exoPlayerItem = mStoredPlayers[position - 1]
        exoPlayerItem?.pause()
    }
    // Check if position - 2 is valid and within bounds
    if (position - 2 >= 0) {
        val exoPlayerItem = mStoredPlayers[position - 2]
        // Release the player if it exists
        exoPlayerItem?.release()
        // Clearing the slot keeps later pause or play calls away from the released player.
        mStoredPlayers.put(position - 2, null)
    }

    // Play the video at the current position if valid
    if (position < items.size) {
        val exoPlayerItem = mStoredPlayers[position]
        exoPlayerItem?.play()
    }

    // Initialize the next video if within bounds
    if (position + 1 < items.size) {
        initVideo(position + 1)
    }

    val endTime = System.currentTimeMillis()
}
