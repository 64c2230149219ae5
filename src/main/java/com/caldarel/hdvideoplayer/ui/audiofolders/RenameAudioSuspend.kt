/*
 * Reads the typed file name from the edit text, passes it with the audio item and activity to the
 * view model's renameAudio, then hides the fragment's keyboard.
 */
package com.caldarel.hdvideoplayer.ui.audiofolders

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.utils.AppUtils

class RenameAudioSuspend(
    private val editText: EditText,
    private val songFragment: AudioFolderSongFragment,
    private val activity: FragmentActivity,
    private val item: Audio
) {
    suspend fun invoke() {
        val fileName = editText.text.toString()
        songFragment.mViewmodel.renameAudio(activity, item, fileName)
        AppUtils.hideKeyboard(songFragment)
    }
}
