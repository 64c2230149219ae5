/*
 * Responds to a choice in a video's options sheet. It first dismisses the sheet, then dispatches
 * on the selected index to one action for the bound Video: MP3 conversion, favourite toggle,
 * playlist sheet, video cutter, permanent delete, share, rename or info. The listener keeps no
 * state of its own. It reads and writes state on the VideosFragment it is given: the view model,
 * the shared preferences manager, the free conversion limit, and the selectedVideo, optionsItem
 * and tempTitle fields. Most actions open another sheet or dialog and hand the video over through
 * a Bundle. Pro status from GlobalValues and the network state decide whether conversion and
 * cutting go ahead or a purchase screen opens.
 */
package com.caldarel.hdvideoplayer.ui.videos

import android.content.Intent
import android.database.sqlite.SQLiteConstraintException
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.caldarel.hdvideoplayer.ui.IAPDialogHolderActivity
import com.caldarel.hdvideoplayer.ui.allvideo.VideoInfoBottomSheetFragment
import com.caldarel.hdvideoplayer.ui.allvideo.VideoOptionBottomSheetFragment
import com.caldarel.hdvideoplayer.ui.apppurchase.PremiumDialog
import com.caldarel.hdvideoplayer.ui.inapp.new_.inapppurchases.IAPActivityNew
import com.caldarel.hdvideoplayer.ui.playlist.bottomsheet_playlist_selection.CreateNewPlaylistBottomsheet
import com.caldarel.hdvideoplayer.ui.playlist.model.VideoEntityPlayList
import com.caldarel.hdvideoplayer.ui.videoToAudioConverter.ConverterBottomSheet
import com.caldarel.hdvideoplayer.ui.video_cutter.VideoCutterUtils
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.FrameDataType
import com.caldarel.hdvideoplayer.utils.GlobalValues
import com.caldarel.hdvideoplayer.utils.NetworkUtils
import com.caldarel.hdvideoplayer.utils.ToastUtils
import java.io.File
import kotlinx.coroutines.launch

/**
 * Bound to one Video. inFavourite decides whether option 1 adds the video to favourites or removes
 * it, and a null bottomSheet simply means there is nothing to dismiss.
 */
