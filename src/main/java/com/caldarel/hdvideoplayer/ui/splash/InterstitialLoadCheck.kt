/*
 * A load callback that reads the splash ad's loaded flag and resumes the waiting coroutine with
 * it.
 */
package com.caldarel.hdvideoplayer.ui.splash

import com.caldarel.hdvideoplayer.ads.AdsManager
import kotlinx.coroutines.CancellableContinuation

internal class InterstitialLoadCheck(
    private val cont: CancellableContinuation<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        val loaded = AdsManager.metainterstitialAdSplash?.isAdLoaded
        // A null ad leaves the coroutine suspended, and the isActive check skips a resume after
        // completion or cancellation.
        if (cont.isActive && loaded != null) {
            cont.resume(loaded, null)
        }
    }
}
