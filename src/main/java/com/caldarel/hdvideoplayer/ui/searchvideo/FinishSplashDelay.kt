/*
 * After a one-second suspend, clears the ad-showing flag and the global splash flag.
 */
package com.caldarel.hdvideoplayer.ui.searchvideo

import com.caldarel.hdvideoplayer.constent.splash
import com.caldarel.hdvideoplayer.utils.AppOpenManager
import kotlinx.coroutines.delay

suspend fun finishSplashDelay(){
    delay(1000)
    AppOpenManager.showingAd=false
    splash = false
}
