/*
 * Builds the rows of the options sheet and passes taps back to the caller. The constructor flags
 * fix the row set, and a no-argument construction gives a video sheet labelled to add to
 * favourites. buildOptions runs in onViewCreated and fills keys in step with the rows, so the key
 * at index i belongs to row i. Taps come from VideoOptionAdapter into onVideoOptionClick, which
 * notifies every listener that is set. mActivity lives from onAttach to onDetach and the binding
 * from onCreateView to onDestroyView; rows are built only while both exist.
 */
package com.caldarel.hdvideoplayer.ui.allvideo

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.FragmentVideoOptionBotomSheetBinding
import com.caldarel.hdvideoplayer.ui.allvideo.adapter.VideoOptionAdapter
import com.caldarel.hdvideoplayer.ui.allvideo.adapter.VideoOptions

/**
 * The options sheet that the video and audio lists open from an item's menu.
 *
 * A video (isVideoFile) offers, by position: 0 convert to MP3, 1 add to or remove from
 * favourites, 2 add to playlist, 3 video cutter, 4 delete, 5 share, 6 rename, 7 file info.
 * An audio offers: 0 play, 1 favourite, 2 add to playlist, 3 rename, 4 delete, 5 share,
 * 6 file info. isFavourite picks the favourite row's label.
 *
 * A tap is reported to whichever listener the caller set: the position
 * ([OptionSelectedListener]), the position and the row, the row's label ([OptionSelected]) or
 * the option's key ([optionSelected]: "mp3", "play", "favourite", "playlist", "cut", "delete",
 * "share", "rename", "info"). The sheet itself stays open; the caller dismisses it.
 */
