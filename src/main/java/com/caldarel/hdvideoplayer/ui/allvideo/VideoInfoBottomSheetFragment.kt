/*
 * Fills the info sheet once, in onViewCreated, from arguments the caller puts in the Bundle before
 * showing it. Each field falls back to an empty string, so a missing or wrongly typed argument
 * shows blanks rather than failing.
 */
package com.caldarel.hdvideoplayer.ui.allvideo

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldarel.hdvideoplayer.databinding.FragmentVideoInfoBottomSheetBinding
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import com.caldarel.hdvideoplayer.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows a file's details: title, duration, size, date added and where the file lies.
 *
 * Arguments: "video", the [Video] (its contentUri is left out), and "uri", the content uri as
 * text, from which the path is read when the video carries none. The button closes the sheet.
 */
@AndroidEntryPoint
class VideoInfoBottomSheetFragment : Hilt_VideoInfoBottomSheetFragment() {

    private var binding: FragmentVideoInfoBottomSheetBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVideoInfoBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // as? gives null when "video" is missing or is not a Video.
        val video = arguments?.getSerializable("video") as? Video
        val uri = arguments?.getString("uri")
        binding?.apply {
            titleDetail.text = video?.title ?: ""
            TimeDetail.text = video?.duration ?: ""
            SizeDetail.text = video?.size ?: ""
            DateDetail.text = video?.date ?: ""
            PathDetail.text = filePath(video, uri) ?: ""
            // The artist row is always hidden in this sheet.
            ArtistLayout.visibility = View.GONE
            editTrackOkay.setOnClickListener { dismiss() }
        }
    }

    private fun filePath(video: Video?, uri: String?): String? {
        // A non-empty orignalpath wins; the uri is consulted only without it.
        video?.orignalpath?.takeIf { it.isNotEmpty() }?.let { return it }
        // The text "null" is rejected too, as a null value turned into a string reads that way.
        if (uri.isNullOrEmpty() || uri == "null") return null
        // Example: if getPathFromUri returns null for the uri, the raw uri text is shown as the
        // path.
        return AppUtils.getPathFromUri(context, Uri.parse(uri)) ?: uri
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so binding is dropped here and stays null until the
        // next onCreateView.
        binding = null
    }
}
