package com.caldarel.hdvideoplayer.ui.splash

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CompletableDeferred
import kotlin.jvm.internal.Ref

// Runs one of the splash screen callbacks: kind 0 selects the first, any other value the second.
class SplashDeferredActions(
    val watchedFlag: Ref.BooleanRef,
    val activity: FragmentActivity,
    val deferred: CompletableDeferred<Any?>,
    val preferredConsentStatus: Int,
    val kind: Int,
) : Function0<Any?> {

    /**
     * Kind 0 selects onFirstAdLoaded; every other value, including negatives, selects
     * onSecondAdLoaded. All four fields pass through unchanged, and the callback's result is
     * returned.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> SplashFragment.onFirstAdLoaded(watchedFlag, activity, deferred, preferredConsentStatus)
            else -> SplashFragment.onSecondAdLoaded(watchedFlag, activity, deferred, preferredConsentStatus)
        }
    }
}
