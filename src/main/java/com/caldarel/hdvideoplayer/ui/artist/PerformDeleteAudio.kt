/*
 * Deletes an audio item in three steps, all through the fragment's view model: it removes the
 * favourite entry by id, deletes the media behind the URI, then deletes the database record. On
 * Android 10 and lower it first shows a custom confirmation dialog and deletes only when the
 * confirm button is tapped. On newer versions it deletes straight away. Nothing happens when the
 * URI is null or the fragment's mActivity is null.
 */
package com.caldarel.hdvideoplayer.ui.artist

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.utils.CustomAlertDialog
import kotlinx.coroutines.launch

internal suspend fun performDeleteAudio(
    audioUri: Uri?,
    fragment: ArtistSongsFragment,
    activity: FragmentActivity,
    mediaItem: Audio
) {
    audioUri?.let { mUri ->
        // Up to Android 10 the app asks for confirmation itself before deleting
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            val inflater = LayoutInflater.from(fragment.mActivity)

            var dialogView = inflater.inflate(R.layout.alert_dailog, null)
            var tvMessage: TextView
            var btnConfirm: Button
            var btnCancel: Button
            var ivAlert: ImageView
            tvMessage = dialogView.findViewById(R.id.alertMessage)
            ivAlert = dialogView.findViewById(R.id.alertImage)
            btnCancel = dialogView.findViewById(R.id.btnCancel)
            btnConfirm = dialogView.findViewById(R.id.btnOk)
            btnConfirm.text = fragment.getString(R.string.delete)
            tvMessage.text = fragment.getString(R.string.do_you_want_to_delete_this)
            ivAlert.setImageResource(R.drawable.ci_delete_p)
            var dialog = CustomAlertDialog(activity)
            dialog.setView(dialogView)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Copying the window's current attributes first means only the width changes. The
            // width is 85% of the screen width, so 1080 px gives 918 px.
            val layoutPrams = WindowManager.LayoutParams()
            layoutPrams.copyFrom(dialog.window?.attributes)
            layoutPrams.width = (0.85 * fragment.resources.displayMetrics.widthPixels).toInt()
            dialog.window?.attributes = layoutPrams
            btnConfirm.setOnClickListener {
                // The click listener is not a coroutine, so the suspend deletion steps are
                // launched in the fragment's lifecycle scope, which cancels them if that lifecycle
                // is destroyed.
                fragment.lifecycleScope.launch {
                    fragment.mActivity?.let { context ->
                        fragment.mViewModel.removeAudioFromFavourite(mediaItem.id)
                        fragment.mViewModel.deleteSong(mUri, context)
                        fragment.mViewModel.deleteSongFromDb(mediaItem)
                    }
                }

                // The dialog closes at once, without waiting for the launched deletion to finish.
                dialog.dismiss()
            }
            btnCancel.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        } else {
            // With no dialog, the same three steps run in the same order, directly in the caller's
            // coroutine.
            fragment.mActivity?.let { context ->
                fragment.mViewModel.removeAudioFromFavourite(mediaItem.id)
                fragment.mViewModel.deleteSong(mUri, context)
                fragment.mViewModel.deleteSongFromDb(mediaItem)
            }
        }

    }
}
