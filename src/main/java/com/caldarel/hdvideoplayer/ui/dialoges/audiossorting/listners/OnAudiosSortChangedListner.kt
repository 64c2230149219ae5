/*
 * isChanged is true when sortType differs from the order the dialog opened with.
 */
package com.caldarel.hdvideoplayer.ui.dialoges.audiossorting.listners

/**
 * Receives the song sort order picked in the audio sorting dialog.
 */
interface OnAudiosSortChangedListner {
    fun onSortChanged(isChanged: Boolean, sortType: Int)
}
