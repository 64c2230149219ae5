/*
 * Shows one video stored in the app vault, with its name and a Glide thumbnail, and offers buttons
 * to unlock, inspect, delete, share or play it. The VideoEntity comes from the navigation
 * arguments in onCreateView and is read by every button handler afterwards. The host activity is
 * cached in mActivity between onAttach and onDetach, and the dialogs use it non-null. After a
 * successful share, the isVideoShared flag sends the user to the PIN unlock screen, either from
 * the share result or from onPause.
 */
package com.caldarel.hdvideoplayer.ui.app_vault.videos.video_detail_view

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.constent.setVideolistglobal
import com.caldarel.hdvideoplayer.data.local.VideoEntity
import com.caldarel.hdvideoplayer.databinding.FragmentVideoDetailBinding
import com.caldarel.hdvideoplayer.ui.app_vault.AppVaultViewModel
import com.caldarel.hdvideoplayer.ui.player.PlayerVideoActivity
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.AudioPlayerService
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.formatVideoSize
import com.caldarel.hdvideoplayer.utils.getVideoResolution

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

@AndroidEntryPoint
class VideoDetailFragment : Hilt_VideoDetailFragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; code that runs outside
     * that window sees null and skips its binding work.
     */
    private var binding: FragmentVideoDetailBinding? = null
    private val viewModel: AppVaultViewModel by viewModels()
    private val args: VideoDetailFragmentArgs by navArgs()

    /**
     * Assigned from args in onCreateView before clickListeners runs, so every handler can read it;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var videoEntity: VideoEntity
    /**
     * Set to false when a share starts and to true only when the chooser returns RESULT_OK;
     * onPause reads it to decide whether to navigate to the PIN screen.
     */
    private var isVideoShared = false

    private lateinit var shareLauncher: ActivityResultLauncher<Intent>

    /**
     * Set in onAttach and cleared in onDetach; the dialog builders dereference it with !!, so they
     * must run while the fragment is attached.
     */
    var mActivity: FragmentActivity? = null

    companion object {
        private const val REQUEST_CODE_SHARE = 1001
    }


    /**
     * Pops this screen off the back stack; if no NavController is found, the exception is printed
     * and the screen stays.
     */
    private fun backNavigation() {
        try {
            val navController = findNavController()
            navController.popBackStack()
        } catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * Fills the title and thumbnail and wires the buttons; it reads videoEntity, so it must run
     * after that field is assigned.
     */
    private fun clickListeners() {
        binding?.run {
            backNavigation.setOnClickListener {
                backNavigation()
            }

            tvName.text = videoEntity.displayName

            // The thumbnail loads only while an activity is attached; otherwise the image view is
            // left empty.
            mActivity?.let{
                ivVideo.let{
                    Glide.with(mActivity!!)
                        .load(videoEntity.newPath)
                        .into(ivVideo)

                 }
            }

            btnUnlock.setOnClickListener {
                unLockVideo()
            }

            btnDetail.setOnClickListener {
                showItemInfoDialog()
            }
            btnDelete.setOnClickListener {
                deleteVideoPermanently()
            }
            // Sharing happens only when newPath is non-null; a path whose file is missing is
            // handled inside shareCompat.
            btnShare.setOnClickListener {
                videoEntity.newPath?.let {
                    val file = File(it)
                    shareCompat(file)
                }
            }
        }
    }

    /**
     * Asks for confirmation in the shared alert layout; only OK deletes, through the view model,
     * then closes this screen and the dialog.
     */
    private fun deleteVideoPermanently() {
        val alertView =
            LayoutInflater.from(mActivity!!).inflate(R.layout.alert_dailog, null)

        val alertMessage = alertView.findViewById<TextView>(R.id.alertMessage)
        alertMessage.text = getString(R.string.do_you_want_to_delete_this)
        val alertImage = alertView.findViewById<ImageView>(R.id.alertImage)
        val btnCancel = alertView.findViewById<Button>(R.id.btnCancel)
        val btnOk = alertView.findViewById<Button>(R.id.btnOk)
        btnOk.text = getString(R.string.delete)
        alertImage.setImageResource(R.drawable.ci_delete_p)

        val builder = AlertDialog.Builder(mActivity!!)
        builder.setView(alertView)

        val dialog = builder.create()
        btnOk.setOnClickListener {
            viewModel.deleteVideoPermanently(videoEntity)
            backNavigation()
            dialog.dismiss()
        }

        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }



    /**
     * Scales by display density; for example, 16dp at density 2.75 gives 44 px, and toInt
     * truncates any fraction.
     */
    private fun dpToPx(dp: Int): Int {
        val metrics = resources.displayMetrics
        return (dp * metrics.density).toInt()
    }

    /**
     * Unlocking hands the view model a file Uri built from newPath; the success callback triggers
     * the media rescan.
     */
    private fun restoreVideo(videoEntity: VideoEntity) {
        val file = File(videoEntity.newPath.toString())
        val uri = Uri.fromFile(file)
        viewModel.restoreVideo(
            videoEntity,
            uri,
            { isSuccess ->
                if (isSuccess) {
                    // Rescan external storage so the restored video shows up in the gallery
                    MediaScannerConnection.scanFile(
                        context,
                        arrayOf(Environment.getExternalStorageDirectory().toString()),
                        null,
                        null
                    )
                }
            }
        )
        // Logged as soon as the restore is requested, without waiting for the result.
        AppUtils.firebaseUserAction(
            "restoreVideo_VaultVideoFragment",
            "VaultVideoFragment"
        )
    }

    /**
     * Sends the file to other apps through a FileProvider content Uri inside a chooser; the
     * chooser result comes back to shareLauncher.
     */
    private fun shareCompat(videoFile: File) {
        isVideoShared = false

        if (videoFile.exists()) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "video/mp4"
            // The authority must match the FileProvider declared for the app; with no attached
            // activity the Uri is null.
            val videoUri = mActivity?.let { act ->
                FileProvider.getUriForFile(
                    act,
                    "com.caldarel.hdvideoplayer.provider",
                    videoFile
                )
            }
            shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri)
            // Without an activity nothing is launched and no message appears, though isVideoShared
            // has already been reset.
            if (mActivity!=null) {
                try {
                    val securityDialog = Intent.createChooser(shareIntent, "Share video")
                    shareLauncher.launch(securityDialog)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(context, "No app available to share video", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        } else {
            Toast.makeText(context, "File does not exist", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shows name, path, size and resolution in a dialog whose width is the screen width minus 16dp
     * on each side.
     */
    private fun showItemInfoDialog() {
        val dialogView =
            LayoutInflater.from(mActivity).inflate(R.layout.item_detail_dialog, null)

        dialogView.findViewById<TextView>(R.id.tvName).text = videoEntity.displayName
        dialogView.findViewById<TextView>(R.id.tvPath).text = videoEntity.newPath
        // Null size gives null text, so the field shows empty; the Long-to-Int conversion keeps
        // only the low 32 bits of very large values.
        dialogView.findViewById<TextView>(R.id.tvSize).text =
            videoEntity.size?.toInt()?.let { formatVideoSize(it) }
        dialogView.findViewById<TextView>(R.id.tvResolution).text =
            mActivity?.let { getVideoResolution(it, videoEntity.newPath.toString()) }

        val dialog = AlertDialog.Builder(mActivity)
            .setView(dialogView)
            .create()

        // Calculate margins and set dialog width
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val margin = dpToPx(16) // Convert 16dp to pixels

        // For a 1080 px wide screen at density 2.75, this gives 1080 - 2*44 = 992 px.
        val dialogWidth = screenWidth - (margin * 2)

        dialogView.findViewById<TextView>(R.id.btnOk).setOnClickListener {
            dialog.dismiss()
        }

        // The window layout is set after show(), so the custom width applies to the window that is
        // displayed.
        dialog.show()

        // Set the width and height of the dialog window
        dialog.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Confirms moving the video out of the vault; OK starts the restore, closes this screen and
     * dismisses the dialog, and the analytics event is logged as soon as the dialog opens.
     */
    private fun unLockVideo() {
        val alertView =
            LayoutInflater.from(mActivity!!).inflate(R.layout.alert_dailog, null)

        val alertTitle = alertView.findViewById<TextView>(R.id.alertTitle)
        alertTitle.text = getString(R.string.unlock)
        val alertMessage = alertView.findViewById<TextView>(R.id.alertMessage)
        alertMessage.text = getString(R.string.files_will_be_moved_to_public)
        val btnCancel = alertView.findViewById<Button>(R.id.btnCancel)
        val btnOk = alertView.findViewById<Button>(R.id.btnOk)
        btnOk.text = getString(R.string.unlock)

        val builder = AlertDialog.Builder(mActivity!!)
        builder.setView(alertView)

        val dialog = builder.create()
        btnOk.setOnClickListener {
            restoreVideo(videoEntity)
            backNavigation()
            dialog.dismiss()
        }
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
        AppUtils.firebaseUserAction(
            "unLockVideo_VaultVideoFragment",
            "VaultVideoFragment"
        )
    }

    /**
     * If the audio player service is running, it sends the "releaseMediaSession" action before
     * video playback starts; any exception is printed and ignored.
     */
    fun checkInitialization() {
        try {
            val serviceRunning = AudioPlayerService.isServiceRunning()
            if (serviceRunning) {
                val intent = Intent(context, AudioPlayerService::class.java) // Explicitly specify the service class
                intent.action = "releaseMediaSession"
                mActivity?.startService(intent)
            }
        } catch (e: UninitializedPropertyAccessException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Caches the host activity once attached, for dialog inflation, navigation and service calls.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()

    }

    /**
     * The order matters: binding, then videoEntity, then the bottom bar, then the listeners that
     * read both, then the share launcher registration.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentVideoDetailBinding.inflate(inflater, container, false)
        videoEntity = args.videoEntity
        AppUtils.getMain(mActivity).hidebottombar()
        clickListeners()
        // RESULT_OK from the chooser marks the share as done and navigates at once to the PIN
        // unlock screen; other results leave the flag false.
        shareLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                isVideoShared = true
                try {
                    mActivity?.findNavController(R.id.nav_host)?.navigate(R.id.action_videoDetailFragment_to_pinUnlockFragment)
                } catch (e: Exception) {
                    Log.e("TAG", "nextNavigateTo: ${e.message}")
                    e.printStackTrace()
                }
            }
        }
        return binding?.root
    }

    /**
     * Drops the binding so the destroyed view hierarchy is not held by the fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    /**
     * When a share has succeeded, leaving the screen also routes to the PIN unlock screen;
     * navigation errors are only logged.
     */
    override fun onPause() {
        super.onPause()
        try {
            if (isVideoShared) {
                mActivity?.findNavController(R.id.nav_host)?.navigate(R.id.action_videoDetailFragment_to_pinUnlockFragment)
            }
        } catch (e: Exception) {
            Log.e("TAG", "nextNavigateTo: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Wires the play button, which hands this one video to the full player through a global list
     * and Intent extras.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction(
            "onViewCreated_VideoDetailFragment",
            "VideoDetailFragment"
        )

        val videolist = ArrayList<Video>()
        binding?.run {
            btnPlayVideo?.setOnClickListener {
                // An existing player in picture-in-picture mode is closed first, so only one
                // player window exists.
                if (PlayerVideoActivity.instance_2 != null && PlayerVideoActivity.isPipMode()) {
                    PlayerVideoActivity.instance_2?.finishAndRemoveTask()
                }
                checkInitialization()


                val bundle = Bundle()
                // Any null among id, duration, dateAdded or size makes the whole result null, so
                // the list stays without this video.
                val videoItems = videoEntity.let { video ->
                    Video(
                        video.id?.toLong() ?: return@let null,
                        video.newPath?.let { Uri.parse(it) }.toString(),
                        video.displayName,
                        video.duration?.toLong()?.toString() ?: return@let null,
                        video.dateAdded?.toLong()?.toString() ?: return@let null,
                        video.size?.toInt()?.toString() ?: return@let null
                    )

                }
                if (videoItems != null) {
                    videolist.add(videoItems)
                }
                // Clears the global list, then publishes this fragment's list as the player's
                // playlist.
                setVideolistglobal(emptyList())
                setVideolistglobal(videolist)

                // These extras open the player in vault mode on the first list entry, not from a
                // live Uri.
                bundle.putString("id", "0")
                bundle.putBoolean("isliveuri",false)
                bundle.putString("fragmentName", "")
                bundle.putString("uri", "")
                bundle.putBoolean("isValut", true)

                val intent = Intent(mActivity, PlayerVideoActivity::class.java).apply {
                    putExtras(bundle)
                }
                startActivity(intent)

            }

        }

    }
}
