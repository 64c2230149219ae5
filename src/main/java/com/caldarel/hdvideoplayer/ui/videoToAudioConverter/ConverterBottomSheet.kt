/*
 * Extracts the audio track from a video file into an MPEG-4 audio file, while a full-screen bottom
 * sheet shows progress and offers a cancel button. onCreate reads the source path, target path and
 * title from the arguments. Once the view exists and all three are set, onViewCreated launches
 * convertVideoToAudio in the lifecycle scope, which copies samples on the IO dispatcher and
 * switches to the main thread for progress and results. On success, depending on the
 * isFromFragment flag, the sheet either media-scans the file and tells the listener set through
 * setListner, or opens a ConvertSuccessfully dialog, and then dismisses itself. The job kept in
 * conversionJob lets the cancel button stop the copy, and any failure deletes the partial output.
 */
package com.caldarel.hdvideoplayer.ui.videoToAudioConverter

import android.annotation.SuppressLint
import android.app.Dialog
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.media.MediaScannerConnection
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hd.video.player.allformats.mediaplayer.R
import com.caldarel.hdvideoplayer.databinding.ConverterBottomSheetBinding
import com.caldarel.hdvideoplayer.ui.videoToAudioConverter.fragment.Mp3ConvertDoneListner
import com.caldarel.hdvideoplayer.utils.AppUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.nio.ByteBuffer

