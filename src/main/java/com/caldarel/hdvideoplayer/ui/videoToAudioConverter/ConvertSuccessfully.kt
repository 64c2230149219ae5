/*
 * Reads the path and title from its arguments in onCreate, shows both, and wires close, share and
 * play in onViewCreated. Share and play use one File made from the path. Share hands it to
 * AppUtils.shareAudio, and play turns it into a content URI through the app's FileProvider for an
 * ACTION_VIEW intent. onStart stretches the dialog to full width.
 */
package com.caldarel.hdvideoplayer.ui.videoToAudioConverter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.utils.AppUtils
import java.io.File

/**
 * Tells that a video became an audio file (arguments "audioPath" and "title"): the file's name
 * and place, and buttons to play it in the app that handles audio and to share it.
 */
class ConvertSuccessfully : DialogFragment() {

    private var audioPath: String = ""
    private var title: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, or with a key absent, the defaults above stay in place.
        arguments?.let {
            audioPath = it.getString("audioPath") ?: ""
            title = it.getString("title") ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.conver_successfully, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val file = File(audioPath)
        view.findViewById<TextView>(R.id.tv_converted_title).text = title
        view.findViewById<TextView>(R.id.tv_converted_path).text = audioPath
        view.findViewById<ImageView>(R.id.iv_converted_close).setOnClickListener { dismiss() }
        view.findViewById<Button>(R.id.btn_converted_share).setOnClickListener {
            AppUtils.shareAudio(context, file)
        }
        view.findViewById<Button>(R.id.btn_converted_play).setOnClickListener { play(file) }
    }

    private fun play(file: File) {
        // Nothing happens, and nothing is shown, when the fragment is detached or no file exists
        // at the path.
        val context = context ?: return
        if (!file.exists()) return
        try {
            // The authority must match a FileProvider declared as packageName plus .provider.
            // getUriForFile throws IllegalArgumentException for a file outside that provider's
            // configured paths, and the exception is caught below.
            val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
            // The read grant lets the chosen player open the content URI.
            startActivity(
                Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "audio/*")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            )
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "play: $e")
        } catch (e: ActivityNotFoundException) {
            Log.e(TAG, "play: no app for audio")
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, once the dialog's window exists.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private companion object {
        const val TAG = "ConvertSuccessfully"
    }
}
