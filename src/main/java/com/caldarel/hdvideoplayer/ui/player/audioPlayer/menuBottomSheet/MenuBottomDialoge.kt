/*
 * Presents a full-screen bottom-sheet menu of five entries. Each tap sends a fixed code to the
 * shared listener and then dismisses the sheet. onCreateDialog stretches the window and hides the
 * system bars, onResume hides the navigation bar again, and onViewCreated wires the clicks and
 * strips inset padding. Every dismissal posts an empty "menuDialogDismissed" fragment result to
 * the parent fragment manager. The listener lives in the companion, so it outlives each dialog
 * until setlistner replaces or clears it.
 */
package com.caldarel.hdvideoplayer.ui.player.audioPlayer.menuBottomSheet

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caldarel.hdvideoplayer.databinding.FragmentMenuBottomDialogeBinding
import com.caldarel.hdvideoplayer.utils.AppUtils

class MenuBottomDialoge:BottomSheetDialogFragment() {

    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while attached.
     */
    private var mActivity: FragmentActivity?=null
    private var binding: FragmentMenuBottomDialogeBinding ?= null

    companion object{
        /**
         * Shared by all instances; while null, menu taps only dismiss the sheet.
         */
        var listner:OnMenuItemClickListner ?= null
        fun setlistner(listnern:OnMenuItemClickListner ?){
            listner = listnern
        }
    }

    /**
     * Codes are 1 album, 2 artis, 3 setAsRingtone, 4 share, 5 fileInfo; the listener runs before
     * dismiss, so it sees the menu choice before the dismissal result is posted.
     */
    private fun clicks(binding: FragmentMenuBottomDialogeBinding) {
        binding.album.setOnClickListener {
            listner?.menuItemClicked(1)
            this.dismiss()
        }
        binding.artis.setOnClickListener {
            listner?.menuItemClicked(2)
            this.dismiss()
        }
        binding.setAsRingtone.setOnClickListener {
            listner?.menuItemClicked(3)
            this.dismiss()
        }
        binding.share.setOnClickListener {
            listner?.menuItemClicked(4)
            this.dismiss()
        }
        binding.fileInfo.setOnClickListener {
            listner?.menuItemClicked(5)
            this.dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity=requireActivity()
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // If there is no window, the sheet keeps default sizing and bars; FLAG_LAYOUT_NO_LIMITS
        // lets the window extend past the screen insets.
        dialog.window?.let { window ->
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )

            val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
            // Bars stay hidden; a swipe brings them back only briefly.
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
            windowInsetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            // Makes the window fill the screen in both directions, not just the sheet's height.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return dialog
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding=FragmentMenuBottomDialogeBinding.inflate(inflater,container,false)
        return binding?.root
    }
    override fun onDetach() {
        super.onDetach()
        mActivity=null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Sent on every dismissal, including after a menu tap, so the parent can react by
        // listening on this key.
        parentFragmentManager.setFragmentResult("menuDialogDismissed", Bundle())
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume so the bar stays hidden after the dialog returns to the foreground.
        AppUtils.hideNavigationBarFromDialog(this)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wires clicks only when inflation produced a binding.
        binding?.let(::clicks)
        // Drop any system bar padding and consume the insets
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            v.setPadding(0, 0, 0, 0)
            // Consuming the insets keeps child views from applying system bar padding of their
            // own.
            WindowInsetsCompat.CONSUMED
        }
    }
}
