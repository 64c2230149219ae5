/*
 * Holds the actions the list screens start outside themselves. Each is a stateless function that
 * takes the activity or fragment it works on. Playing hands the list to a global holder and starts
 * the player with the index as an extra. The rename dialog and the premium choices call back into
 * the screen through lambdas, so the caller keeps the follow-up work. The converter and pro-panel
 * paths check for a screen that is gone, or for no connection, before showing anything.
 */
package com.caldarel.hdvideoplayer.ui.videos

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.constent.setVideolistglobal
import com.caldarel.hdvideoplayer.ui.player.PlayerVideoActivity
import com.caldarel.hdvideoplayer.ui.player.RewardAdDismissListener
import com.caldarel.hdvideoplayer.ui.videoToAudioConverter.ConverterBottomSheet
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.CustomAlertDialog
import com.caldarel.hdvideoplayer.utils.NetworkUtils
import com.caldarel.hdvideoplayer.utils.ToastUtils
import com.google.android.gms.ads.OnUserEarnedRewardListener
import java.io.File

/**
 * What the video list screens (all videos, a folder's videos, search) share: opening the player
 * on a list, the rename dialog, the MP3 converter and the premium dialog's two choices.
 */
object VideoScreens {

    /** Plays [list] from the video at index [id] (as text) in the video player. */
    fun playVideos(activity: FragmentActivity, id: String, list: List<Video>, fragmentName: String) {
        // The global list is emptied and then set to a fresh ArrayList copy, so later changes to
        // the caller's list do not reach the player.
        setVideolistglobal(emptyList())
        setVideolistglobal(ArrayList(list))
        val bundle = Bundle().apply {
            putString("id", id)
            putBoolean("isliveuri", false)
            putString("fragmentName", fragmentName)
            // The player gets the index in "id"; for these local lists "isliveuri" is false and
            // "uri" is empty.
            putString("uri", "")
        }
        activity.startActivity(Intent(activity, PlayerVideoActivity::class.java).putExtras(bundle))
    }

    /**
     * The rename dialog for [item], filled with its title. OK hands the text field and the dialog
     * to [onOk], which dismisses it once the name is accepted; cancel closes it.
     */
    fun showRenameDialog(
        fragment: Fragment,
        activity: FragmentActivity,
        item: Video,
        onOk: (EditText, CustomAlertDialog) -> Unit
    ) {
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.rename_dailog, null)
        // The !! makes a layout without these ids fail at once with a NullPointerException.
        val cancelBtn = dialogView.findViewById<TextView>(R.id.tvCancell)!!
        val okBtn = dialogView.findViewById<TextView>(R.id.tvOk)!!
        val newName = dialogView.findViewById<EditText>(R.id.etName)!!
        newName.setText(item.title)

        val dialog = CustomAlertDialog(activity).apply {
            setView(dialogView)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val windowLayout = WindowManager.LayoutParams()
        windowLayout.copyFrom(dialog.window?.attributes)
        // The dialog takes 85% of the screen width, for example 918 px on a 1080 px wide display;
        // the other attributes keep the window's copied values.
        windowLayout.width = (fragment.resources.displayMetrics.widthPixels * 0.85).toInt()
        dialog.window?.attributes = windowLayout

        okBtn.setOnClickListener { onOk(newName, dialog) }
        cancelBtn.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /** Opens the MP3 converter sheet on [item], writing to Download/ZM_mp3/<title>.mp3. */
    fun showConverter(fragment: Fragment, item: Video) {
        val activity = fragment.activity ?: return
        // From Android 10 the folder sits under the public Download directory, and before that at
        // the storage root; mkdirs runs only when the folder is missing.
        val audioDir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ZM_mp3")
        } else {
            File(Environment.getExternalStorageDirectory(), "ZM_mp3")
        }
        if (!audioDir.exists()) {
            audioDir.mkdirs()
        }
        val converter = ConverterBottomSheet()
        converter.isCancelable = false
        converter.arguments = Bundle().apply {
            // videoPath is null when the video has no content uri. The file name is the raw title,
            // so "Trip" gives ZM_mp3/Trip.mp3.
            putString("videoPath", item.contentUri?.let { AppUtils.getPathFromUri(activity, Uri.parse(it)) })
            putString("audioPath", File(audioDir, "${item.title}.mp3").path)
            putString("title", item.title)
        }
        // Showing only while the fragment is added and the activity is not finishing avoids a
        // fragment transaction on a screen that is going away.
        if (fragment.isAdded && !activity.isFinishing) {
            converter.show(activity.supportFragmentManager, converter.tag)
        }
    }

    /** The premium dialog's "go pro": the pro panel, when online. */
    fun openProPanel(activity: FragmentActivity) {
        // The check comes first, so when offline the bottom bar and banner are left as they are.
        if (!NetworkUtils.isOnline(activity)) {
            ToastUtils.showToast(activity, "Internet connection error")
            return
        }
        val main = AppUtils.getMain(activity)
        // The bottom bar and banner are hidden before the pro panel opens; VideosFragment shows
        // the banner again when its view is created.
        main.hidebottombar()
        main.hideBannerAd()
        main.navController?.navigate(R.id.propanel)
    }

    /**
     * The premium dialog's "watch a video": a rewarded ad; once it was watched to the reward and
     * closed, [onRewarded] runs (one conversion).
     */
    fun watchRewardedAd(activity: FragmentActivity, onRewarded: () -> Unit) {
        // Shared by both listeners. The earn listener sets it and the dismiss listener consumes
        // it, so closing early runs nothing and one reward runs onRewarded once.
        var earned = false
        // Any adSdkChoice other than these two shows no ad and never runs onRewarded. The
        // "applovin" branch hands onRewarded straight to AdsManager, without the earned flag.
        when (AdsManager.adSdkChoice) {
            "admob" -> AdsManager.showRewardedVideo(
                activity, activity,
                OnUserEarnedRewardListener { earned = true },
                object : RewardAdDismissListener {
                    override fun onDismissRewardAd() {
                        if (earned) {
                            earned = false
                            onRewarded()
                        }
                    }
                }
            )
            "applovin" -> AdsManager.showRewardedVideoAppLovin(activity, activity, { onRewarded() }, {})
        }
    }
}
