/*
 * Shows the videos kept in the app's private vault and moves newly picked videos into it. Picked
 * videos arrive as fragment results on the activity's fragment manager and are turned into a
 * VideoProperty. hideVideo then either moves the file through the view model (below Android 10) or
 * just records the file already copied, and in both cases writes a VideoEntity row. The list
 * follows the view model's videos flow, which fills the adapter and switches between the list and
 * the empty view. Item taps and menu choices come back through OnVideoItemClickListener and lead
 * to playback, restoring or a detail dialog, some behind an interstitial ad.
 */
package com.caldarel.hdvideoplayer.ui.app_vault.videos

import android.app.AlertDialog
import android.content.Context
import android.content.res.Resources
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.data.local.VideoEntity
import com.caldarel.hdvideoplayer.databinding.FragmentVaultVideoBinding
import com.caldarel.hdvideoplayer.extension.nextNavigateTo
import com.caldarel.hdvideoplayer.ui.app_vault.AppVaultFragment
import com.caldarel.hdvideoplayer.ui.app_vault.AppVaultFragmentDirections
import com.caldarel.hdvideoplayer.ui.app_vault.AppVaultViewModel
import com.caldarel.hdvideoplayer.ui.app_vault.adapter.AppVaultVideoAdapter
import com.caldarel.hdvideoplayer.ui.app_vault.adapter.OnVideoItemClickListener
import com.caldarel.hdvideoplayer.ui.app_vault.model.VideoProperty
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.ExitDialogListener
import com.caldarel.hdvideoplayer.utils.formatVideoSize
import com.caldarel.hdvideoplayer.utils.getVideoDuration
import com.caldarel.hdvideoplayer.utils.getVideoResolution
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class VaultVideoFragment : Hilt_VaultVideoFragment(), OnVideoItemClickListener,
    ExitDialogListener {

    /**
     * Held from onAttach to onDetach and null outside that window, which makes the ?.let chains
     * below skip their work.
     */
    var mActivity: FragmentActivity? = null
    private val viewModel: AppVaultViewModel by viewModels()
    /**
     * Result keys on the activity's fragment manager; the sender must use the same key and put the
     * Video under "extra_long_value" for the listeners in gettingSelectedVideoData to see it.
     */
    private val videoDataKey = "videoData"
    private val videoDataKey2 = "videoData2"
    /**
     * Created in onCreateView before setupRecyclerView reads it; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: AppVaultVideoAdapter
    var binding: FragmentVaultVideoBinding? = null
    /**
     * Set true on item taps and false at the end of onResume; notRunAdFOrThisTime is set on taps
     * too but is reset at the start of onResume.
     */
    var isAd = true
    private var notRunAdFOrThisTime: Boolean = false

    /**
     * Truncates rather than rounds: 16 dp at density 1.33125 is 21.3, giving 21 px.
     */
    private fun dpToPx(dp: Int): Int =
        (dp * resources.displayMetrics.density).toInt()

    private fun gettingSelectedVideoData() {
        // With this fragment as lifecycle owner, a result is delivered only once the fragment is
        // at least started, a result set earlier waits until then, and the listener goes away when
        // the fragment is destroyed.
        mActivity?.supportFragmentManager?.setFragmentResultListener(videoDataKey, this) { requestKey, bundle ->
            if (requestKey == videoDataKey) {
                // as? turns a missing or differently typed extra into null, and the let then drops
                // the result without hiding anything.
                val video = bundle.getSerializable("extra_long_value") as? Video
                video?.let {
                    val videoUri = it.contentUri
                    // Duration is read from the content URI itself; a null URI or a detached
                    // fragment leaves it null.
                    val videoDuration = videoUri?.let { uri ->
                        mActivity?.let { activity -> getVideoDuration(activity, Uri.parse(uri)) }
                    }
                    // The file-system path is resolved through the content resolver; below Android
                    // 10, hideVideo parses this string as the move source.
                    val originalImagePath = videoUri?.let { uri ->
                        mActivity?.let { activity ->
                            AppUtils.getOriginalImagePath(
                                activity.contentResolver,
                                Uri.parse(uri)
                            )
                        }
                    }
                    // dateAdded and size are not known on this path, so both are stored as 0.
                    val videoProperty = VideoProperty(
                        id = it.id,
                        displayName = it.title,
                        duration = videoDuration,
                        videoPath = originalImagePath,
                        contentUri = Uri.parse(videoUri),
                        dateAdded = 0L,
                        newPath = null,
                        size = 0
                    )

                    hideVideo(videoProperty)
                }
            }
        }

        // The second key trusts the Video the picker sent: its path, its duration and its size,
        // already in bytes.
        mActivity?.supportFragmentManager?.setFragmentResultListener(videoDataKey2, this) { requestKey, bundle ->
            if (requestKey == videoDataKey2) {
                val video = bundle.getSerializable("extra_long_value") as? Video
                video?.let {
                    // toLongOrNull and toIntOrNull store null instead of throwing: a duration of
                    // "" gives null, and a size of "3000000000" is past Int.MAX_VALUE
                    // (2147483647), so that size is stored as null.
                    val videoProperty = VideoProperty(
                        id = it.id,
                        displayName = it.title,
                        duration = it.duration.toLongOrNull(),
                        videoPath = it.orignalpath,
                        contentUri  = Uri.parse(it.contentUri),
                        dateAdded = 0L,
                        newPath = null,
                        size = it.size.toIntOrNull()
                    )

                    hideVideo(videoProperty)
                }
            }
        }
    }

    /**
     * Both branches write the same VideoEntity shape with newPath pointing at the vault file; they
     * differ only in whether the file is moved here first.
     */
    private fun hideVideo(videoData: VideoProperty) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // On Android 10 and above the picker has already copied the file into this folder and
            // deleted the original through a delete request, so only the database row is written.
            val destinationFile = File(File(mActivity?.filesDir, "XilliVault"), "${videoData.id}_${videoData.displayName}")
            val sourceFileUri = videoData.videoPath?.let { Uri.parse(it) }
            val destinationUri = videoData.contentUri
            // If either the path or the content URI is missing, nothing is moved and no row is
            // written.
            sourceFileUri?.let { src ->
                destinationUri?.let { dst ->
                    viewModel.moveFile(src, dst, destinationFile) { success ->
                        if (success) {
                            try {
                                // Recorded on the VideoProperty first so the entity built below
                                // picks it up.
                                videoData.newPath = destinationFile.absolutePath
                                val data = VideoEntity(
                                    id = videoData.id,
                                    displayName = videoData.displayName,
                                    videoPath = videoData.videoPath,
                                    contentUri = videoData.contentUri.toString(),
                                    duration = videoData.duration,
                                    size = videoData.size,
                                    dateAdded = videoData.dateAdded,
                                    newPath = videoData.newPath
                                )
                                viewModel.insertVideoDataIntoDB(data)
                            } catch (e: Exception) {
                                e.message
                            }
                        }
                    }
                }
            }

        } else {
            // Uses the filesDir/XilliVault/id_displayName path the picker copied to.
            val videoPath =
                File(File(mActivity?.filesDir, "XilliVault"), "${videoData.id}_${videoData.displayName}")
            videoData.newPath = videoPath.absolutePath
            val videoEntity = VideoEntity(
                id = videoData.id,
                displayName = videoData.displayName,
                videoPath = videoData.videoPath,
                contentUri = videoData.contentUri.toString(),
                duration = videoData.duration,
                size = videoData.size,
                dateAdded = videoData.dateAdded,
                newPath = videoData.newPath
            )
            viewModel.insertVideoDataIntoDB(videoEntity)
        }
    }

    /**
     * Reverses hideVideo: the vault copy at newPath is handed to the view model as a file URI,
     * together with the stored row.
     */
    private fun restoreVideo(videoEntity: VideoEntity) {
        val videoFile = File(videoEntity.newPath.toString())
        val originalUri = Uri.fromFile(videoFile)
        viewModel.restoreVideo(videoEntity, originalUri) { success ->
            if (success) {
                videoEntity.originalPath
                // On success the media scanner is asked to scan the external storage root, with no
                // MIME types and no completion callback, so the restored file can show up again in
                // media queries.
                MediaScannerConnection.scanFile(
                    context, arrayOf(Environment.getExternalStorageDirectory().toString()), null, null
                )
            }
        }
    }

    /**
     * Opens the video picker behind an interstitial: the high-priority ad is used when one is
     * loaded, otherwise the regular one, and both get the same picker direction to navigate to. If
     * mActivity turns null, return@let leaves the block. The picker's result comes back through
     * gettingSelectedVideoData.
     */
    private fun selectVideo() {
        try {
            mActivity?.let {
                if (AdsManager.mInterstitialAdHigh != null) {
                    AdsManager.showAppInterstitialAdHighfrag(
                        mActivity ?: return@let,
                        "PRIVATE_SHOWN",
                        AppVaultFragmentDirections.actionAppVaultFragmentToVideoPickerFragment()
                    )
                } else {
                    AdsManager.showAppInterstitialAdfrag(
                        mActivity ?: return@let,
                        "PRIVATE_SHOWN",
                        AppVaultFragmentDirections.actionAppVaultFragmentToVideoPickerFragment()
                    )
                }
            }
        } catch (e: Exception) {
            // Any failure while showing the ad or navigating is only logged, and the user stays on
            // this screen.
            Log.e("TAG", "nextNavigateTo: ")
        }
    }

    private fun setupRecyclerView() {
        binding?.rvPrivateVideos?.adapter = adapter
        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and starts again with the next onCreateView.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.videos.collect { videoList ->
                adapter.submitList(videoList)
                // Each emission also switches the empty-state view, so a list that becomes empty
                // shows it again.
                updateRecyclerViewVisibility(videoList.isNotEmpty())

                withContext(Dispatchers.Main) {
                    if (videoList.isNotEmpty()) {
                        mActivity
                    }
                }
            }
        }
    }


    private fun showItemInfoDialog(item: VideoEntity) {
        val dialogView =
            LayoutInflater.from(mActivity).inflate(R.layout.item_detail_dialog, null as ViewGroup?)
        val nameTextView = dialogView.findViewById<TextView>(R.id.tvName)
        val pathTextView = dialogView.findViewById<TextView>(R.id.tvPath)
        val sizeTextView = dialogView.findViewById<TextView>(R.id.tvSize)
        val resolutionTextView = dialogView.findViewById<TextView>(R.id.tvResolution)
        val btnOk = dialogView.findViewById<TextView>(R.id.btnOk)

        nameTextView.text = item.displayName
        pathTextView.text = item.newPath
        // A null size clears the text instead of showing a number.
        sizeTextView.text = item.size?.let { formatVideoSize(it.toInt()) }
        // Resolution is read from the vault copy at newPath, not from the original content URI.
        val resoltuion = mActivity?.let { getVideoResolution(it, item.newPath.toString()) }
        resolutionTextView.text = resoltuion

        val dialog = AlertDialog.Builder(mActivity).setView(dialogView).create()
        btnOk.setOnClickListener { dialog.dismiss() }
        dialog.show()
        // Width comes from the whole screen: 1080 px at density 2.75 gives a 44 px margin on each
        // side and a 992 px wide dialog.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val dialogMargin = dpToPx(16)
        val dialogWidth = screenWidth - 2 * dialogMargin
        // Applied after show(), since the window's layout is set when the dialog is shown and
        // would override an earlier size.
        dialog.window?.setLayout(dialogWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Exactly one of the list and the empty view is visible at a time.
     */
    internal fun updateRecyclerViewVisibility(hasItems: Boolean) {
        binding?.rvPrivateVideos?.visibility = if (hasItems) View.VISIBLE else View.GONE
        binding?.noVideo?.visibility = if (!hasItems) View.VISIBLE else View.GONE
    }

    fun nextNavigateTo(action: NavDirections) {
        mActivity?.nextNavigateTo(action)
    }

    /**
     * The detail screen opens from the ad's callback, so navigation waits until the ad flow calls
     * back.
     */
    override fun onItemClick(videoEntity: VideoEntity) {
        AppUtils.firebaseUserAction("onItemClick_VaultVideoFragment", "VaultVideoFragment")
        isAd = true
        notRunAdFOrThisTime = true
        mActivity?.let {
            AdsManager.showAppInterstitialAd(
                currentActivity = mActivity!!,
                "VAULT_VIDEO_SHOWN"
            ) {
                nextNavigateTo(
                    AppVaultFragmentDirections.actionAppVaultFragmentToVideoDetailFragment(
                        videoEntity
                    )
                )
            }
        }

    }

    override fun onMenuItemClick(videoEntity: VideoEntity, menuItemId: Int) {
        AppUtils.firebaseUserAction("mnu_clicked", "VaultVideoFragment")

        // Play navigates without an ad; any other menu id falls through and does nothing.
        when (menuItemId) {
            R.id.play -> {
                nextNavigateTo(
                    AppVaultFragmentDirections.actionAppVaultFragmentToVideoDetailFragment(
                        videoEntity
                    )
                )
            }

            R.id.unLock -> {
                AppUtils.firebaseUserAction("video unlocked clicked ", "VaultVideoFragment")
                restoreVideo(videoEntity)
            }

            R.id.details -> {
                showItemInfoDialog(videoEntity)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVaultVideoBinding.inflate(inflater, container, false)

        adapter = AppVaultVideoAdapter(this)

        setupRecyclerView()

        return binding?.root
    }

    /**
     * After this the binding is null, so binding?. calls do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction("onViewCreated_VaultVideo", "VaultVideoFragment")
        // Listeners are registered on each onViewCreated, and each call replaces the earlier
        // listeners for the same keys.
        gettingSelectedVideoData()

        binding?.btnSelectVideo?.setOnClickListener {
            selectVideo()
            AppUtils.firebaseUserAction("add_btn_clicked ", "VaultVideoFragment")

        }
    }

    /**
     * Fulfils ExitDialogListener by navigating to the exit screen instead of showing a dialog
     * here.
     */
    override fun showExitDialog() {
        mActivity?.nextNavigateTo(
            AppVaultFragmentDirections.actionAppVaultFragmentToExitFragment()
        )
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {

        notRunAdFOrThisTime = false
        // After 500 ms on the IO dispatcher, AppVaultFragment is told this is no longer a child
        // screen; lifecycleScope cancels this if the fragment is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(500)
            AppVaultFragment.setIschildFragment(false)
        }
        super.onResume()

        // isAd is cleared only after super.onResume has run.
        isAd = false
    }


}
