/*
 * Deletes one audio item, asking for confirmation on API 29 and below and acting directly on newer
 * versions. Either way the view model removes it from favourites, deletes the content at the
 * parsed URI, then deletes its database record, in that order. The function returns early when
 * mActivity is null.
 */
package com.caldarel.hdvideoplayer.ui.audiofolders

import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.utils.CustomAlertDialog
import kotlinx.coroutines.launch

suspend fun AudioFolderSongFragment.deleteAudioWithDialog(item: Audio) {
    val uri = Uri.parse(item.path)
    uri?.let { uri ->
        val activity = mActivity ?: return
        // The confirmation dialog is built only up to Android 10 (Q); later versions go straight
        // to the deletion calls.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            val inflater = LayoutInflater.from(activity)
            val dialogView = inflater.inflate(R.layout.alert_dailog, null)
            dialogView.findViewById<TextView>(R.id.alertMessage).text = getString(R.string.do_you_want_to_delete_this)

            val alertImage: ImageView = dialogView.findViewById(R.id.alertImage)
            val cancelButton: Button = dialogView.findViewById(R.id.btnCancel)
            val okButton: Button = dialogView.findViewById(R.id.btnOk)
            okButton.text = getString(R.string.delete)
            alertImage.setImageResource(R.drawable.ci_delete_p)
            val customAlertDialog = CustomAlertDialog(activity)
            customAlertDialog.setView(dialogView)
            // ColorDrawable(0) is fully transparent, so the default window background does not
            // show.
            customAlertDialog.window?.setBackgroundDrawable(ColorDrawable(0))
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(customAlertDialog.window?.attributes)
            val screenWidth = resources.displayMetrics.widthPixels
            // The dialog width is 85% of the screen: a 1080 px wide screen gives 918 px.
            val desiredWidth = (screenWidth * 0.85).toInt()
            layoutParams.width = desiredWidth
            customAlertDialog.window?.attributes = layoutParams

            okButton.setOnClickListener {
                // Deletion runs in the fragment's lifecycleScope, so it is cancelled if that
                // lifecycle is destroyed; the dialog is dismissed without waiting for it.
                lifecycleScope.launch {
                    mViewmodel.removeAudioFromFavourite(item.id)
                    mViewmodel.deleteSong(uri, activity)
                    mViewmodel.deleteSongFromDb(item)
                }
                customAlertDialog.dismiss()
            }

            cancelButton.setOnClickListener {
                customAlertDialog.dismiss()
            }

            customAlertDialog.show()
        } else {
                // These calls run in the caller's coroutine, with no dialog shown.
                mViewmodel.removeAudioFromFavourite(item.id)
                mViewmodel.deleteSong(uri, activity)
                mViewmodel.deleteSongFromDb(item)
        }
    }
}
