/*
 * Shows and edits the bookmarks of one video in a bottom sheet. Bookmarks are read and written
 * through the activity-scoped PlayerViewModel, and playback is driven through the player held
 * statically by PlayerVideoActivity. newInstance puts the video URI and a fallback position into
 * the arguments and sets the listener. onViewCreated starts collecting that URI's bookmarks into
 * the adapter, takes one snapshot of duration and position for the sheet's time bar, and wires up
 * the buttons.
 */
package com.caldarel.hdvideoplayer.ui.player.bookmark

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldarel.hdvideoplayer.databinding.DialogVideoBookmarkBinding
import com.caldarel.hdvideoplayer.databinding.DialogueEditBookmarkBinding
import com.caldarel.hdvideoplayer.ui.player.PlayerVideoActivity
import com.caldarel.hdvideoplayer.ui.player.PlayerViewModel
import com.caldarel.hdvideoplayer.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The bookmarks of the playing video: plus marks the current position, a tap jumps to a mark,
 * and each can be renamed or deleted. The player's time bar is told of each removal.
 */
@UnstableApi
@AndroidEntryPoint
class VideoBookmarkDialogFragment : Hilt_VideoBookmarkDialogFragment() {

    /**
     * Shared with the activity, so changes made here go through the same ViewModel the player
     * screen uses.
     */
    private val viewModel: PlayerViewModel by activityViewModels()
    private var binding: DialogVideoBookmarkBinding? = null
    /**
     * A plain field set by newInstance. The system restores the arguments when it recreates the
     * fragment, but not this field.
     */
    var listener: BookmarkRemoveListener? = null

    private val videoUri: String
        get() = arguments?.getString(ARG_VIDEO_URI).orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogVideoBookmarkBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = VideoBookmarkAdapter(
            onClick = { PlayerVideoActivity.player?.seekTo(it.position) },
            onRename = { rename(it) },
            onDelete = {
                viewModel.deleteBookmark(it)
                listener?.onBookmarkRemove()
            }
        )
        binding?.rvVideoBookmark?.layoutManager = LinearLayoutManager(requireContext())
        binding?.rvVideoBookmark?.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view's lifecycle scope, so collection stops when the view is destroyed,
            // and each new list replaces the adapter's contents.
            viewModel.getVideoBookmarksByUri(videoUri).collectLatest { adapter.submitList(it) }
        }
        val player = PlayerVideoActivity.player
        // Player.duration is C.TIME_UNSET, a negative value, while the duration is unknown, and
        // takeIf turns that into 0.
        val duration = player?.duration?.takeIf { it > 0 } ?: 0L
        // The live player wins, and the argument is used only when there is no player. These
        // values are read once, so the bar and labels stay fixed while the sheet is open.
        val position = player?.currentPosition ?: arguments?.getLong(ARG_POSITION) ?: 0L
        binding?.exoProgress?.setDuration(duration)
        binding?.exoProgress?.setPosition(position)
        binding?.exoPosition?.text = AppUtils.stringForTime(position) ?: ""
        binding?.exoDuration?.text = AppUtils.stringForTime(duration) ?: ""
        binding?.btnBack?.setOnClickListener { dismiss() }
        binding?.exoPlayPause?.setOnClickListener {
            PlayerVideoActivity.player?.let { if (it.isPlaying) it.pause() else it.play() }
        }
        binding?.plus?.setOnClickListener {
            // Marks the player's position at the moment of the tap, falling back to the snapshot
            // when there is no player.
            val at = PlayerVideoActivity.player?.currentPosition ?: position
            viewModel.addBookmark(VideoBookmark(videoUri = videoUri, position = at))
            // onBookmarkRemove also fires after an add, so the listener hears of every change,
            // including additions.
            listener?.onBookmarkRemove()
        }
    }

    private fun rename(bookmark: VideoBookmark) {
        val edit = DialogueEditBookmarkBinding.inflate(layoutInflater)
        edit.inputEditText.setText(bookmark.name)
        // The new name is trimmed. A blank result leaves the bookmark unnamed, and the adapter
        // then shows its numbered default.
        AlertDialog.Builder(requireContext())
            .setView(edit.root)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                viewModel.renameBookmark(bookmark.copy(name = edit.inputEditText.text.toString().trim()))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDialogDismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val ARG_VIDEO_URI = "videoUri"
        private const val ARG_POSITION = "position"

        fun newInstance(videoUri: String, position: Long, listener: BookmarkRemoveListener): VideoBookmarkDialogFragment =
            VideoBookmarkDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_VIDEO_URI, videoUri)
                    putLong(ARG_POSITION, position)
                }
                this.listener = listener
            }
    }
}
