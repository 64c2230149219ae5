/*
 * Image view whose outline is a rounded rectangle, with its drawing clipped to that outline.
 */
package com.caldarel.hdvideoplayer.utils

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/** Thumbnail view with rounded corners (8 dp); the image is clipped to them. */
class CustomImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * 8 dp in pixels, for example 22 px at density 2.75; it is fixed when the view is built.
     */
    private val cornerRadius = 8f * resources.displayMetrics.density

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Reads the view's current size each time the outline is built.
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
            }
        }
        // Without this, the outline would shape only the shadow, not the drawn image.
        clipToOutline = true
    }
}
