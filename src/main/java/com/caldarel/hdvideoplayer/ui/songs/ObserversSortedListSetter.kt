/*
 * Re-sorts the fragment's audiolistnew by the given sort position and shows the result. An empty
 * result leaves the adapter untouched.
 */
package com.caldarel.hdvideoplayer.ui.songs

class ObserversSortedListSetter(
    private val fragment: SongsFragment,
    private val position: Int,
) {
    suspend fun execute() {
        val list = fragment.mViewmodel.sortAudiosList(position, fragment.audiolistnew)
        if (list.isNotEmpty()) {
            fragment.songsAdapter?.setData(list)
        }
    }
}
