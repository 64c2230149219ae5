/*
 * Dispatches the option chosen in a video's bottom-sheet menu, by index 0 to 7, to the matching
 * action on AllVideoFragment: MP3 conversion, favourite toggle, add to playlist, video cutter, a
 * coroutine action, share, rename and info. Each listener is built for one Video and reads the
 * fragment's activity, preferences, view model and fragment managers only when an option is
 * picked. The conversion and cutter actions first check network status, a free-conversion count
 * and the pro flag from GlobalValues, then show either the tool or a premium or purchase screen.
 */
package com.caldarel.hdvideoplayer.ui.allvideo

import android.content.Intent
import android.database.sqlite.SQLiteConstraintException
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.caldarel.hdvideoplayer.ui.IAPDialogHolderActivity
import com.caldarel.hdvideoplayer.ui.apppurchase.PremiumDialog
import com.caldarel.hdvideoplayer.ui.inapp.new_.inapppurchases.IAPActivityNew
import com.caldarel.hdvideoplayer.ui.playlist.bottomsheet_playlist_selection.CreateNewPlaylistBottomsheet
import com.caldarel.hdvideoplayer.ui.playlist.model.VideoEntityPlayList
import com.caldarel.hdvideoplayer.ui.videoToAudioConverter.ConverterBottomSheet
import com.caldarel.hdvideoplayer.ui.video_cutter.VideoCutterUtils
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.GlobalValues
import com.caldarel.hdvideoplayer.utils.NetworkUtils

import java.io.File

import kotlinx.coroutines.launch

/**
 * Built for one video and one menu opening; inFavourite decides whether option 1 removes or adds,
 * and a null dialog means nothing is dismissed.
 */
