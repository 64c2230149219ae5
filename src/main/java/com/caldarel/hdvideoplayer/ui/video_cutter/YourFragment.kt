/*
 * Reads the trimmed file's path from the host activity's outputPath and plays it in a VideoView
 * with media controls. Home stops playback, dismisses the dialog and hands the saving to the
 * activity. Re-edit deletes the file and clears outputPath, so the next trim sets a new one. When
 * the host is not a VideoTrimmerActivity, the output is null and the buttons only stop or dismiss.
 */
package com.caldarel.hdvideoplayer.ui.video_cutter

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.caldarel.hdvideoplayer.databinding.ViewVideoFullScreenTrimmerBinding
import java.io.File
import kotlinx.coroutines.launch

/**
 * The trimmed video's preview, shown when the trim has finished: it plays the output in a loop;
 * Share shares it, Home saves it to the gallery and shows the result screen, Re-edit drops it and
 * goes back to the range.
 */
class YourFragment : DialogFragment() {

    private var binding: ViewVideoFullScreenTrimmerBinding? = null
    /**
     * This is null when the host is another activity.
     */
    private val trimmer get() = activity as? VideoTrimmerActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ViewVideoFullScreenTrimmerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back or a touch outside cannot close the dialog; only its buttons can.
        isCancelable = false
        val output = trimmer?.outputPath?.let { File(it) }
        binding?.apply {
            // When the file is missing, the view stays empty but the buttons still work.
            output?.takeIf { it.exists() }?.let { file ->
                val controls = MediaController(requireContext(), false)
                videoFull.setMediaController(controls)
                controls.setMediaPlayer(videoFull)
                videoFull.setOnPreparedListener { mediaPlayer ->
                    mediaPlayer.isLooping = true
                    mediaPlayer.start()
                }
                videoFull.setVideoURI(Uri.fromFile(file))
                videoFull.requestFocus()
            }
            btnShare.setOnClickListener {
                val activity = trimmer ?: return@setOnClickListener
                output?.let { activity.transformListener.shareVideoTo(Uri.fromFile(it), null) }
            }
            btnHome.setOnClickListener {
                val activity = trimmer ?: return@setOnClickListener
                videoFull.stopPlayback()
                dismiss()
                // The work runs in the activity's scope because this fragment is already
                // dismissed. The credit is taken before the save and result screen start.
                activity.lifecycleScope.launch {
                    activity.reduceCredits()
                    MoveToDialogueSaver(activity)()
                }
            }
            btnRedit.setOnClickListener {
                videoFull.stopPlayback()
                // Deleting the file and clearing the path leave no stale output for the next trim.
                output?.delete()
                trimmer?.outputPath = null
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The size is set in onStart, when the dialog's window exists, so the preview fills the
        // screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped with the view, so no views are held after it is destroyed.
        binding = null
    }
}
