/*
 * Native ad video callbacks that only pass the end-of-video event on to the default handling.
 */
package com.caldarel.hdvideoplayer.ads

import com.google.android.gms.ads.VideoController

class NativeAdVideoLifecycleCallbacks : VideoController.VideoLifecycleCallbacks() {
    override fun onVideoEnd() {
        super.onVideoEnd()
    }
}
