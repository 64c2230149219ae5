/*
 * Moves the stored players after the user goes back to position: the page just left pauses, the
 * current page plays and the page behind is prepared.
 */
package com.caldarel.hdvideoplayer.ui.shorts

fun VideoShortsAdapter.previousVideoPlayers(position: Int) {
    val time = System.currentTimeMillis()
    if (position + 1 < items.size) {
        mStoredPlayers[position + 1]?.pause()
    }
    if (position + 2 < items.size) {
        // For example, going back to 3 pauses 4 and frees 5.
        mStoredPlayers[position + 2]?.release()
        mStoredPlayers.put(position + 2, null)
    }
    if (position < items.size) {
        mStoredPlayers[position]?.play()
    }
    if (position - 1 >= 0) {
        initVideo(position - 1)
    }
    val timeElapse = System.currentTimeMillis() - time
}