class VideoOptionBottomSheetFragment(
    private val isVideoFile: Boolean = true,
    private val isFavourite: Boolean = false
) : BottomSheetDialogFragment(), VideoOptionAdapter.VideoOptionsClickListener {

    /**
     * Each setter fills its own slot; calling one again replaces that slot's listener, and the
     * slots are independent, so a caller may set several at once.
     */
    private var listener: OptionSelectedListener? = null
    private var positionListener: ((Int, VideoOptions) -> Unit)? = null
    private var labelListener: OptionSelected? = null

    /** Receives the chosen option's key. */
    var optionSelected: ((String) -> Unit)? = null

    private var binding: FragmentVideoOptionBotomSheetBinding? = null
    private var mActivity: FragmentActivity? = null
    /**
     * Rebuilt by every buildOptions call and index-aligned with the rows given to the adapter.
     */
    private val keys = ArrayList<String>()

    /**
     * Same effect as BottomSheetLayoutListener, written inline: after the first layout pass it
     * styles the dialog's design_bottom_sheet container once.
     */
    private fun makeBottomSheetRounded(viewR: View, dialog: Dialog) {
        viewR.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed before the work, so the callback runs at most once even if the cast
                // below fails.
                viewR.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // A dialog that is not a BottomSheetDialog is left unstyled.
                val bottomSheetDialog = dialog as? BottomSheetDialog ?: return
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                bottomSheet?.setBackgroundResource(R.drawable.bg_rounded_cardview_transparent)
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireActivity succeeds because the fragment is attached here; the reference is dropped
        // in onDetach.
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVideoOptionBotomSheetBinding.inflate(inflater, container, false)
        // With no dialog, no rounding listener is added.
        dialog?.let { dialog ->
            binding?.root?.let { view ->
                makeBottomSheetRounded(view, dialog)
            }
        }
        return binding?.root
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an activity no rows are built and the list stays empty.
        val activity = mActivity ?: return
        val options = buildOptions()
        binding?.rvVideoOption?.layoutManager = LinearLayoutManager(requireContext())
        // This fragment is the click listener, so taps reach onVideoOptionClick with the row's
        // position.
        binding?.rvVideoOption?.adapter = VideoOptionAdapter(activity, options, this)
    }

    /** The rows in the order given above; keys holds each row's key at the same index. */
    private fun buildOptions(): List<VideoOptions> {
        val options = ArrayList<VideoOptions>()
        // Cleared first so a view recreated after onDestroyView does not append a second set of
        // keys and break the index match.
        keys.clear()
        fun add(key: String, label: String, icon: Int) {
            keys.add(key)
            // options.size before the add is the new row's index: the first row gets 0, the second
            // 1, matching its key's index.
            options.add(VideoOptions(options.size, label, drawable(icon)))
        }
        // The favourite row is position 1 in both sheets; only its label and icon depend on
        // isFavourite.
        val favouriteLabel =
            getString(if (isFavourite) R.string.remove_from_favourites else R.string.add_to_favourites)
        val favouriteIcon =
            if (isFavourite) R.drawable.baseline_favorite else R.drawable.baseline_favorite_border
        // Example: rename is position 6 for a video but 3 for an audio, so a position listener
        // must know which sheet it opened, while the key listener gets "rename" either way.
        if (isVideoFile) {
            add(KEY_MP3, getString(R.string.convert_to_mp3), R.drawable.convert_audio)
            add(KEY_FAVOURITE, favouriteLabel, favouriteIcon)
            add(KEY_PLAYLIST, getString(R.string.add_to_playlist), R.drawable.ic_video_playlist)
            add(KEY_CUT, getString(R.string.video_cutter), R.drawable.edit_menu_icon24)
            add(KEY_DELETE, getString(R.string.delete), R.drawable.ic_delete_menu)
            add(KEY_SHARE, getString(R.string.share), R.drawable.ic_share_menu)
            add(KEY_RENAME, getString(R.string.rename), R.drawable.edit_24px)
            add(KEY_INFO, getString(R.string.file_info), R.drawable.ic_info_menu)
        } else {
            add(KEY_PLAY, getString(R.string.play), R.drawable.ic_play)
            add(KEY_FAVOURITE, favouriteLabel, favouriteIcon)
            add(KEY_PLAYLIST, getString(R.string.add_to_playlist), R.drawable.ic_video_playlist)
            add(KEY_RENAME, getString(R.string.rename), R.drawable.edit_24px)
            add(KEY_DELETE, getString(R.string.delete), R.drawable.ic_delete_menu)
            add(KEY_SHARE, getString(R.string.share), R.drawable.ic_share_menu)
            add(KEY_INFO, getString(R.string.file_info), R.drawable.ic_info_menu)
        }
        return options
    }

    /** A missing icon leaves the row blank rather than dropping it, so positions stay fixed. */
    private fun drawable(res: Int): Drawable =
        ContextCompat.getDrawable(requireContext(), res) ?: ColorDrawable(Color.TRANSPARENT)

    override fun onVideoOptionClick(item: VideoOptions, position: Int) {
        // Listeners are called in a fixed order: position, position with row, label, then key; any
        // that is null is skipped.
        listener?.onOptionSelected(position)
        positionListener?.invoke(position, item)
        // The label is the localized getString text, so it changes with the device language,
        // unlike the key.
        labelListener?.onItemSelected(item.name)
        // A position outside keys sends no key instead of throwing.
        keys.getOrNull(position)?.let { key -> optionSelected?.invoke(key) }
    }

    /**
     * The listeners live only in these fields, so a sheet recreated by the system has none until
     * the caller sets one again.
     */
    fun setOptionSelected(listener: OptionSelectedListener) {
        this.listener = listener
    }

    /**
     * Lambda form, receiving both the position and the tapped row.
     */
    fun setOptionSelected(listener: (Int, VideoOptions) -> Unit) {
        this.positionListener = listener
    }

    fun setOptionSelected(listener: OptionSelected) {
        this.labelListener = listener
    }

    interface OptionSelectedListener {
        fun onOptionSelected(selectedPosition: Int)
    }

    /**
     * Receives the row's shown label, which depends on the language and on isFavourite.
     */
    interface OptionSelected {
        fun onItemSelected(selected: String)
    }

    /**
     * Fixed keys sent to optionSelected; callers can compare against these constants instead of
     * labels.
     */
    companion object {
        const val KEY_MP3 = "mp3"
        const val KEY_PLAY = "play"
        const val KEY_FAVOURITE = "favourite"
        const val KEY_PLAYLIST = "playlist"
        const val KEY_CUT = "cut"
        const val KEY_DELETE = "delete"
        const val KEY_SHARE = "share"
        const val KEY_RENAME = "rename"
        const val KEY_INFO = "info"
    }
}
