/*
 * Runs once trimming has finished. It saves the output file to the gallery, then switches to the
 * main thread to deduct credits, show a toast and open a dialog that loops the saved video with a
 * media controller. The dialog's Share and Home buttons call back into the listener and the
 * activity. Any exception from saving or building the dialog is shown as a toast instead of being
 * thrown.
 */
package com.caldarel.hdvideoplayer.ui.video_cutter

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatButton
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TrimmedCompletedHandler(private val activity: VideoTrimmerActivity, private val listener: TransformListener) {
    suspend operator fun invoke() {
        try {
            // Saving runs on the caller's dispatcher; only the UI work below is moved to Main.
            val uri = VideoStorageHelper.saveVideoToGallery(activity, activity.outputPath)
            withContext(Dispatchers.Main) {
                // A null Uri from saving skips everything: no credits are deducted, no toast and
                // no dialog are shown.
                uri?.let { videoUri ->
                    activity.reduceCredits()
                    val message = activity.getString(R.string.video_saved_successfully)
                    ToastUtils.showToast(activity, message)
                    val mBuilder: AlertDialog.Builder = AlertDialog.Builder(activity)
                    val inflater: LayoutInflater = LayoutInflater.from(activity)
                    val view = inflater.inflate(R.layout.view_video_full_screen_trimmer, null)
                    val videoViewWrapper: FrameLayout = view.findViewById(R.id.videoViewWrapper)
                    // The view was inflated with a null root, so this branch only applies if the
                    // view is already attached.
                    if (view.parent != null) {
                        (view.parent as ViewGroup).removeView(view)
                    }

                    mBuilder.setView(view)
                    val videoViewFull: VideoView = view.findViewById(R.id.video_full)

                    val btnShare: AppCompatButton = view.findViewById(R.id.btnShare)
                    val btnHome: AppCompatButton = view.findViewById(R.id.btnHome)
                    val btnRedit: AppCompatButton = view.findViewById(R.id.btnRedit)

                    btnShare.setOnClickListener {
                        // Sharing uses the gallery Uri returned by the save, not outputPath.
                        listener.shareVideoTo(videoUri, null)
                    }

                    btnHome.setOnClickListener {
                        onBackButtonClicked(activity,it)
                    }
                    val mediaControls = MediaController(activity, false)
                    // Once the video is prepared, playback starts and loops, and show(0) keeps the
                    // controller visible with no timeout.
                    videoViewFull.setOnPreparedListener { mediaPlayer ->
                        mediaPlayer.start()
                        mediaControls.show(0)
                        mediaPlayer.isLooping = true
                    }
                    videoViewFull.setMediaController(mediaControls)
                    mediaControls.setMediaPlayer(videoViewFull)

                    videoViewFull.setVideoURI(videoUri)
                    videoViewFull.requestFocus()

                    // Detach the media controller from its current parent
                    val videoParent = mediaControls.parent as ViewGroup
                    videoParent.removeView(mediaControls)
                    // addView throws if the child already has a parent, so the controller is
                    // removed from its old parent before it is attached to the wrapper.
                    if (videoViewWrapper.parent != null) {
                        videoViewWrapper.removeView(mediaControls)
                    }
                    // Attach the media controller to the wrapper
                    videoViewWrapper.addView(mediaControls)
                    val mAlertDialog = mBuilder.create()
                    // The animation style is set on the window before show() so that it applies
                    // when the dialog opens.
                    mAlertDialog.window!!.attributes.windowAnimations = R.style.SlidingDialogAnimation
                    // Hide the parent background
                    mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    mAlertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    mAlertDialog.show()
                }
            }

        } catch (e: Exception) {
            // Failures while saving or showing the result are reported to the user
            withContext(Dispatchers.Main) {
                // localizedMessage can be null; toString() then gives at least the exception class
                // name.
                ToastUtils.showToast(activity, e.localizedMessage ?: e.toString())
            }
        }

    }

    companion object {
        private fun onBackButtonClicked(activity: VideoTrimmerActivity, it: View) {
            activity.onBackPressed()

        }
    }
}
