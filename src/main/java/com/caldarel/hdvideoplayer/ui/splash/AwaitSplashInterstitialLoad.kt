/*
 * Suspends while AdsManager loads the splash interstitial; the InterstitialLoadCheck callback
 * resumes with the loaded flag, and without it the coroutine waits until cancelled.
 */
package com.caldarel.hdvideoplayer.ui.splash

import androidx.fragment.app.FragmentActivity
import com.caldarel.hdvideoplayer.ads.AdsManager
import kotlinx.coroutines.suspendCancellableCoroutine

private suspend fun awaitSplashInterstitialLoad(activity: FragmentActivity): Boolean =
    suspendCancellableCoroutine { cont ->
        AdsManager.loadmetaInterstialAdSplash(activity, InterstitialLoadCheck(cont))
    }
