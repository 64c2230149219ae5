/*
 * Is a one-time layout callback: the caller adds it to root's ViewTreeObserver, and the first
 * finished layout pass styles the dialog.
 */
package com.caldarel.hdvideoplayer.ui.allvideo

import android.app.Dialog
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.caldarel.hdvideoplayer.R

/**
 * Rounds a bottom sheet once its first layout is done: it stops listening, finds the dialog's
 * design_bottom_sheet container and gives it the rounded transparent background. kind tells which
 * sheet registered it; every sheet gets the same treatment.
 */
class BottomSheetLayoutListener(
    private val root: View,
    private val dialog: Dialog,
    val kind: Int
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removed first, so later layout passes do not restyle the sheet.
        root.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // If the dialog has no design_bottom_sheet view, nothing changes.
        dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            ?.setBackgroundResource(R.drawable.bg_rounded_cardview_transparent)
    }
}
