/*
 * Helpers for fragments: one places an invisible view at another view's screen position, and the
 * other reads the theme's surface color.
 */
package com.cyveDex.ui.main.base

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.google.android.material.color.MaterialColors
import com.cyveDex.R

abstract class BaseFragment : Fragment() {

    /**
     * Copies popupSource's screen x and y into the margins of an invisible 30x40 view; because the
     * container is cleared first, only the newest placeholder remains.
     */
    fun fixPopup(container: FrameLayout, popupSource: View): View {
        val paramFix = View(container.context)
        val paramsFix = RelativeLayout.LayoutParams(30, 40)
        val location = IntArray(2)
        popupSource.getLocationOnScreen(location)
        paramFix.visibility = View.INVISIBLE
        paramsFix.topMargin = location[1]
        paramsFix.leftMargin = location[0]
        paramFix.layoutParams = paramsFix
        container.removeAllViews()
        container.addView(paramFix)
        return paramFix
    }

    /**
     * Returns white when the theme lacks colorSurface, and throws if the fragment is detached.
     */
    fun getThemeBackgroundColor(): Int {
        return MaterialColors.getColor(
            requireContext(),
            R.attr.colorSurface,
            Color.WHITE
        )
    }
}
