/*
 * Checks the name typed into a rename dialog and, if it passes, asks the fragment's view model to
 * rename the video, then hides the keyboard and closes the dialog. A failed check only shows a
 * toast and returns, leaving the dialog open for another try.
 */
package com.caldarel.hdvideoplayer.ui.allvideo

import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.CustomAlertDialog

suspend fun renameVideoFromDialog(
    etRename: EditText,
    fragment: AllVideoFragment,
    item: Video,
    activity: FragmentActivity,
    dialog: CustomAlertDialog
) {
    val newTitle =etRename.text.toString()
    if (newTitle.isEmpty()) {
        Toast.makeText(fragment.mActivity, "Please enter a valid name", Toast.LENGTH_SHORT).show()
        return
    }
    // This is a substring test: for title "Holiday", both "Holiday" and "Holi" are refused. A null
    // title never blocks the rename.
    if (item.title?.contains(newTitle) == true){
        Toast.makeText(fragment.mActivity, "Old title can't change", Toast.LENGTH_SHORT).show()
        return
    }
    fragment.mViewmodel.renameVideo(activity,item,newTitle)

    AppUtils.hideKeyboard(fragment)
    dialog.dismiss()
    return
}