class ConverterBottomSheet : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; every UI update goes through safe calls, so updates do nothing while it
     * is null.
     */
    private var binding: ConverterBottomSheetBinding? = null
    private var outputAudioFilePath: String = ""
    private var videoPath: String = ""
    private var title: String = ""
    private var isFromConverterFragment = false
    private var listner: Mp3ConvertDoneListner? = null

    /**
     * Coroutine started in onViewCreated; it stays null when the arguments were incomplete, so
     * cancel then only dismisses.
     */
    private var conversionJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing keys become empty strings, and an empty path or title keeps onViewCreated from
        // starting the conversion; without any arguments all fields keep their defaults.
        arguments?.let {
            outputAudioFilePath = it.getString("audioPath") ?: ""
            videoPath = it.getString("videoPath") ?: ""
            title = it.getString("title", "") ?: ""
            isFromConverterFragment = it.getBoolean("isFromFragment")
        }
    }

    /**
     * Widens the sheet's window to the full screen with the system bars hidden; a swipe shows them
     * transiently.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.window?.apply {
            // Make the dialog edge-to-edge
            setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )

            // Hide the system bars (both status and navigation bars)
            val windowInsetsController = WindowCompat.getInsetsController(this, decorView)
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
            windowInsetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

            // Fill the whole screen
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ConverterBottomSheetBinding.inflate(
            inflater,
            container,
            false
        )
        // onCreateDialog has already built the dialog at this point, so the rounded background can
        // be scheduled here.
        dialog?.let { dialog ->
            binding?.root?.let {
                makeBottomSheetRounded(it, dialog)
            }
        }
        return binding?.root
    }

    private fun makeBottomSheetRounded(view: View, dialog: Dialog) {
        // The sheet container is only usable after the dialog lays out, so the background is set
        // on the first global layout; the listener removes itself so this runs once.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                bottomSheet?.setBackgroundResource(com.caldarel.hdvideoplayer.R.drawable.bg_rounded_cardview_transparent)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on every resume, not only at creation.
        AppUtils.hideNavigationBarFromDialog(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three arguments are required; otherwise no job starts and only the cancel button
        // does anything.
        if(videoPath.isNotEmpty() && outputAudioFilePath.isNotEmpty() && title.isNotEmpty()) {
            conversionJob = lifecycleScope.launch {
                convertVideoToAudio(videoPath, outputAudioFilePath)
            }

            // Drop the padding and consume the insets
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                v.setPadding(0, 0, 0, 0)
                WindowInsetsCompat.CONSUMED
            }
        }

        binding?.tvCancel?.setOnClickListener {
            // Cancelling makes the next suspension point in convertVideoToAudio throw
            // CancellationException, which the catch block uses to delete the partial file before
            // rethrowing.
            conversionJob?.cancel()
            dismiss()
        }

    }

    /**
     * Runs on Dispatchers.IO and switches to Main for every UI touch. Compressed samples are
     * copied unchanged, with no decoding, so the output keeps the source's audio codec inside an
     * MPEG-4 container. Exceptions, cancellation included, end up in the catch block at the
     * bottom.
     */
    @SuppressLint("WrongConstant")
    suspend fun convertVideoToAudio(videoFilePath: String, outputAudioFilePath: String): Unit = withContext(Dispatchers.IO) {
        val extractor = MediaExtractor()
        try {
            // Set the data source (video file path)
            extractor.setDataSource(videoFilePath)

            // Find the audio track
            var audioTrackIndex = -1
            var audioFormat: MediaFormat? = null
            var durationUs: Long = -1

            // Scans every track. When several are audio, the last one wins because later matches
            // overwrite earlier ones. Duration stays -1 if that track lacks KEY_DURATION, which
            // turns off the progress updates below.
            for (i in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(i)
                val mime = format.getString(MediaFormat.KEY_MIME)
                if (mime != null && mime.contains("audio/")) {
                    audioTrackIndex = i
                    audioFormat = format
                    if (format.containsKey(MediaFormat.KEY_DURATION)) {
                        durationUs = format.getLong(MediaFormat.KEY_DURATION)
                    }
                }
            }

            // Returns before the muxer creates the output file, so nothing needs deleting.
            if (audioTrackIndex == -1 || audioFormat == null) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(requireContext(), "No audio track found in video",Toast.LENGTH_SHORT).show()
                }
                dismiss()
                Log.e("audioProgress", "No audio track found in video")
                return@withContext
            }

            // Select the audio track
            extractor.selectTrack(audioTrackIndex)

            // Setup the MediaMuxer for saving the audio
            val muxer = MediaMuxer(outputAudioFilePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            // addTrack must come before start, and the index it returns is the one every
            // writeSampleData call names.
            val audioTrackIndexForMuxer = muxer.addTrack(audioFormat)
            muxer.start()

            // Prepare a buffer to hold audio data
            val inputBuffer = ByteBuffer.allocate(1024 * 1024) // 1MB buffer size
            val bufferInfo = MediaCodec.BufferInfo()

            // Write audio data to the muxer
            while (true) {
                bufferInfo.offset = 0
                // readSampleData returns a negative size once the selected track has no more
                // samples, which ends the loop.
                bufferInfo.size = extractor.readSampleData(inputBuffer, 0)

                if (bufferInfo.size < 0) {
                    break
                }

                bufferInfo.presentationTimeUs = extractor.sampleTime
                bufferInfo.flags = extractor.sampleFlags

                // Update progress based on current time and duration
                if (durationUs > 0) {
                    // Percentage of the track duration: a sample at 30,000,000 µs in a 120,000,000
                    // µs track gives 30,000,000 * 100 / 120,000,000 = 25. Multiplying in Long
                    // before dividing keeps integer division from truncating to 0 early.
                    val progress = (bufferInfo.presentationTimeUs * 100 / durationUs).toInt()
                    // One main-thread switch per sample; each switch is also a point where
                    // cancellation is noticed.
                    withContext(Dispatchers.Main) {
                        binding?.seekBar?.progress = progress
                        binding?.textView12?.text = "$progress%"
                    }
                }

                // Timestamp and flags come straight from the extractor, so sample timing and sync
                // markers carry over.
                muxer.writeSampleData(audioTrackIndexForMuxer, inputBuffer, bufferInfo)
                extractor.advance()
            }

            // Stop and release resources after extraction
            muxer.stop()
            muxer.release()
            extractor.release()

            // Report the finished conversion on the main thread
            withContext(Dispatchers.Main) {
                // If the fragment is detached or its manager's state is saved, no result is
                // reported and nothing is shown.
                if (isAdded) {
                    if (!isStateSavedn()) {
                        if (isFromConverterFragment) {
                            try {
                                // Registers the new file with the media store. The listener hears
                                // of success, and the sheet closes, only when the scan callback
                                // fires.
                                MediaScannerConnection.scanFile(
                                    requireContext(),
                                    arrayOf(outputAudioFilePath),
                                    null
                                ) { path, uri ->
                                    listner?.isConvertionDone(true)
                                    dismissAllowingStateLoss()
                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            // Passes the output path and title on to the success dialog.
                            val convertSuccessfully = ConvertSuccessfully()
                            convertSuccessfully.isCancelable = true
                            val args = Bundle()
                            args.putString("audioPath", outputAudioFilePath)
                            args.putString("title", title)
                            convertSuccessfully.arguments = args
                            val fragTransaction = requireActivity().supportFragmentManager.beginTransaction()
                            fragTransaction.add(convertSuccessfully, convertSuccessfully.tag)
                            // Committing the add shows the dialog; show() on this same,
                            // already committed transaction would throw.
                            fragTransaction.commitAllowingStateLoss()
                            dismissAllowingStateLoss()
                        }
                    }
                }
            }

        } catch (e: Exception) {
            // CancellationException is an Exception, so cancellation lands here too. The partial
            // output is deleted first, then the exception is rethrown so the coroutine ends as
            // cancelled instead of showing the failure toast.
            Log.e("audioProgress", "Error during audio extraction", e)
            File(outputAudioFilePath).delete()
            if (e is CancellationException) throw e
            withContext(Dispatchers.Main) {
                if (isAdded) {
                    Toast.makeText(requireContext(), "Conversion failed", Toast.LENGTH_SHORT).show()
                    listner?.isConvertionDone(false)
                    dismissAllowingStateLoss()
                }
            }
        }
    }


    /**
     * Declared inside the class, so it is called on this fragment. It reads the parent manager,
     * which requires the fragment to be attached, hence the isAdded check before the call.
     */
    fun Fragment.isStateSavedn(): Boolean {
        return parentFragmentManager.isStateSaved
    }

    /**
     * Must be set before the conversion finishes to receive its result; only one listener is kept,
     * and a later call replaces it.
     */
    fun setListner(listner: Mp3ConvertDoneListner) {
        this.listner = listner
    }
}
