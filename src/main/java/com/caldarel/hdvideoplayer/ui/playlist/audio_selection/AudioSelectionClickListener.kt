/*
 * Only kind 9 does anything: it dismisses target, which must then be a DialogFragment or the cast
 * throws; other kinds ignore the click.
 */
package com.caldarel.hdvideoplayer.ui.playlist.audio_selection

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * A click listener shared by several screens; [kind] picks what a click on the view does to
 * [target]. Kind 9: the action button of a bottom sheet closes the sheet.
 */
class AudioSelectionClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            9 -> (target as DialogFragment).dismiss()
        }
    }
}
