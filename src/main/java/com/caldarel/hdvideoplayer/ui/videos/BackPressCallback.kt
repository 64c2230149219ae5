/*
 * Intercepts back presses in the videos screen: each accepted press shows the app interstitial for
 * "PLAYER_SHOWN" through AdsManager, and the block run after the ad pops the nav_host back stack.
 * The fragment's isClickable flag locks out further presses for one second, so quick repeats
 * cannot start a second ad or pop twice.
 */
package com.caldarel.hdvideoplayer.ui.videos

import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BackPressCallback(private val fragment: VideosFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (fragment.isClickable) {
            fragment.isClickable = false
            fragment.lifecycleScope.launch {
                delay(1000)
                fragment.isClickable = true
            }
            // When mActivity is null nothing else happens, yet the press is still consumed because
            // the callback was created enabled.
            fragment.mActivity?.let {
                AdsManager.showAppInterstitialAd(
                    it, "PLAYER_SHOWN"
                ) {
                    // Pop the navigation back stack once the ad flow finishes
                    try {
                        it.findNavController(R.id.nav_host).popBackStack()
                    } catch (e: Exception) {
                        val exception = e.message
                        Log.e("NavigationError", "NavController not found: $exception")
                    }
                }
            }
        }
    }
}