class OnMenuClickOptionListener(
    private val bottomSheet: VideoOptionBottomSheetFragment?,
    private val videosFragment: VideosFragment,
    private val item: Video, private val inFavourite: Boolean
) : VideoOptionBottomSheetFragment.OptionSelectedListener {
    override fun onOptionSelected(selectedPosition: Int) {

        // The sheet is dismissed before any branch runs, so an index outside 0 to 7 only closes
        // it.
        bottomSheet?.dismiss()

        when (selectedPosition) {
            // Option 0 works like this when online: with a freeLimit of 3, a stored count of 2
            // passes, is saved as 3 and converts, while a count of 3 goes to the pro check. A null
            // count, or a null preferences manager, does nothing at all.
            0-> {
                // Online: conversions are counted against the free limit; otherwise convert directly
                if (videosFragment.mActivity?.let { NetworkUtils.isOnline(it) } == true)
                {
                    val number = videosFragment.sharedPreferencesManager?.getConversionCount()
                    if (number != null) {
                        if(number < videosFragment.freeLimit){
                            val incrementedNumber = number + 1
                            // The count is saved before the sheet is shown, so it is spent even
                            // when the sheet is skipped because the fragment is detached or the
                            // activity is finishing.
                            videosFragment.sharedPreferencesManager?.saveConversionCount(incrementedNumber)

                            // On Android 10 and later the output folder is ZM_mp3 under the public
                            // Downloads directory; earlier versions put it at the root of external
                            // storage.
                            val audioDirectory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                                    "ZM_mp3")
                            }
                            else{
                                File(Environment.getExternalStorageDirectory(), "ZM_mp3")
                            }
                            if (!audioDirectory.exists()) {
                                audioDirectory.mkdirs()
                            }

                           val title = item?.title

                            // The title is used as the file name unchanged; string templating
                            // turns a null title into null.mp3.
                            val audioFilePath = File(audioDirectory, "$title.mp3").path


                            // The content URI is resolved to a file-system path for the converter;
                            // if mActivity is null the path is null and is still put in the
                            // bundle.
                            val reqfilePath = videosFragment.mActivity?.let {
                                AppUtils.getPathFromUri(it, Uri.parse(item?.contentUri)) }
                            val conversionFragment = ConverterBottomSheet()
                            // A non-cancelable sheet cannot be dismissed by tapping outside it or
                            // pressing back.
                            conversionFragment.isCancelable = false

                            // Pass the video path to the bottom sheet
                            val bundle = Bundle().apply {
                                putString("videoPath", reqfilePath)
                                putString("audioPath", audioFilePath)
                            }
                            bundle.putString("title",title)
                            conversionFragment.arguments = bundle

                            // Show the bottom sheet
                            if (videosFragment.isAdded) { // Check if the fragment is currently added to its activity
                                // requireActivity throws on a detached fragment, so isAdded is
                                // checked first, and a finishing activity is skipped so nothing is
                                // shown into a closing fragment manager.
                                if(!videosFragment.requireActivity().isFinishing)
                                conversionFragment.show(videosFragment.requireActivity().supportFragmentManager, conversionFragment.tag)
                            }
                        }
                        else{
                            // Only an explicit false opens the premium dialog; a null pro value
                            // falls through to conversion like a pro user. The video is stored on
                            // the fragment, which is registered as the dialog's listener, with the
                            // MP3 flag set on the dialog.
                            if(GlobalValues.isProVersion().value == false){
                                videosFragment.selectedVideo= item
                                val premiumDailog = PremiumDialog()
                                premiumDailog.setListner(videosFragment)
                                PremiumDialog.setMp3(true)
                                premiumDailog.show(videosFragment.parentFragmentManager, "")
                            }
                            else{

                                // Pro users past the free limit convert with the same steps as
                                // above, and the stored count is left as it is.
                                val audioDirectory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ZM_mp3")
                                }
                                else{
                                    File(Environment.getExternalStorageDirectory(), "ZM_mp3")
                                }
                                if(!audioDirectory.exists()){
                                    audioDirectory.mkdirs()
                                }

                                val  title = item.title

                                val audioFilePath = File(audioDirectory, "$title.mp3").path

                                val reqfilePath = videosFragment.mActivity?.let {
                                    AppUtils.getPathFromUri(it, Uri.parse(item.contentUri))
                                }

                                val conversionFragment = ConverterBottomSheet()
                                conversionFragment.isCancelable = false

                                // Pass the video path to the bottom sheet
                                val bundle = Bundle().apply {
                                    putString("videoPath", reqfilePath)
                                    putString("audioPath", audioFilePath)
                                }
                                bundle.putString("title",title)
                                conversionFragment.arguments = bundle

                                // Show the bottom sheet
                                if (videosFragment.isAdded) { // Check if the fragment is currently added to its activity
                                    if(!videosFragment.requireActivity().isFinishing)
                                        conversionFragment.show(videosFragment.requireActivity().supportFragmentManager, conversionFragment.tag)
                                }
                            }
                        }
                    }
                }
                else{
                    // Offline, conversion runs with the same steps and the count is neither read
                    // nor changed.
                    val audioDirectory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ZM_mp3")
                    }
                    else{
                        File(Environment.getExternalStorageDirectory(), "ZM_mp3")
                    }
                    if (!audioDirectory.exists()) {
                        audioDirectory.mkdirs()
                    }

                    val title = item?.title

                    val audioFilePath = File(audioDirectory, "$title.mp3").path


                    val reqfilePath = videosFragment.mActivity?.let {
                        AppUtils.getPathFromUri(it, Uri.parse(item?.contentUri)) }
                    val conversionFragment = ConverterBottomSheet()
                    conversionFragment.isCancelable = false

                    // Pass the video path to the bottom sheet
                    val bundle = Bundle().apply {
                        putString("videoPath", reqfilePath)
                        putString("audioPath", audioFilePath)
                    }
                    bundle.putString("title",title)
                    conversionFragment.arguments = bundle

                    // Show the bottom sheet
                    if (videosFragment.isAdded) { // Check if the fragment is currently added to its activity
                        if(!videosFragment.requireActivity().isFinishing)
                            conversionFragment.show(videosFragment.requireActivity().supportFragmentManager, conversionFragment.tag)
                    }
                }
            }
            1 -> {
                    // Option 1 either inserts a new VideoEntityPlayList built from the video's
                    // fields, or, when the sheet was opened from favourites, removes the entry
                    // with the video's id.
                    if (!inFavourite) {
                        try {
                            val videoEntityPlayList = VideoEntityPlayList(
                                0, item.id, item.contentUri.toString(), item.title,
                                item.duration, item.date, item.size, item.orignalpath, FrameDataType.FRAME, 1
                            )

                            videosFragment.mViewmodel.insertFavVideo(videoEntityPlayList)
                        } catch (e: SQLiteConstraintException) {
                            e.printStackTrace()

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        videosFragment.mViewmodel.removeFavVideo(item.id)

                    }
                }

            2 -> {
                // Option 2 opens the playlist sheet with the whole Video passed as a Serializable
                // under the video key.
                val bottomsheet = CreateNewPlaylistBottomsheet()
                val args = Bundle()
                args.putSerializable("video", item)
                bottomsheet.arguments = args
                bottomsheet.show(videosFragment.parentFragmentManager, "")
            }
            3 -> {
                // Option 3 opens the video cutter and needs an activity. The click is logged to
                // analytics before the pro check.
                videosFragment.mActivity?.let { it1 ->
                    val video = item
                    AppUtils.firebaseUserAction("menu_video_cutter_click","VideosFragment")
                    // Here only an explicit true counts as pro, so a null value leads to the
                    // purchase path; a pro user whose contentUri is null gets no action.
                    if (GlobalValues.isProVersion().value == true) {
                        video.contentUri?.let { VideoCutterUtils.openTrimActivity(it, it1) }
                    } else {
                        if (NetworkUtils.isOnline(it1)) {
                            // newProType picks which purchase screen starts; offline users get a
                            // toast instead.
                            if(GlobalValues.newProType) {
                                videosFragment.startActivity(
                                    Intent(
                                        videosFragment.mActivity,
                                        IAPActivityNew::class.java
                                    )
                                )
                            }
                            else {
                                videosFragment.startActivity(
                                    Intent(
                                        videosFragment.mActivity,
                                        IAPDialogHolderActivity::class.java
                                    )
                                )
                            }
                        } else {
                            ToastUtils.showToast(it1,"Internet connection error")
                        }
                    }
                }
            }

            4 -> {
                // Option 4 runs in the fragment's lifecycleScope, so the work is cancelled when
                // the fragment's lifecycle is destroyed. The title is stored on the fragment
                // before deletion is requested, and a null contentUri or activity skips the
                // delete.
                videosFragment.lifecycleScope.launch {
                    videosFragment.tempTitle = item.title.toString()
                    item.contentUri?.let { uri ->
                        videosFragment.mActivity?.let {
                            videosFragment.mViewmodel?.deleteVideoPermanently(uri.toUri(), it)
                        }
                    }
                }
            }
            5 -> {
                videosFragment.mActivity?.let {
                    // Option 5 turns the content URI into a file path, wraps it in a File and
                    // shares it; a null activity, URI or path skips sharing without notice.
                    item.contentUri?.let { uri ->
                        AppUtils.getFilePathFromContentUri( uri.toUri(),it)?.let { it1 ->
                            File(it1)
                        }
                    }?.let { it2 ->
                        videosFragment.mActivity?.let { it1 ->
                            AppUtils.shareVideo(it1,
                                it2
                            )
                        }
                    }
                }
            }

            6 -> {
                // Option 6 goes ahead only when the URI, title and activity are all present, and
                // stores the item as optionsItem before the rename dialog opens.
                if (item.contentUri!=null && item.title!=null && videosFragment.mActivity!=null ) {
                    listOf(
                        Uri.withAppendedPath(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            item.id.toString()
                        )
                    )
                    videosFragment.optionsItem= item
                    videosFragment.showRenameDialogue(item)
                }
            }
            7 -> {
                // Option 7 gives the info sheet a copy of the video with null as its second
                // constructor argument. The URI travels separately as a string under uri, where a
                // null contentUri becomes the text null.
                val newVideo = Video(item.id,
                    null, item.title, item.duration,item.date,item.size,item.orignalpath ,
                    item.isChecked)
                val videoInfoBottomSheetFragment = VideoInfoBottomSheetFragment()
                val args = Bundle()
                args.putSerializable("video", newVideo) // Video must implement Serializable
                args.putString("uri", item.contentUri.toString())
                videoInfoBottomSheetFragment.arguments = args

                videoInfoBottomSheetFragment.show(videosFragment.parentFragmentManager,"")
            }
        }
    }
}
