/*
 * isChanged is true when sortType, 0 to 7, differs from the order the dialog opened with.
 */
package com.caldarel.hdvideoplayer.ui.dialoges.videossorting.listners

import java.io.Serializable

/**
 * Receives the video sort order picked in the sorting dialog. Serializable, since the dialog's
 * navigation arguments carry it in a Bundle.
 */
interface OnSortChangedListner : Serializable {
    fun onSortChanged(isChanged: Boolean, sortType: Int)
}
