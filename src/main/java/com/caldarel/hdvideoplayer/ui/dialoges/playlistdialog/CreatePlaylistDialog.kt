/*
 * Builds the playlist-name dialog from a custom layout and checks each OK tap with refusal before
 * passing the name on. The taken names travel in the fragment arguments, so refusal reads them
 * afresh on every tap. The listener is a plain field that the caller sets after newInstance.
 */
package com.caldarel.hdvideoplayer.ui.dialoges.playlistdialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.caldarel.hdvideoplayer.R

/**
 * Asks for the name of a new playlist. An empty name and a name already taken (compared without
 * case, among the names handed to [newInstance]) are refused on the field and the dialog stays
 * open; any other name goes to the listener, trimmed, and the dialog closes.
 */
class CreatePlaylistDialog : DialogFragment() {

    interface OnCreateClickListener {
        fun onCreateClicked(name: String)
    }

    private var listener: OnCreateClickListener? = null

    fun setOnCreateClickListener(listener: OnCreateClickListener) {
        this.listener = listener
    }

    /** Answers the reason [name] is refused, or null when it may be created. */
    fun refusal(name: String): Int? {
        // A dialog built without newInstance has no arguments, so every non-empty name passes.
        val taken = arguments?.getStringArrayList(KEY_TAKEN_NAMES).orEmpty()
        val trimmed = name.trim()
        return when {
            trimmed.isEmpty() -> R.string.playlist_name_empty
            // Both sides are trimmed and compared without case: with "Road Trip " taken, " road
            // trip" is refused.
            taken.any { it.trim().equals(trimmed, ignoreCase = true) } -> R.string.playlist_name_taken
            else -> null
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogView = LayoutInflater.from(requireContext())
            .inflate(R.layout.create_playlist_dialogue, null)
        val btnCancel = dialogView.findViewById<TextView>(R.id.btn_cancels)
        val btnOk = dialogView.findViewById<TextView>(R.id.btn_oks)
        val editText = dialogView.findViewById<EditText>(R.id.playlist_name)
        editText.requestFocus()

        val dialog = AlertDialog.Builder(requireContext()).setView(dialogView).create()

        // These are plain views in the layout, not AlertDialog buttons, so nothing closes the
        // dialog unless dismiss is called. A refused name therefore leaves it open, with the error
        // shown on the field.
        btnOk.setOnClickListener {
            val name = editText.text.toString()
            val refused = refusal(name)
            if (refused != null) {
                editText.error = getString(refused)
            } else {
                // The trimmed name is passed on, the same text that refusal checked.
                listener?.onCreateClicked(name.trim())
                dismiss()
            }
        }
        btnCancel.setOnClickListener { dismiss() }

        // With a transparent window background, only the inflated layout's own background is
        // visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setOnShowListener {
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(dialog.window?.attributes)
            // 85% of the screen width, as the app's other playlist dialogs.
            layoutParams.width = (resources.displayMetrics.widthPixels * 0.85).toInt()
            dialog.window?.attributes = layoutParams
        }
        return dialog
    }

    companion object {
        private const val KEY_TAKEN_NAMES = "takenNames"

        /** [takenNames]: the names of the playlists that exist already. */
        @JvmStatic
        fun newInstance(takenNames: List<String> = emptyList()): CreatePlaylistDialog =
            CreatePlaylistDialog().apply {
                arguments = Bundle().apply {
                    // Copied into an ArrayList because that is the list type the Bundle stores;
                    // later changes to the caller's list do not reach the dialog.
                    putStringArrayList(KEY_TAKEN_NAMES, ArrayList(takenNames))
                }
            }
    }
}
