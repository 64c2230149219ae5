/*
 * Turns the position picked in a video's option sheet into one action on that video from the
 * search screen. The sheet is dismissed first. Each position then reads what it needs from the
 * search fragment (activity, preferences, view model) and either opens another sheet or dialog or
 * calls into the fragment or view model. Position 0 starts an MP3 conversion. When the device is
 * online, a stored counter is checked against the fragment's free limit, and once that limit is
 * used up only non-pro users are sent to the premium dialog. Position 1 adds the video to
 * favourites or removes it, depending on inFavourite.
 */
package com.caldarel.hdvideoplayer.ui.searchvideo

import android.database.sqlite.SQLiteConstraintException
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore

import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope

import com.caldarel.hdvideoplayer.ui.allvideo.VideoInfoBottomSheetFragment
import com.caldarel.hdvideoplayer.ui.allvideo.VideoOptionBottomSheetFragment
import com.caldarel.hdvideoplayer.ui.apppurchase.PremiumDialog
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

class VideoOptionSelectedListener(
    private val optionDialog: VideoOptionBottomSheetFragment,
    private val searchFragment: SearchVideoFragment,
    private val item: Video,
    private val inFavourite: Boolean
) : VideoOptionBottomSheetFragment.OptionSelectedListener {


    /**
     * Dismisses the option sheet before acting, so the sheet or dialog opened next does not sit on
     * top of it. Positions outside 0..7 only dismiss it.
     */
    override fun onOptionSelected(selectedPosition: Int) {
        optionDialog.dismiss()
        when (selectedPosition) {
            0 -> {
                // Online conversions are counted; past the free limit only pro users may convert
                if (searchFragment.mActivity != null && NetworkUtils.isOnline(searchFragment.mActivity!!)) {

                    // A null count, meaning there is no preferences manager, skips the conversion
                    // entirely while online, and no dialog is shown.
                    val currentCount = searchFragment.sharedPreferencesManager?.getConversionCount()
                    if (currentCount != null) {
                        // The counter only grows on free conversions. With a limit of 3, counts 0,
                        // 1 and 2 each pass and save 1, 2 and 3. At 3 the else branch runs and the
                        // count stays at 3.
                        if (currentCount < searchFragment.freeLimit) {
                            searchFragment.sharedPreferencesManager?.saveConversionCount(currentCount + 1)
                            // The output folder is Downloads/ZM_mp3 on Android 10 (Q) and above,
                            // and ZM_mp3 at the external storage root on older versions.
                            val startMp4ToMp3Dir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                File(
                                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                                    "ZM_mp3"
                                )
                            } else {
                                File(Environment.getExternalStorageDirectory(), "ZM_mp3")
                            }

                            // Creates the folder, along with any missing parents, before the
                            // output file path is built inside it.
                            if (!startMp4ToMp3Dir.exists()) {
                                startMp4ToMp3Dir.mkdirs()
                            }
                            // The output file is named after the video title plus .mp3, so videos
                            // with the same title map to the same path.
                            val filepath = File(
                                startMp4ToMp3Dir, "${item?.title}.mp3"
                            )

                            // videoPath stays null when mActivity is null, and the bundle then
                            // carries that null.
                            val videoPath = searchFragment.mActivity?.let {
                                AppUtils.getPathFromUri(it, Uri.parse(item?.contentUri))
                            }
                            val converterBottomSheet =ConverterBottomSheet()
                            // Marked non-cancelable, so back presses or outside taps cannot
                            // dismiss the running conversion sheet.
                            converterBottomSheet.isCancelable = false

                            // ConverterBottomSheet gets its input from these three argument keys:
                            // videoPath, audioPath and title.
                            val bundle = Bundle().apply {
                                putString("videoPath", videoPath)
                                putString("audioPath", filepath.path)
                                putString("title",item?.title)
                            }
                            converterBottomSheet.arguments = bundle

                            // The sheet is shown only while the fragment is attached and its
                            // activity is not finishing. isAdded is checked first because
                            // requireActivity throws when the fragment is detached.
                            if (searchFragment.isAdded && !searchFragment.requireActivity().isFinishing) {

                                converterBottomSheet.show(
                                    searchFragment.requireActivity().supportFragmentManager,
                                    converterBottomSheet.tag
                                )
                            }
                        } else {

                            // Only an explicit false shows the premium dialog. A null value falls
                            // through to the conversion below, just as true does.
                            if (GlobalValues.isProVersion().value == false) {
                                // Stores the video on the fragment, which is registered as the
                                // dialog's listener, and sets the static mp3 flag before showing
                                // the dialog. The return skips the conversion that follows.
                                searchFragment.selectedVideo = item
                                val premiumDialog = PremiumDialog()
                                premiumDialog.setListner(searchFragment)
                                PremiumDialog.mp3 = true
                                premiumDialog.show(searchFragment.parentFragmentManager, "")
                                return
                            }

                            // Uses the same folder, file and sheet setup as the free branch, but
                            // the counter is not incremented past the limit.
                            val startMp4ToMp3Dir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                File(
                                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                                    "ZM_mp3"
                                )
                            } else {
                                File(Environment.getExternalStorageDirectory(), "ZM_mp3")
                            }

                            if (!startMp4ToMp3Dir.exists()) {
                                startMp4ToMp3Dir.mkdirs()
                            }
                            val filepath = File(
                                startMp4ToMp3Dir, "${item?.title}.mp3"
                            )

                            val videoPath = searchFragment.mActivity?.let {
                                AppUtils.getPathFromUri(it, Uri.parse(item?.contentUri))
                            }
                            val converterBottomSheet =ConverterBottomSheet()
                            converterBottomSheet.isCancelable = false

                            val bundle = Bundle().apply {
                                putString("videoPath", videoPath)
                                putString("audioPath", filepath.path)
                                putString("title",item?.title)
                            }
                            converterBottomSheet.arguments = bundle

                            if (searchFragment.isAdded && !searchFragment.requireActivity().isFinishing) {

                                converterBottomSheet.show(
                                    searchFragment.requireActivity().supportFragmentManager,
                                    converterBottomSheet.tag
                                )
                            }
                        }
                    }

                } else {


                    // When offline, or when there is no activity, the conversion starts with no
                    // counting and no pro check.
                    val startMp4ToMp3Dir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        File(
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                            "ZM_mp3"
                        )
                    } else {
                        File(Environment.getExternalStorageDirectory(), "ZM_mp3")
                    }

                    if (!startMp4ToMp3Dir.exists()) {
                        startMp4ToMp3Dir.mkdirs()
                    }
                    val filepath = File(
                        startMp4ToMp3Dir, "${item?.title}.mp3"
                    )

                    val videoPath = searchFragment.mActivity?.let {
                        AppUtils.getPathFromUri(it, Uri.parse(item?.contentUri))
                    }
                    val converterBottomSheet =ConverterBottomSheet()
                    converterBottomSheet.isCancelable = false

                    val bundle = Bundle().apply {
                        putString("videoPath", videoPath)
                        putString("audioPath", filepath.path)
                        putString("title",item?.title)
                    }
                    converterBottomSheet.arguments = bundle

                    if (searchFragment.isAdded && !searchFragment.requireActivity().isFinishing) {

                        converterBottomSheet.show(
                            searchFragment.requireActivity().supportFragmentManager,
                            converterBottomSheet.tag
                        )
                    }

                }

            }

            1 -> {

                if (!inFavourite) {

                    try {

                        val oldVideo = item

                        oldVideo?.let {
                            // Copies the video's fields into a playlist entity, with playlist_id 1
                            // and the content URI converted to a string, for the favourites
                            // insert.
                            val video = VideoEntityPlayList(
                                title = it.title,
                                duration = it.duration,
                                date = it.date,
                                size = it.size,
                                orignalpath = it.orignalpath,
                                contentUri = it.contentUri.toString(),
                                id = it.id,
                                playlist_id = 1
                            )
                            searchFragment.mViewModel.insertVideoToFavourites(video)
                        }
                    } catch (e: SQLiteConstraintException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {

                    // Removal goes by the video's id alone; the rest of the item is not used.
                    searchFragment.mViewModel.removeVideoFromFavourite(item.id)

                }
            }

            2 -> {

                // The playlist sheet receives the whole video as a Serializable under the key
                // video.
                val bottomsheetCreatePlayListFragment = CreateNewPlaylistBottomsheet()

                val bundle = Bundle()
                bundle.putSerializable("video", item)
                bottomsheetCreatePlayListFragment.arguments = bundle
                bottomsheetCreatePlayListFragment.show(
                    searchFragment.parentFragmentManager, ""
                )

            }

            3 -> {
                // Trimming needs both an activity and a content URI; without either, this option
                // does nothing.
                if (searchFragment.mActivity != null && item.contentUri != null) {
                    VideoCutterUtils.openTrimActivity(item.contentUri!!, searchFragment.mActivity!!)
                }
            }

            4 -> {
                // tempTitle is set before the delete call, so the fragment already holds the title
                // while the deletion runs. The coroutine is cancelled along with the fragment's
                // lifecycle.
                searchFragment.lifecycleScope.launch {
                    searchFragment.tempTitle = item.title.toString()
                    item.contentUri?.let {
                        if (searchFragment.mActivity != null) {
                            searchFragment.deleteVideoPermanently(it.toUri(), searchFragment.mActivity!!)
                        }
                    }
                }
            }

            5 -> {

                if (searchFragment.mActivity != null) {
                    // Resolves the content URI to a file path. A null at any step, such as a
                    // missing URI or an unresolved path, leaves file null and skips sharing.
                    val file =
                        item.contentUri?.toUri()?.let {
                            AppUtils.getFilePathFromContentUri(
                                it, searchFragment.mActivity!!
                            )?.let {
                                File(it)
                            }
                        }
                    if (file != null) {
                        searchFragment.shareVideo(file)
                    }
                }

            }

            6 -> {
                // Renaming requires a URI, a title and an activity. The item is stored in
                // optionsItem before the rename dialog opens.
                if (item.contentUri != null && item.title != null && searchFragment.mActivity!=null) {
                    listOf(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, item.id.toString()))
                    searchFragment.optionsItem = item
                    searchFragment.showRenameDialogue(item)
                }
            }



            7 -> {
                val oldVideo = item

                // The info copy leaves out contentUri; the URI is passed separately as a string
                // under uri. When the URI is null, toString gives the text null.
                val video = Video(
                    id = oldVideo.id,
                    contentUri = null,
                    title = oldVideo.title,
                    duration = oldVideo.duration,
                    date = oldVideo.date,
                    size = oldVideo.size,
                    orignalpath = oldVideo.orignalpath,
                    isChecked = oldVideo.isChecked
                )

                // The info sheet reads the video and the URI string from its arguments and is
                // shown on the parent fragment manager.
                val bottomSheetFragment = VideoInfoBottomSheetFragment()


                val bundle = Bundle()
                bundle.putSerializable("video", video)
                bundle.putString("uri", item.contentUri.toString())

                bottomSheetFragment.arguments = bundle
                bottomSheetFragment.show(searchFragment.parentFragmentManager, "")
            }
        }
    }

}
