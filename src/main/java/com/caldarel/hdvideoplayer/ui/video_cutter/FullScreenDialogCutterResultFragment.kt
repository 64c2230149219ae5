package com.caldarel.hdvideoplayer.ui.video_cutter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.caldarel.hdvideoplayer.databinding.FragmentFullScreenDialogCutterResultBinding
import java.io.File
import kotlinx.coroutines.launch

/**
 * The saved cut: where it was saved and how long it is, its first frame (a tap plays it), and
 * sharing to a chosen app or any app. Back closes the cutter.
 */
class FullScreenDialogCutterResultFragment : Fragment() {

    private var binding: FragmentFullScreenDialogCutterResultBinding? = null
    private val trimmer get() = activity as? VideoTrimmerActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFullScreenDialogCutterResultBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Touches stop here instead of reaching the trimmer underneath.
        view.isClickable = true
        val saved = uri
        binding?.apply {
            path.text = saved?.path ?: ""
            saved?.let { videoUri ->
                Glide.with(imageView10).load(videoUri).into(imageView10)
                lifecycleScope.launch {
                    duration.text = VideoCutterUtils.formatSeconds(VideoCutterUtils.getDuration(requireContext(), videoUri))
                }
            }
            imageView10.setOnClickListener { saved?.let { play(it) } }
            imageView7.setOnClickListener { activity?.finish() }
            whatsapp.setOnClickListener { share(saved, "com.whatsapp") }
            facebook.setOnClickListener { share(saved, "com.facebook.katana") }
            twitter.setOnClickListener { share(saved, "com.twitter.android") }
            more.setOnClickListener { share(saved, null) }
        }
    }

    private fun share(videoUri: Uri?, receiverPackage: String?) {
        val activity = trimmer ?: return
        videoUri ?: return
        activity.transformListener.shareVideoTo(videoUri, receiverPackage)
    }

    /** Plays the saved cut in the app that handles videos. */
    private fun play(videoUri: Uri) {
        val context = context ?: return
        val contentUri = videoUri.path?.let { path ->
            try {
                VideoCutterUtils.getUriFromPath(context, File(path).path)
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: videoUri
        try {
            startActivity(
                Intent(Intent.ACTION_VIEW)
                    .setDataAndType(contentUri, "video/*")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            )
        } catch (e: ActivityNotFoundException) {
            LogMessage.e("no player for $contentUri")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /** The saved cut the next result screen shows. */
        private var savedUri: Uri? = null

        val uri: Uri? get() = savedUri

        fun setUri(uri: Uri) {
            savedUri = uri
        }
    }
}
