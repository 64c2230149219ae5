/*
 * A bottom-sheet dialog listing up to three playlist actions (remove from playlist, share, file
 * info) that reports the tapped row's position to an OptionSelectedListener given through
 * setOptionSelected. onAttach stores the activity and onCreateView inflates the layout and
 * schedules a one-time rounded background for the sheet. onViewCreated builds the options and
 * adapter only while that activity is held, and onDetach clears it. A tap that arrives before a
 * listener is set is dropped.
 */
package com.caldarel.hdvideoplayer.ui.playlist.singleplaylist.bottomsheet

import android.app.Dialog
import android.content.Context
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
import com.caldarel.hdvideoplayer.databinding.FragmentVideoOptionPlaylistBotomSheetBinding
import com.caldarel.hdvideoplayer.ui.allvideo.adapter.VideoOptions

class VideoOptionPlaylistBottomSheetFragment : BottomSheetDialogFragment(),
    VideoOptionPlaylistAdapter.VideoOptionsClickListener {

    private var listener: OptionSelectedListener? = null
    private var binding: FragmentVideoOptionPlaylistBotomSheetBinding? = null
    private var mActivity: FragmentActivity? = null


    /**
     * Runs its work on the content view's first global layout pass and removes itself at once, so
     * the background of the dialog's design_bottom_sheet frame is replaced one time with a rounded
     * transparent drawable.
     */
    private fun makeBottomSheetRounded(viewR: View, dialog: Dialog) {
        viewR.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewR.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The cast relies on the dialog being the BottomSheetDialog that
                // BottomSheetDialogFragment creates.
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {

                    bottomSheet.setBackgroundResource(R.drawable.bg_rounded_cardview_transparent)
                }
            }
        })
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVideoOptionPlaylistBotomSheetBinding.inflate(inflater, container, false)
        // dialog is null when the fragment is not shown as a dialog, and then no rounding is
        // scheduled.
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

    /**
     * Only the row position is passed on, not the option's id. The two match only while every
     * drawable below resolves.
     */
    override fun onVideoOptionClick(item: VideoOptions, position: Int) {
        listener?.onOptionSelected(position)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity?.let { activity ->

            val videoList = ArrayList<VideoOptions>()

            // An option is added only when its drawable resolves, so a missing icon drops that row
            // and shifts the positions of the rows after it.
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_delete_menu)?.let {
                videoList.add(VideoOptions(0, getString(R.string.remove_from_playlist), it))
            }
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_share_menu)?.let {
                videoList.add(VideoOptions(1, getString(R.string.share), it))
            }
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_info_menu)?.let {
                videoList.add(VideoOptions(2, getString(R.string.file_info), it))
            }

            // The activity is the Context the adapter uses for Glide icon loads.
            val adapter = VideoOptionPlaylistAdapter(activity, videoList, this)

            binding?.rvVideoOption?.layoutManager = LinearLayoutManager(requireContext())
            binding?.rvVideoOption?.adapter = adapter
        }
    }

    /**
     * The listener is kept until replaced and is not cleared on detach.
     */
    fun setOptionSelected(listener: OptionSelectedListener) {
        this.listener = listener
    }

    interface OptionSelectedListener {
        fun onOptionSelected(position: Int)
    }
}
