/*
 * Drives sorting of the folder's song list: one function collects a flow through
 * SortObserverCollector, and the other re-sorts the fragment's current list.
 */
package com.caldarel.hdvideoplayer.ui.audiofolders

import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import kotlinx.coroutines.flow.Flow

/**
 * A null flow returns at once without collecting anything.
 */
internal suspend fun collectSortObserverFlow(flow: Flow<List<Audio>>?, fragment: AudioFolderSongFragment) {
    flow?.collect(SortObserverCollector(fragment))
}

internal suspend fun sortAndShowAudios(fragment: AudioFolderSongFragment, sortType: Int) {
    val sorted = fragment.mViewmodel.sortAudiosList(sortType, fragment.audiolistnew)
    // The sorted list replaces objectaudio as well as the adapter data, so both hold the same
    // order.
    fragment.audioWeakrefrence.objectaudio = sorted
    fragment.songsAdapter?.setData(sorted)
}
