/*
 * Like UpdateLottieAnimationFontDelegate, every font family Lottie requests resolves to
 * Typeface.DEFAULT.
 */
package com.caldarel.hdvideoplayer.ui.player

import android.graphics.Typeface
import com.airbnb.lottie.FontAssetDelegate

class UpdateLottieAnimationbackFontDelegate : FontAssetDelegate() {
    override fun fetchFont(fontFamily: String): Typeface {
        return Typeface.DEFAULT
    }
}
