/*
 * Shows a bottom sheet for a single video: the "detail" argument is used both as the Glide image
 * source for the thumbnail and as the input to VideoDetailsFetcher. onCreate must read the
 * arguments before onViewCreated uses them to load the image and start the fetch. The fetch runs
 * in a lifecycle coroutine that turns the fetcher's callback into a suspend call. When it
 * finishes, the reply's Title and Filesize lines go to the views and into the public name and size
 * fields. The download button closes the sheet and then calls the listener set through
 * setDownloadListener.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.download_feature

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hd.video.player.allformats.mediaplayer.R
import com.caldarel.hdvideoplayer.ui.video_downloader.browsing_feature.VideoDetailsCallback
import com.caldarel.hdvideoplayer.ui.video_downloader.browsing_feature.VideoDetailsFetcher
import dagger.hilt.android.AndroidEntryPoint
import com.caldarel.hdvideoplayer.databinding.VideoQualitiesBottomsheetBinding
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class VideoQualityBottomsheet : Hilt_VideoQualityBottomsheet() {
    private var videoDetails: String = ""
    private var listener: VideoDownloadClickListener? = null
    private var mActivity: FragmentActivity? = null
    /**
     * Byte count as a decimal string from convertToBytes; it is set only when a title was parsed,
     * and stays null when no Filesize line was found.
     */
    var size: String? = null
    /**
     * Starts as a millisecond timestamp in onCreateView and is replaced by the parsed title when
     * one is found.
     */
    var name: String = ""
    private var binding: VideoQualitiesBottomsheetBinding? = null
    private var facebook = false

    val vidFormats: MutableLiveData<VideoQuality?> = MutableLiveData()

    interface VideoDownloadClickListener {
        fun onDownloadClick()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // If the key is missing, getString returns null and toString turns it into the text
            // "null".
            videoDetails = args.getString("detail").toString()
            facebook = args.getBoolean("facebook", false)
        }

    }
    @SuppressLint("SuspiciousIndentation")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
                val fragmentBinding = VideoQualitiesBottomsheetBinding.inflate(inflater,container,false)
            fragmentBinding.lifecycleOwner = this
            binding =  fragmentBinding

        // Apply rounded background to the bottom sheet after it's created
        val dialog = dialog
        if (dialog != null) {
            binding?.root?.let {view->
                makeBottomSheetRounded(view,dialog)
            }
        }
        // Fallback name, used when the fetched details contain no Title line.
        name = "${System.currentTimeMillis()}"

        return binding?.root
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.downloadButton?.setOnClickListener{
            // The sheet is dismissed first and the listener is called afterwards; if no listener
            // was set, the click only dismisses.
            dismiss()
                listener?.onDownloadClick()
        }
        try {
            val requestOptions = RequestOptions()
            mActivity?.let {
                Glide.with(it)
                    .load(videoDetails)
                    .apply(requestOptions)
                    .thumbnail(Glide.with(mActivity!!).load(videoDetails))
                    .into(binding?.thumbnailView!!)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The launched work is cancelled with the fragment's lifecycle, so the view updates below
        // do not run after the fragment is destroyed.
        lifecycleScope.launch{
            val det = getVideoDetails()
            withContext(Dispatchers.Main){
            binding?.contentLayout?.visibility = View.VISIBLE
            binding?.loadingLayout?.visibility = View.GONE
            binding?.shimmerView?.visibility = View.GONE
                // This text must match exactly the value that onUnFetched completes with in
                // getVideoDetails, or a failure would be parsed as details.
                if (det == "Unable to fetch video details"){
                    binding?.titleView?.text = det
                    binding?.sizeView?.visibility = View.GONE
                }else{
                    setTitleAndSize(det)
                }
            }
        }
    }

// Set a click listener to handle download setup
    fun setDownloadListener(listener: VideoDownloadClickListener) {
        this.listener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Bridges the callback API to a suspend call: whichever callback fires first completes the
     * deferred, and later complete calls have no effect. If neither callback fires, await keeps
     * suspending until the coroutine is cancelled.
     */
    private suspend fun getVideoDetails(): String {
        val deferred = CompletableDeferred<String>()
        VideoDetailsFetcher().fetch(videoDetails,object : VideoDetailsCallback{
            override fun onFetched(details: String) {
                deferred.complete(details)
            }

            override fun onUnFetched(error: String?) {
                deferred.complete("Unable to fetch video details")
            }
        })

        return deferred.await() ?: ""
    }

    private fun makeBottomSheetRounded(view: View, dialog: Dialog) {
        // The listener removes itself on the first layout pass, so the background is applied once,
        // after the dialog's bottom sheet container exists.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val bottomSheet = (dialog as BottomSheetDialog?)?.findViewById<FrameLayout>(R.id.design_bottom_sheet)

                    bottomSheet?.setBackgroundResource(R.drawable.bg_rounded_cardview_transparent)

            }
        })
    }
    internal fun setTitleAndSize(videoDetails: String) {

        // The lazy match stops at the first newline, so a Title line with no trailing newline is
        // not found. For "Title: Clip\nFilesize: 12.5 MB\n", the title is "Clip" and the size is
        // "12.5 MB".
        val title = Regex("Title: (.+?)\n").find(videoDetails)?.groups?.get(1)?.value

        val size = Regex("Filesize: (.+?)\n").find(videoDetails)?.groups?.get(1)?.value

        binding?.titleView?.text = title

        binding?.sizeView?.text = size

        // Both name and size are left unchanged when there is no title, even if a size was parsed.
        title?.let {
            name = it
            this.size = if (size != null) convertToBytes(size) else null
        }

    }
    /**
     * For URLs that contain both "dailymotion.com" and "playlist", everything from the first "?"
     * onward is cut off; other URLs come back unchanged.
     */
    fun checkForPlaylist(url: String): String {
        var newUrl = url

        // Handle Dailymotion playlist case
            if (newUrl.contains("dailymotion.com") && url.contains("playlist")) {
                val playlistIndex = newUrl.indexOf("?")
                if (playlistIndex != -1) {
                    newUrl = newUrl.substring(0, playlistIndex)
                }
            }


        // Return the cleaned or original URL
        return newUrl
    }
    /**
     * The fraction is truncated, not rounded. For "12.5 MB", the digits give "12.5", which becomes
     * 12, and the unit "MB" gives 12 × 1048576 = 12582912. Any other unit letters, such as "MiB"
     * or "bytes", give "0".
     */
    fun convertToBytes(sizeString: String): String {
        // Extract the numeric part (digits and decimal points)
        val numericPart = sizeString.filter { it.isDigit() || it == '.' }

        // Strip decimal part (if present)
        var cleanNumericPart = numericPart
        for (i in cleanNumericPart.indices) {
            if (cleanNumericPart[i] == '.') {
                cleanNumericPart = cleanNumericPart.substring(0, i)
                break
            }
        }

        // An empty or too-large digit string makes toIntOrNull return null, so the size falls back
        // to 0.
        val size = cleanNumericPart.toIntOrNull() ?: 0

        // Extract the unit part (letters only)
        val unitPart = sizeString.filter { it.isLetter() }.uppercase()

        return when (unitPart) {
            "KB" -> {
                val sizeInBytes = size.toLong() * 1024
                sizeInBytes.toString()
            }

            "MB" -> {
                val sizeInBytes = size.toLong() * 1024 * 1024
                sizeInBytes.toString()
            }

            "GB" -> {
                // The value is widened to Long before multiplying, so even the largest Int value
                // times 1024³ stays within the Long range.
                val sizeInBytes = size.toLong() * 1024 * 1024 * 1024
                sizeInBytes.toString()
            }

            else -> {
                "0"
            }
        }
    }

}
