/*
 * Checks the new video title typed into a dialog. Only a non-empty title that differs from the
 * current one, ignoring case, is passed to the view model for renaming, after which the keyboard
 * is hidden and the dialog dismissed. Any other input shows a short toast and leaves the dialog
 * open.
 */
package com.caldarel.hdvideoplayer.ui.videos

import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.CustomAlertDialog

suspend fun renameVideoFlow(editText : EditText, fragment: VideosFragment,
                            item: Video, activity1: FragmentActivity?,
                            alertDialog: CustomAlertDialog
) {
    val newTitle = editText.text.toString()
    val validTitle = newTitle.isNotEmpty()
    if (validTitle) {
        // The match ignores case, so renaming "clip" to "CLIP" counts as unchanged and is
        // rejected.
        val doTitlesMatch = item.title.equals(newTitle, ignoreCase = true)
        if (!doTitlesMatch) {
            fragment.mViewmodel.renameVideo(activity1, item, newTitle)
            AppUtils.hideKeyboard(fragment)
            alertDialog.dismiss()
        } else {
            Toast.makeText(fragment.mActivity, "Old title can't change", Toast.LENGTH_SHORT)
                .show()
        }
    } else {
        Toast.makeText(fragment.mActivity, "Please enter a valid name", Toast.LENGTH_SHORT)
            .show()
    }
}
