/*
 * Shows a bottom sheet that puts one Audio, read from the "audio" argument, into a playlist. The
 * user either taps an existing playlist in the list or names a new one in a dialog. A row tap
 * calls insertAudioToPlaylists with that playlist's id. A new playlist goes through
 * mViewModel.insertPlaylist, and its true event then runs the same insertion with
 * mViewModel.playListId. The view model's insertedMsg then closes the sheet, with a toast for any
 * message other than "inserted".
 */
package com.caldarel.hdvideoplayer.ui.playlist.audio_selection.create_new_playlist

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.CreateNewPlaylistBottomsheetBinding
import com.caldarel.hdvideoplayer.ui.playlist.model.PlaylistwithAudioCount
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.utils.EventObserver

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateNewPlaylistAudioBottomsheet : Hilt_CreateNewPlaylistAudioBottomsheet(),
    CreateNewPlaylistAudioAdapter.PlaylistVideoClickListener {

    interface PlaylistSavedListener {
        fun onPlaylistSaved(isSaved: Boolean)
    }

    /**
     * Scoped to this fragment by viewModels(), so the playlist data, playListId and messages last
     * only as long as this sheet.
     */
    val mViewModel: PlayListSelectionAudioViewModel by viewModels()
    private var mActivity: FragmentActivity? = null
    private var binding: CreateNewPlaylistBottomsheetBinding? = null
    private var listener: PlaylistSavedListener? = null
    /**
     * Track to copy into a playlist, set once in onCreate; while it is null,
     * insertAudioToPlaylists inserts nothing.
     */
    private var audio : Audio? = null

    fun setPlaylistSaved(listener: PlaylistSavedListener){
        this.listener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept so the dialog and toasts have a context; onDetach sets it back to null.
        mActivity = requireActivity()
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(arguments !=null){
            // A missing key gives null, which the nullable cast passes through; a stored value of
            // another type would throw ClassCastException here.
            audio = arguments?.getSerializable("audio") as Audio?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CreateNewPlaylistBottomsheetBinding.inflate(inflater,container,false)
        // The dialog exists only when the fragment is shown as a dialog, so the rounding is
        // skipped otherwise.
        val dialog = dialog
        if (dialog != null) {
            binding?.root?.let { makeBottomSheetRounded(it, dialog) }
        }
        binding?.clCreateNew?.setOnClickListener{
            openDialogue()
        }

        return binding?.root
    }

    private fun makeBottomSheetRounded(view: View, dialog: Dialog) {

        // The design_bottom_sheet container is looked up only after the first layout pass, and the
        // listener removes itself so this runs once.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                view.viewTreeObserver.removeOnGlobalLayoutListener(this)


                // BottomSheetDialogFragment builds a BottomSheetDialog by default, which this cast
                // relies on.
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.setBackgroundResource(R.drawable.bg_rounded_cardview_transparent)
            }
        })



    }



    private fun openDialogue() {
        val inflater = LayoutInflater.from(mActivity)
        val alertCustomdialog = inflater.inflate(R.layout.create_playlist_dialogue, null)

        // Initialize views
        val btnCancel: TextView = alertCustomdialog.findViewById(R.id.btn_cancels)
        val btnOk: TextView = alertCustomdialog.findViewById(R.id.btn_oks)
        val editText: EditText = alertCustomdialog.findViewById(R.id.playlist_name)

        // Build the dialog
        val alertDialog = AlertDialog.Builder(mActivity).setView(alertCustomdialog).create()

        btnOk.setOnClickListener {
            // The empty check runs on the untrimmed text, while the stored name is trimmed, e.g. "
            // Road " is saved as "Road".
            if (editText.text.toString().isNotEmpty()) {
                mViewModel.insertPlaylist(editText.text.toString().trim())
                alertDialog.dismiss()
            } else {
                Toast.makeText(mActivity, "Please enter playlist name", Toast.LENGTH_SHORT).show()
            }
        }

        btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }

        // A transparent window background lets the custom layout's own background shape show
        // instead of the default dialog frame.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The width is applied once the dialog shows, at 85% of the screen, e.g. 1080 px wide
        // gives (1080 * 0.85).toInt() = 918 px.
        alertDialog.setOnShowListener {
            val displayMetrics = resources.displayMetrics
            val screenWidth = displayMetrics.widthPixels
            val desiredWidth = (screenWidth * 0.85).toInt()

            val layoutParams = WindowManager.LayoutParams().apply {
                // Copying the current attributes first means only the width changes and the other
                // window settings stay as they were.
                copyFrom(alertDialog.window?.attributes)
                width = desiredWidth
            }

            alertDialog.window?.attributes = layoutParams
        }
        alertDialog.show()
    }

    //inserting the selected audio into the playlist
    private fun insertAudioToPlaylists(playListId: Long)
    {
        // Exceptions thrown by the copy or the insert call are printed and not rethrown, so the
        // sheet stays open.
        try {
                var newAudio: Audio? = null
                if (audio != null) {
                    // Builds a copy of the track tied to playListId; if title, artist, path,
                    // albumName or type is null, return@let null leaves newAudio null and nothing
                    // is inserted.
                    newAudio = audio?.let {
                        Audio(
                            id = it.id,
                            title = it.title ?: return@let null,
                            artist = it.artist ?: return@let null,
                            artistId = it.artistId,
                            duration = it.duration,
                            path = it.path ?: return@let null,
                            albumName = it.albumName ?: return@let null,
                            albumId = it.albumId,
                            isFavourite = it.isFavourite,
                            playlist_id = playListId,
                            type = it.type ?: return@let null,
                            isChecked = it.isChecked
                        )
                    }
                }
                newAudio?.let {
                    mViewModel.insertAudioPlayList(it)
                }
        } catch (e: SQLiteConstraintException){
            e.printStackTrace()
        } catch (e: Exception){
            e.printStackTrace()
        }
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered only if onAttach has set mActivity.
        if(mActivity != null) {
            // observing playlists
            mViewModel.playlistVideosCount
                .observe(viewLifecycleOwner) { result ->
                    if(result.isNotEmpty()) {
                        // Each non-empty emission builds a new adapter with this sheet as the
                        // click listener; an empty list leaves any earlier adapter in place.
                        val adapter = CreateNewPlaylistAudioAdapter(requireContext(), result, this)
                        binding?.rvPlaylist?.layoutManager = LinearLayoutManager(requireContext())
                        binding?.rvPlaylist?.adapter = adapter
                    }
                }

            // observing playlist insertion
            mViewModel.insertPlaylist.observe(viewLifecycleOwner, EventObserver { result ->
                if (result){
                    // Only a true result inserts, and it uses the id the view model holds for the
                    // newly created playlist, not a row the user tapped.
                    insertAudioToPlaylists(mViewModel.playListId)
                }
            })

            // observing inserted msg
            mViewModel.insertedMsg.observe(viewLifecycleOwner, Observer { result ->
                if(result.isNotEmpty()){
                    // An empty message is ignored; "inserted" closes the sheet silently, and any
                    // other text closes it and shows that text as a toast.
                    when (result) {
                        "inserted" -> {
                            dismiss()
                        }
                        else -> {
                            dismiss()
                            Toast.makeText(mActivity,result,Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            })
        }
    }


    override fun onPlaylistVideoClick(item: PlaylistwithAudioCount, position: Int) {
         // A row tap inserts the track into the tapped playlist, using the id from its playlist
         // field.
         insertAudioToPlaylists(item.playlist.id)
    }
}
