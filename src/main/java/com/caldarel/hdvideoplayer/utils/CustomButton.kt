/*
 * A button that shows its label as written instead of in the theme's all-caps style.
 */
package com.caldarel.hdvideoplayer.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** The app's button: its label keeps the case it was written in. */
class CustomButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {
    /**
     * Runs after the superclass has read attrs, so it overrides textAllCaps set in a layout or
     * style.
     */
    init {
        isAllCaps = false
    }
}