internal class VideoOptionListener(
    private val dialog: VideoOptionBottomSheetFragment?,
    private val allVideoFragment: AllVideoFragment,
    private val item: Video,
    private val inFavourite: Boolean
) : VideoOptionBottomSheetFragment.OptionSelectedListener {

    /**
     * selectedPosition is the menu row index; the sheet is dismissed before any action, and an
     * index outside 0 to 7 only dismisses it.
     */
    override fun onOptionSelected(selectedPosition: Int) {
        dialog?.dismiss()
        when (selectedPosition) {
            0 -> {
                // 'Convert to Mp3' option selected
                if (allVideoFragment.mActivity?.let { NetworkUtils.isOnline(it) } == true) {
                    // conversionCount is the number of free conversions used so far; if the
                    // preferences manager is null, key is null and neither a conversion nor a
                    // dialog follows.
                    val key = allVideoFragment.sharedPreferencesManager?.conversionCount
                    if (key != null) {
                        // Example: with freeLimit 3 and key 2, the count is saved as 3 and the
                        // conversion runs; on the next try 3 < 3 fails, so the pro check decides.
                        if (key < allVideoFragment.freeLimit) {
                            allVideoFragment.sharedPreferencesManager?.saveConversionCount(key + 1)
                            // The output folder is ZM_mp3 under the public Downloads directory on
                            // Android 10 (Q) and later, and under the external storage root before
                            // that; the same choice is repeated in the two other conversion paths
                            // below, so a change here must be made there too.
                            val audioDir: File =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ZM_mp3")
                                } else {
                                    File(Environment.getExternalStorageDirectory(), "ZM_mp3")
                                }
                            if (!audioDir.exists()) {
                                audioDir.mkdirs()
                            }
                            // The file name is the raw title plus .mp3, and a null title becomes
                            // null.mp3 through string templating.
                            val audioFile = File(audioDir, "${item?.title}.mp3")
                            val audioFilePath = audioFile.path
                            // videoPath is a file-system path resolved from the content URI; it is
                            // null when mActivity is null and is still put into the arguments.
                            val videoPath =
                                allVideoFragment.mActivity?.let {
                                    AppUtils.getPathFromUri(
                                        it,
                                        Uri.parse(item?.contentUri)
                                    )
                                }
                            // The converter sheet reads videoPath, audioPath and title from its
                            // arguments and cannot be cancelled by the back button or by touching
                            // outside it.
                            val convertToMp3Dialog = ConverterBottomSheet()
                            convertToMp3Dialog.isCancelable = false
                            val bundle = Bundle()
                            bundle.putString("videoPath", videoPath)
                            bundle.putString("audioPath", audioFilePath)
                            bundle.putString("title",item?.title)
                            convertToMp3Dialog.arguments = bundle
                            // isAdded is tested first so that requireActivity, which throws on a
                            // detached fragment, is never reached in that case; no sheet is shown
                            // while the activity is finishing. This path uses
                            // parentFragmentManager, while the other two use the activity's
                            // supportFragmentManager.
                            if (allVideoFragment.isAdded &&
                                !allVideoFragment.requireActivity().isFinishing) {
                                convertToMp3Dialog.show(allVideoFragment.parentFragmentManager, "")
                            }
                        } else {
                            // Past the free limit, a pro value of true or null allows conversion
                            // without touching the count; only an explicit false leads to the
                            // premium dialog.
                            if (GlobalValues.isProVersion().value != false) {
                                val audioDir: File =
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        File(
                                            Environment.getExternalStoragePublicDirectory(
                                                Environment.DIRECTORY_DOWNLOADS
                                            ), "ZM_mp3"
                                        )
                                    } else {
                                        File(Environment.getExternalStorageDirectory(), "ZM_mp3")
                                    }
                                if (!audioDir.exists()) {
                                    audioDir.mkdirs()
                                }
                                val audioFile = File(audioDir, "${item?.title}.mp3")
                                val audioFilePath = audioFile.path
                                val videoPath =
                                    allVideoFragment.mActivity?.let {
                                        AppUtils.getPathFromUri(
                                            it,
                                            Uri.parse(item?.contentUri)
                                        )
                                    }
                                val convertToMp3Dialog = ConverterBottomSheet()
                                convertToMp3Dialog.isCancelable = false
                                val bundle = Bundle()
                                bundle.putString("videoPath", videoPath)
                                bundle.putString("audioPath", audioFilePath)
                                bundle.putString("title",item?.title)
                                convertToMp3Dialog.arguments = bundle
                                if (allVideoFragment.isAdded &&
                                    !allVideoFragment.requireActivity().isFinishing) {
                                    convertToMp3Dialog.show(
                                        allVideoFragment.requireActivity().supportFragmentManager,
                                        convertToMp3Dialog.tag
                                    )
                                }
                            } else {
                                // The chosen video is stored on the fragment, which is also set as
                                // the premium dialog's listener, and setMp3(true) is called on the
                                // class rather than on the instance before the dialog is shown.
                                allVideoFragment.selectedVideo = item
                                val premiumDialog = PremiumDialog()
                                premiumDialog.setListner(allVideoFragment)
                                PremiumDialog.setMp3(true)
                                premiumDialog.show(allVideoFragment.parentFragmentManager, "")
                            }
                        }
                    }
                } else {
                    // When offline, the conversion sheet opens without reading or raising the
                    // free-conversion count and without checking the pro flag.
                    val audioDir: File =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            File(
                                Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_DOWNLOADS
                                ), "ZM_mp3"
                            )
                        } else {
                            File(Environment.getExternalStorageDirectory(), "ZM_mp3")
                        }
                    if (!audioDir.exists()) {
                        audioDir.mkdirs()
                    }
                    val audioFile = File(audioDir, "${item?.title}.mp3")
                    val audioFilePath = audioFile.path
                    val videoPath =
                        allVideoFragment.mActivity?.let {
                            AppUtils.getPathFromUri(
                                it,
                                Uri.parse(item?.contentUri)
                            )
                        }
                    val convertToMp3Dialog = ConverterBottomSheet()
                    convertToMp3Dialog.isCancelable = false
                    val bundle = Bundle()
                    bundle.putString("videoPath", videoPath)
                    bundle.putString("audioPath", audioFilePath)
                    convertToMp3Dialog.arguments = bundle
                    bundle.putString("title",item?.title)
                    if (allVideoFragment.isAdded && !allVideoFragment.requireActivity().isFinishing) {
                        convertToMp3Dialog.show(
                            allVideoFragment.requireActivity().supportFragmentManager,
                            convertToMp3Dialog.tag
                        )
                    }
                }
            }
            1 -> {
                // 'Favourite' option selected: add to or remove from favourites
                if (inFavourite) {
                    allVideoFragment.mViewmodel.removeVideoFromFavourite(item.id)
                } else {
                    try {
                        item?.let {
                            // The video is copied into a playlist entity with playlist_id 1; a
                            // null contentUri is stored as the text "null" through toString.
                            val video = VideoEntityPlayList(
                                id = it.id.toLong(),
                                contentUri = it.contentUri.toString(),
                                title = it.title,
                                duration = it.duration,
                                date = it.date,
                                size = it.size,
                                orignalpath = it.orignalpath,
                                playlist_id = 1
                            )
                            allVideoFragment.mViewmodel.insertVideoToFav(video)
                        }
                    } catch (e: SQLiteConstraintException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            2 -> {
                val bottomSheet = CreateNewPlaylistBottomsheet()
                val args = Bundle()
                // The video is handed to the playlist sheet as a Serializable argument under the
                // key video, so the model class must stay Serializable.
                args.putSerializable("video", item)
                bottomSheet.arguments = args
                bottomSheet.show(allVideoFragment.parentFragmentManager, "")
            }

            3 -> {
                // Video cutter: it logs an analytics event, then opens the trim screen for a pro
                // user or a purchase screen for anyone else; nothing happens when mActivity is
                // null.
                allVideoFragment.mActivity?.let { activity ->
                    item.let { videoModel ->

                        AppUtils.firebaseUserAction("menu_video_cutter_click","AllVideoFragment")
                        val cutterDialogue = GlobalValues
                        // Only an explicit true counts as pro here, so a null value takes the
                        // purchase path, unlike the conversion check above, which lets null
                        // through.
                        if (cutterDialogue.isProVersion().value == true) {
                            // A null contentUri opens nothing.
                            videoModel.contentUri?.let { VideoCutterUtils.openTrimActivity(it, activity) }
                        } else {
                            val mActivity = allVideoFragment.mActivity
                            if (mActivity != null) {
                                if (NetworkUtils.isOnline(mActivity)) {
                                    // GlobalValues.newProType selects which of the two purchase
                                    // activities starts; when offline, a short toast appears
                                    // instead.
                                    if (GlobalValues.newProType){
                                        allVideoFragment.startActivity(
                                            Intent(
                                                allVideoFragment.mActivity,
                                                IAPActivityNew::class.java
                                            )
                                        )
                                    }else {
                                        allVideoFragment.startActivity(
                                            Intent(
                                                allVideoFragment.mActivity,
                                                IAPDialogHolderActivity::class.java
                                            )
                                        )
                                    }
                                } else {
                                    Toast.makeText(
                                        mActivity,
                                        "Internet connection error",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }

                    }
                }
            }

            4 -> {
                // The call runs in the fragment's lifecycleScope, so it is cancelled once the
                // fragment's lifecycle is destroyed.
                allVideoFragment.lifecycleScope.launch {
                    optionSelectedCoroutine(allVideoFragment,item!!)
                }

            }
            5 -> {
                // 'Share' option selected
                allVideoFragment.mActivity?.let { activity ->
                    item.contentUri?.let {
                        // Sharing needs a real file path resolved from the content URI; if the URI
                        // or the resolved path is null, nothing is shared.
                        val filepath = AppUtils.getFilePathFromContentUri(
                            Uri.parse(it), activity
                        )
                        filepath?.let { file ->
                            allVideoFragment.shareVideo(File(file))
                        }
                    }
                }
            }
            6 -> {
                // Rename proceeds only when the URI, the title and the activity are all present,
                // and optionsItem is assigned first, so it already holds this item when the rename
                // dialog appears.
                if (item.contentUri != null && item.title != null
                    && allVideoFragment.mActivity != null) {
                    allVideoFragment.optionsItem  = item!!
                    allVideoFragment.showRenameDialogue(item)
                }
            }

            7 -> {
                // The info sheet receives a copy of the video with contentUri set to null, and the
                // URI is passed separately as a string under uri; a null URI arrives as the text
                // "null".
                val video = item?.let {
                    Video(
                        id = it.id, contentUri = null
                        , title = it.title, duration = it.duration, date = it.date,
                        size = it.size, orignalpath = it.orignalpath,
                        isChecked = it.isChecked
                    )
                }


                val sBottomSheetDialogFragment = VideoInfoBottomSheetFragment()

                val bundle = Bundle()
                bundle.putSerializable("video", video)
                bundle.putString("uri", "${item.contentUri}")
                sBottomSheetDialogFragment.arguments = bundle

                sBottomSheetDialogFragment.show(allVideoFragment.parentFragmentManager, "")
            }
        }

    }
}
