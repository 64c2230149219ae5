/*
 * Lets the user add one video, passed in the fragment arguments under "video", to an existing
 * playlist or to a newly named one from a bottom sheet. Existing playlists arrive from the view
 * model's playlistVideosCount and are listed through CreateNewPlaylistAdapter, and tapping a row
 * inserts the video into that playlist at once. A new playlist is named in an alert dialog and
 * handed to the view model. When insertPlaylist then reports true, the video is inserted under the
 * view model's playListId. Both paths end when insertedMsg answers, which shows a toast, hides the
 * keyboard and dismisses the sheet.
 */
package com.caldarel.hdvideoplayer.ui.playlist.bottomsheet_playlist_selection

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.database.sqlite.SQLiteConstraintException
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.CreateNewPlaylistBottomsheetBinding
import com.caldarel.hdvideoplayer.ui.playlist.model.PlaylistWithVideos
import com.caldarel.hdvideoplayer.ui.playlist.model.VideoEntityPlayList
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.EventObserver

import dagger.hilt.android.AndroidEntryPoint

/**
 * Covers the deprecated Bundle.getSerializable(String) call in onCreate.
 */
@Suppress("DEPRECATION")
@AndroidEntryPoint
class CreateNewPlaylistBottomsheet : Hilt_CreateNewPlaylistBottomsheet(),
    CreateNewPlaylistAdapter.PlaylistVideoClickListener {

    /**
     * Null until onCreateView inflates the layout, so every access goes through safe calls.
     */
    private var binding: CreateNewPlaylistBottomsheetBinding? = null
    /**
     * Set in onAttach and cleared in onDetach. It serves as the context for toasts and the name
     * dialog, and observers are registered only while it is non-null.
     */
    private var mActivity: FragmentActivity? = null
    private var listener: PlaylistSavedListener? = null
    /**
     * Scoped to this fragment by viewModels(), so the playlist list, the insert event and the
     * result message all come from one instance.
     */
    val mViewModel: PlayListSelectionViewModel by viewModels()
    /**
     * Stays null when the arguments carry no "video" entry, and insertVideoToPlaylists then
     * inserts nothing.
     */
    private var video: Video? = null


    interface PlaylistSavedListener {
        fun onPlaylistSaved(isSaved: Boolean)
    }

    fun setPlaylistSaved(listener: PlaylistSavedListener) {
        this.listener = listener
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mActivity = requireActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // The nullable cast turns a missing key into null instead of throwing.
            video = it.getSerializable("video") as Video?
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CreateNewPlaylistBottomsheetBinding.inflate(inflater, container, false)
        // The dialog exists because this fragment is shown as a bottom sheet dialog. The rounded
        // background is applied only after the first layout pass.
        dialog?.let { bottomSheetDialog ->
            binding?.root?.let {
                makeBottomSheetRounded(it, bottomSheetDialog)
            }
        }
        binding?.clCreateNew?.setOnClickListener {
            openDialogue()
        }


        return binding?.root
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (mActivity != null) {
            mViewModel.playlistVideosCount.observe(viewLifecycleOwner, Observer {
                // An empty list leaves the RecyclerView as it was, keeping any earlier adapter.
                if (it.isNotEmpty()) {
                    populatePlaylists(it)
                }
            })
            mViewModel.insertPlaylist.observe(viewLifecycleOwner, EventObserver {
                // playListId is read at the moment the event arrives, so the new playlist's id
                // must already be stored in the view model when it emits true.
                if (it) {
                    insertVideoToPlaylists(mViewModel.playListId.toLong())
                }
            })

            mViewModel.insertedMsg.observe(viewLifecycleOwner, Observer
            {
                if (it.isNotEmpty()) {
                    // The exact text "inserted" means success. Any other non-empty text is treated
                    // as a message and shown after the sheet is dismissed.
                    if (it == "inserted") {
                        Toast.makeText(
                            mActivity,
                            getString(R.string.inserted_successfully),
                            Toast.LENGTH_SHORT
                        )
                            .show()

                        AppUtils.hideKeyboard(this)
                        dismiss()
                    } else {
                        AppUtils.hideKeyboard(this)
                        dismiss()
                        Toast.makeText(mActivity, it.toString(), Toast.LENGTH_SHORT)
                            .show()
                    }
                }

            })

        }
    }

    /**
     * Copies the video's fields into a VideoEntityPlayList row tagged with the target playlist id.
     * Exceptions thrown synchronously while building the row or calling the view model are printed
     * rather than propagated.
     */
    private fun insertVideoToPlaylists(playListId: Long) {
        try {

            video?.let {
                val playListItem = VideoEntityPlayList(
                    id = it.id,
                    contentUri = it.contentUri.toString(),
                    title = it.title,
                    duration = it.duration,
                    date = it.date,
                    size = it.size,
                    orignalpath = it.orignalpath,
                    playlist_id = playListId,
                )
                mViewModel.insertVideoToPlayList(playListItem)

            }
        } catch (e: SQLiteConstraintException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun populatePlaylists(it: List<PlaylistWithVideos>) {
        val playlists = it
        if (playlists.isNotEmpty()) {
            // Each emission builds a fresh adapter over the new list, with this sheet as the click
            // listener.
            val adapter = CreateNewPlaylistAdapter(requireContext(), playlists, this@CreateNewPlaylistBottomsheet)
            binding?.rvPlaylist?.layoutManager = LinearLayoutManager(requireContext())
            binding?.rvPlaylist?.adapter = adapter
        }
    }

    private fun makeBottomSheetRounded(view: View, dialog: Dialog) {
        // Waits for layout so the dialog's design_bottom_sheet container exists, then removes
        // itself so the background is set once.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // The cast assumes the fragment's dialog is a BottomSheetDialog, and it throws
                // otherwise.
                val bottomSheet = (dialog as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.setBackgroundResource(R.drawable.bg_rounded_cardview_transparent)
            }
        })
    }

    override fun onPlaylistVideoClick(item: PlaylistWithVideos, position: Int) {
        insertVideoToPlaylists(item.playlist.id)

    }


    private fun openDialogue() {
        val dialogView: View =
            LayoutInflater.from(mActivity).inflate(R.layout.create_playlist_dialogue, null)
        val cancelBtn = dialogView.findViewById<TextView>(R.id.btn_cancels)
        val okBtn = dialogView.findViewById<TextView>(R.id.btn_oks)
        val playlistName = dialogView.findViewById<EditText>(R.id.playlist_name)
        val builder = AlertDialog.Builder(mActivity)
        builder.setView(dialogView)
        val alert = builder.create()
        // An empty name shows a toast and keeps the dialog open. Otherwise the trimmed name goes
        // to the view model, whose insertPlaylist event later adds the video.
        okBtn.setOnClickListener {
            if (playlistName.text
                    .toString().isEmpty()
            ) {
                Toast.makeText(mActivity, "Please enter playlist name", Toast.LENGTH_SHORT)
                    .show()
            } else {
                mViewModel.insertPlaylist(playlistName.text.toString().trim())
                playlistName.clearFocus()


                mActivity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                alert.dismiss()
            }
        }
        cancelBtn.setOnClickListener {
            alert.dismiss()
        }
        // A transparent window background lets the inflated layout's own background show.
        alert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The width is applied once the dialog is shown, when its window attributes are in effect.
        alert.setOnShowListener {
            adjustDialogWidth(alert, this@CreateNewPlaylistBottomsheet, it)
        }
        alert.show()
    }

    // Widens the dialog to 85% of the screen width
    private fun adjustDialogWidth(
        alert: AlertDialog, createNewPlaylistBottomsheet: CreateNewPlaylistBottomsheet,
        function: DialogInterface?
    ) {
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(alert.window?.attributes)


        // For example, a screen 1080 pixels wide gives 1080 × 0.85 = 918 pixels.
        layoutParams.width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        alert.window?.attributes = layoutParams
    }


}
