/*
 * Lottie font delegate that returns Typeface.DEFAULT for every requested font family name.
 */
package com.caldarel.hdvideoplayer.ui.player

import android.graphics.Typeface
import com.airbnb.lottie.FontAssetDelegate

class UpdateLottieAnimationFontDelegate : FontAssetDelegate() {
    override fun fetchFont(fontFamily: String): Typeface {
        return Typeface.DEFAULT
    }
}
