/*
 * Renames an audio item from a dialog: reads the text typed into the edit field, asks the
 * fragment's view model to rename the item, then hides the keyboard.
 */
package com.caldarel.hdvideoplayer.ui.songs

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.utils.AppUtils

internal class OnClickBtnRenameDialog(
    val fragment: SongsFragment,
    val editText: EditText,
    val item: Audio,
    val activity: FragmentActivity
) {
    suspend operator fun invoke() {
        val string_name = editText.text.toString()
        fragment.mViewmodel.renameAudio(activity, item, string_name)
        AppUtils.hideKeyboard(fragment)
    }
}
