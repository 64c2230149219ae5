/*
 * Renames an audio item through the fragment's view model, using whatever the edit text holds when
 * run is called, then hides the keyboard.
 */
package com.caldarel.hdvideoplayer.ui.albumb

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.utils.AppUtils

class RenameAudioAction(
    private val editText: EditText,
    private val fragment: AlbumsSongsFragment,
    private val activity: FragmentActivity,
    private val audio: Audio
) {
    suspend fun run() {
        // The text is read untrimmed, so an empty field is passed on as an empty name.
        val newName = editText.text.toString()
        fragment.mViewmodel.renameAudio(activity, audio, newName)
        AppUtils.hideKeyboard(fragment)
    }
}
