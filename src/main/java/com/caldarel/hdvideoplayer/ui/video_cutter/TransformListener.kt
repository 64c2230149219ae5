/*
 * Connects a media transformation's callbacks to the trimming screen. Progress updates fill a
 * progress bar and a percentage label in the activity's dialog, and the start callback opens that
 * dialog. The finish, cancel and error callbacks close the dialog only while the activity is
 * resumed. On completion an interstitial is shown, and its callback calls movetodialogue to open a
 * fragment; if the activity is not resumed, it is finished instead. shareVideoTo builds an
 * ACTION_SEND chooser for a video file. All UI and configuration are read through the activity
 * passed in.
 */
package com.caldarel.hdvideoplayer.ui.video_cutter

import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.linkedin.android.litr.TransformationListener
import com.linkedin.android.litr.analytics.TrackTransformationInfo
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.utils.ToastUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class TransformListener(private val activity: VideoTrimmerActivity) :
    TransformationListener {

    override fun onProgress(id: String, progress: Float) {
        LogMessage.v("onProgress $progress")
        // progress is a fraction from 0 to 1 scaled to 0 to 100, so 0.375 becomes 37.5 and
        // truncates to 37; the ?. chain skips the update when there is no dialog or the view is
        // missing.
        activity.dialog?.findViewById<ProgressBar?>(R.id.ProgressBar)
            ?.progress = (100 * progress).toInt()

        // The label shows the same truncated value, so 0.375 reads "37%".
        activity.dialog?.findViewById<TextView?>(R.id.progressText)?.text =
            "${(progress * 100).toInt()}%"
    }

    override fun onStarted(id: String) {
        LogMessage.v("onStarted")
        activity.showProcessingDialog()
    }

    override fun onCompleted(id: String, trackTransformationInfos: MutableList<TrackTransformationInfo>?) {
        LogMessage.v("onCompleted")
        // Only continue if the activity is in a valid state
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            // The dialog is dismissed before either ad call, and both branches reach
            // movetodialogue only through the ad's completion callback.
            activity.dialog?.dismiss()
            // Prefer the high-tier interstitial when one is loaded
            if (AdsManager.mInterstitialAdHigh != null) {
                AdsManager.showAppInterstitialAdHigh(activity, "TRIMMER_SHOWN") {
                    movetodialogue()
                }
            } else {
                AdsManager.showAppInterstitialAd(activity, "TRIMMER_SHOWN") {
                    movetodialogue()
                }
            }
        } else {
            // If activity is not in a valid state, finish immediately
            activity.finish()
        }

    }

    override fun onCancelled(
        id: String,
        trackTransformationInfos: MutableList<TrackTransformationInfo>?
    ) {
        // This block runs if the operation is canceled
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            // Exceptions from dismissing are caught and printed, so cancellation never propagates
            // an error; when the activity is not resumed nothing happens at all.
            try {
                // Only dismiss the dialog if it exists and the activity is in a valid state
                if (activity.dialog != null && activity.dialog?.isShowing == true) {
                    activity.dialog?.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onError(
        id: String,
        cause: Throwable?,
        trackTransformationInfos: MutableList<TrackTransformationInfo>?
    ) {
        LogMessage.v("onError $cause")
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            // The dialog is closed only while resumed, but the failure toast is always posted;
            // runOnUiThread ensures it runs on the main thread whatever thread calls onError.
            if (activity.dialog?.isShowing == true) activity.dialog?.dismiss()
        }
        activity.runOnUiThread {
            Toast.makeText(
                activity, activity.getString(R.string.failed_to_trim), Toast.LENGTH_SHORT
            ).show()
        }
    }

    @androidx.annotation.RequiresApi(Build.VERSION_CODES.Q)
    private fun onTrimmedCompleted() {
        CoroutineScope(Dispatchers.IO).launch {
            TrimmedCompletedHandler(activity, this@TransformListener)()
        }
    }

    /**
     * image must be non-null with a non-null path, otherwise the !! throws and the empty catch
     * ends the call silently; a null receiverPackage leaves the chooser open to every matching
     * app.
     */
    internal fun shareVideoTo(image: Uri?, receiverPackage: String?) {
        try {
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND

                putExtra(Intent.EXTRA_TEXT, activity.baseStoreUrl)
                type = "video/*"
                // Set the package name to share with the specific app
                receiverPackage?.let { setPackage(it) }
                val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Use FileProvider for Android 8.0 and above

                    FileProvider.getUriForFile(
                        activity,
                        activity.providerAuthority, File(image!!.path!!)
                    )
                } else {
                    // Directly parse the URI for older versions
                    Uri.parse("file://${image!!.path}")
                }
                putExtra(Intent.EXTRA_STREAM, uri)
            }

            // Adjust flags above Android Q
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                // Grant temporary read permission to the content URI
                sendIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                // Above Q the read-grant flag is set and the chooser opens without checking for a
                // handler; at Q and below, resolveActivity is checked first and the not_installed
                // toast replaces the chooser when nothing can handle the intent.
                activity.startActivity(Intent.createChooser(sendIntent, "Choose Your choice"))
            } else {
                // For Android Q and below
                if (sendIntent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(Intent.createChooser(sendIntent, "Choose Your choice"))
                } else {
                    ToastUtils.showToast(activity, activity.getString(R.string.not_installed))
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * The launch is bound to the activity's lifecycleScope, and the fragment is shown with the
     * string form of RingtoneManager.TYPE_RINGTONE as its tag.
     */
    fun movetodialogue(){
        try {
               activity.lifecycleScope.launch {
                    YourFragment()
                        .show(
                            activity.supportFragmentManager,
                            RingtoneManager.TYPE_RINGTONE.toString()
                        )
                }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
