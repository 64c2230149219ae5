/*
 * Deletes a song through the fragment's view model in a fixed order: remove it from favourites by
 * id, delete the file at the URI, then delete its database entry. On newer Android versions the
 * caller's coroutine runs these steps. On older ones a confirmation dialog hands them to
 * confirmDeleteAudio, and cancelDeleteAudio only closes the dialog.
 */
package com.caldarel.hdvideoplayer.ui.albumb

import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.utils.CustomAlertDialog
import kotlinx.coroutines.launch

// Up to Android 10 the deletion is confirmed in a dialog first; on newer versions it runs directly.
suspend fun AlbumsSongsFragment.runDeleteAudio(uri: Uri?, audio: Audio) {
    // A null URI or a missing activity ends the call with nothing deleted or shown.
    if (uri != null) {
        mActivity?.let { activity ->
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                val alertInflater = LayoutInflater.from(activity)
                val view = alertInflater.inflate(R.layout.alert_dailog, null)
                val alertMessage: TextView = view.findViewById(R.id.alertMessage)
                alertMessage.text = getString(R.string.do_you_want_to_delete_this)
                val alertImage = view.findViewById<ImageView>(R.id.alertImage)
                val btnCancel = view.findViewById<Button>(R.id.btnCancel)
                val btnOk = view.findViewById<Button>(R.id.btnOk)
                btnOk.text = getString(R.string.delete)
                alertImage.setImageResource(R.drawable.ci_delete_p)
                val dialog = CustomAlertDialog(activity)
                dialog.setView(view)
                // Color 0 is fully transparent, so the dialog window paints no background of its
                // own.
                dialog.window?.setBackgroundDrawable(0.toDrawable())
                val lp = WindowManager.LayoutParams()
                // copyFrom keeps the window's current attributes, so only the width changes.
                lp.copyFrom(dialog.window?.attributes)
                // The width is 85% of the screen; on a screen 1080 pixels wide that is 918 pixels.
                lp.width = (resources.displayMetrics.widthPixels * 0.85).toInt()
                dialog.window?.attributes = lp
                btnOk.setOnClickListener {
                    confirmDeleteAudio(this, dialog, audio, uri, activity, it)
                }
                btnCancel.setOnClickListener {
                    cancelDeleteAudio(dialog, it)
                }
                dialog.show()
            } else {
                // No confirmation is shown here; the three steps run in order in the caller's
                // coroutine.
                mViewmodel.removeAudioFromFavourite(audio.id)
                mViewmodel.deleteSong(uri, activity)
                mViewmodel.deleteSongFromDb(audio)
            }
        }
    }
}

/**
 * The steps run in the fragment's lifecycleScope and are cancelled if it is destroyed first. The
 * dialog closes at once without waiting for them.
 */
fun confirmDeleteAudio(
    fragment: AlbumsSongsFragment,
    dialog: CustomAlertDialog,
    audio: Audio,
    uri: Uri,
    activity: FragmentActivity,
    it: View
) {
    fragment.lifecycleScope.launch {
        fragment.mViewmodel.removeAudioFromFavourite(audio.id)
        fragment.mViewmodel.deleteSong(uri, activity)
        fragment.mViewmodel.deleteSongFromDb(audio)
    }
    dialog.dismiss()
}

/**
 * Closes the dialog without deleting anything.
 */
fun cancelDeleteAudio(
    dialog: CustomAlertDialog,
    it: View
) {
    dialog.dismiss()
}
