/*
 * Starts a looping animation on a row's indicator view and leaves every other kind of view
 * untouched; calling it again while the animation runs changes nothing.
 */
package com.caldarel.hdvideoplayer.utils

import android.graphics.drawable.Animatable
import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/**
 * Starts the "now playing" animation of a list row: a Lottie view loops its animation, an image
 * view starts an animatable drawable. Its visibility is left to the caller.
 */
fun setAnimView(view: View) {
    when (view) {
        is LottieAnimationView -> {
            view.repeatCount = LottieDrawable.INFINITE
            // The check keeps repeated calls from starting the animation again while it already
            // runs.
            if (!view.isAnimating) view.playAnimation()
        }
        is ImageView -> (view.drawable as? Animatable)?.let { if (!it.isRunning) it.start() }
    }
}
