/*
 * Deletes one song by parsing its path into a Uri and then calling the fragment's view model in
 * order: removeAudioFromFavourite, deleteSong, deleteSongFromDb. On SDK Q and below, these calls
 * sit behind a custom confirmation dialog and run in the fragment's lifecycle scope when OK is
 * tapped. On newer SDKs, run awaits them directly in the caller's coroutine. Nothing happens if
 * the fragment has no activity.
 */
package com.caldarel.hdvideoplayer.ui.songs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.utils.CustomAlertDialog
import kotlinx.coroutines.launch

class SongsDeleteAudio(
    private val item: Audio,
    private val fragment: SongsFragment
) {

    suspend fun run() {
        val uri: Uri = android.net.Uri.parse(item.path) ?: return
        val activity = fragment.mActivity ?: return


        // Up to Android 10 the deletion is confirmed in an in-app dialog first
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.Q) {
            // Inflate custom dialog view
            val dialogView = android.view.LayoutInflater.from(fragment.mActivity).inflate(R.layout.alert_dailog, null)

            // Customize views
            val alertMessage = dialogView.findViewById<android.widget.TextView>(R.id.alertMessage)
            alertMessage.text = fragment.getString(R.string.do_you_want_to_delete_this)

            val alertImage = dialogView.findViewById<android.widget.ImageView>(R.id.alertImage)
            val btnCancel = dialogView.findViewById<android.widget.Button>(R.id.btnCancel)
            val btnOk = dialogView.findViewById<android.widget.Button>(R.id.btnOk)

            btnOk.text = fragment.getString(R.string.delete)
            alertImage.setImageResource(R.drawable.ci_delete_p)

            // Create dialog
            val alertDialog = CustomAlertDialog(activity)
            alertDialog.setView(dialogView)
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val layoutParams = android.view.WindowManager.LayoutParams()
            // Copying the window's current attributes means only the width is overridden when they
            // are reassigned below.
            layoutParams.copyFrom(alertDialog.window?.attributes)

            val widthPct = 0.85 // 85%
            // For example, a 1080 px wide display gives (1080 * 0.85).toInt() = 918 px.
            layoutParams.width = (fragment.resources.displayMetrics.widthPixels * widthPct).toInt()

            alertDialog.window?.attributes = layoutParams

            // Handle OK button click
            btnOk.setOnClickListener {
                // run has already returned when OK is tapped, so the suspending calls need their
                // own coroutine; lifecycleScope cancels it if the fragment's lifecycle is
                // destroyed.
                fragment.lifecycleScope.launch {
                    fragment.mViewmodel.removeAudioFromFavourite(item.id)
                    fragment.mViewmodel.deleteSong(uri, activity)
                    fragment.mViewmodel.deleteSongFromDb(item)
                }
                // The dialog closes right away, without waiting for the launched deletion to
                // finish.
                alertDialog.dismiss()
            }

            // Handle Cancel button click
            btnCancel.setOnClickListener {
                alertDialog.dismiss()
            }

            // Show dialog
            alertDialog.show()
        }
        else {
            // The order is the same as in the dialog path, but here each call is awaited before
            // run returns.
            fragment.mViewmodel.removeAudioFromFavourite(item.id)
            fragment.mViewmodel.deleteSong(uri, activity)
            fragment.mViewmodel.deleteSongFromDb(item)
        }


    }
}
