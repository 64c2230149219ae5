/*
 * Renames a song to the current text of the edit field through the fragment's view model, then
 * hides the keyboard after renameAudio returns. An empty field is passed through unchanged.
 */
package com.caldarel.hdvideoplayer.ui.artist

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.utils.AppUtils

class RenameAudioJob(
    private val editText: EditText,
    private val fragment: ArtistSongsFragment,
    private val activity: FragmentActivity,
    private val audio: Audio
) {
    suspend fun run() {
        val newTitle = editText.text.toString()
        fragment.mViewModel.renameAudio(activity, audio, newTitle)
        AppUtils.hideKeyboard(fragment)
    }

}
