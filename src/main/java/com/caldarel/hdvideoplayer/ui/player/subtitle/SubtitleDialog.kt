/*
 * Builds the subtitle sheet in code from what the player activity holds. It lists subtitle files
 * found beside the current video and the text tracks of the shared player, shows "No subtitles"
 * when both are empty, and adds buttons to pick a file and to open CustomizationDialog. Every
 * choice goes either to the activity's applySubtitle or to the player's track selection, and the
 * sheet then dismisses itself.
 */
package com.caldarel.hdvideoplayer.ui.player.subtitle

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.media3.common.C
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldarel.hdvideoplayer.ui.player.PlayerVideoActivity
import com.caldarel.hdvideoplayer.ui.videos.model.filePath
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * Subtitles of the playing video: the subtitle files beside it, the text tracks it carries, a file
 * picked by the user, and the look of the text (CustomizationDialog).
 */
@UnstableApi
@AndroidEntryPoint
class SubtitleDialog : Hilt_SubtitleDialog() {

    /**
     * Registered as a property, so it exists before the fragment is created; a cancelled picker
     * gives null and leaves the sheet open.
     */
    private val pickSubtitle = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        if (uri != null) {
            (activity as? PlayerVideoActivity)?.applySubtitle(uri)
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setPadding(32, 32, 32, 32) }
        val player = activity as? PlayerVideoActivity

        // The current video is listvideos[position]; an index out of range, a missing path or
        // another host activity all give an empty list.
        val files = player?.let { findSubtitlesBeside(it.listvideos.getOrNull(it.position)?.filePath(context)) }.orEmpty()
        if (files.isNotEmpty()) {
            root.addView(RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = AvailableSubtitlesAdapter(files) { sub ->
                    player?.applySubtitle(Uri.fromFile(File(sub.path)))
                    dismiss()
                }
            })
        }

        val languages = textTrackLanguages()
        if (languages.isNotEmpty()) {
            root.addView(RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                // index counts across all text-track groups, in the order textTrackLanguages built
                // the list, so the name itself is not needed.
                adapter = LanguageAdapter(languages) { _, index ->
                    selectTextTrack(index)
                    dismiss()
                }
            })
        }
        if (files.isEmpty() && languages.isEmpty()) {
            root.addView(TextView(context).apply { text = "No subtitles" })
        }
        root.addView(Button(context).apply {
            text = "Open subtitle file"
            setOnClickListener { pickSubtitle.launch(arrayOf("application/x-subrip", "text/vtt", "text/*", "*/*")) }
        })
        root.addView(Button(context).apply {
            text = "Customize"
            setOnClickListener {
                // Shown on the parent's manager because this sheet is dismissed right after, and a
                // child dialog would go with it.
                CustomizationDialog().show(parentFragmentManager, "subtitleCustomization")
                dismiss()
            }
        })
        return root
    }

    /** Text tracks of the playing item, one entry per track (its language or "Track n"). */
    private fun textTrackLanguages(): List<String> {
        val groups = PlayerVideoActivity.player?.currentTracks?.groups ?: return emptyList()
        val names = ArrayList<String>()
        groups.filter { it.type == C.TRACK_TYPE_TEXT }.forEach { group ->
            for (i in 0 until group.length) {
                // The order must match selectTextTrack's walk. Unlabelled tracks get a 1-based
                // number counted over all entries: groups [en, none] and [fr] give en, Track 2,
                // fr.
                names.add(group.getTrackFormat(i).language ?: "Track ${names.size + 1}")
            }
        }
        return names
    }

    private fun selectTextTrack(index: Int) {
        val player = PlayerVideoActivity.player ?: return
        var remaining = index
        player.currentTracks.groups.filter { it.type == C.TRACK_TYPE_TEXT }.forEach { group ->
            if (remaining < group.length) {
                // Turns text back on and replaces any text override with this track. With groups
                // of 2 and 1 tracks and index 2, the first group leaves remaining at 0, so track 0
                // of the second group is chosen. The return leaves selectTextTrack and stops the
                // walk; an index past the end changes nothing.
                player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                    .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
                    .setOverrideForType(TrackSelectionOverride(group.mediaTrackGroup, remaining))
                    .build()
                return
            }
            remaining -= group.length
        }
    }

    companion object {
        private val SUBTITLE_EXTENSIONS = setOf("srt", "vtt", "ass", "ssa")

        /** Subtitle files in the video's folder whose name starts with the video's name. */
        fun findSubtitlesBeside(videoPath: String?): List<SubModel> {
            if (videoPath.isNullOrEmpty()) return emptyList()
            val video = File(videoPath)
            val folder = video.parentFile ?: return emptyList()
            // A folder that cannot be listed gives null, read as empty. Matching is by prefix and
            // case-sensitive: for movie.mp4, movie.en.SRT and movie2.srt match but Movie.srt does
            // not. Sizes are whole KB rounded down, so 1500 bytes shows as 1 KB.
            return folder.listFiles().orEmpty()
                .filter { it.isFile && it.extension.lowercase() in SUBTITLE_EXTENSIONS && it.name.startsWith(video.nameWithoutExtension) }
                .map { SubModel(it.name, it.absolutePath, "${it.length() / 1024} KB") }
        }
    }
}
