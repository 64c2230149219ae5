/*
 * Sorts an audio list by the current AUDIO_SORT_TYPE, stores the result in audioWeakrefrence, then
 * passes it to setAdapter.
 */
package com.caldarel.hdvideoplayer.ui.audiofolders

import androidx.fragment.app.FragmentActivity
import com.caldarel.hdvideoplayer.constent.AUDIO_SORT_TYPE
import com.caldarel.hdvideoplayer.ui.songs.model.Audio

suspend fun AudioFolderSongFragment.loadDataIntoAdapter(audioList: List<Audio>,activity: FragmentActivity){
    // Sort type 2 is used when no value is set.
    val sortTypee = AUDIO_SORT_TYPE.value ?: 2
    val sortedList = mViewmodel.sortAudiosList(
        sortTypee,
        audioList
    )
    audioWeakrefrence.setObjectaudio(sortedList)
    setAdapter(activity, sortedList)
}
