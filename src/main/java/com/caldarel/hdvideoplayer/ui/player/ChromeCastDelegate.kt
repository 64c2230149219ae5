/*
 * PlayerVideoActivity implements this by delegation to a ChromeCastDelegateImp created with each
 * activity instance.
 */
package com.caldarel.hdvideoplayer.ui.player

import android.app.Activity
import com.caldarel.hdvideoplayer.utils.chromecast.ChromecastConnection

/** Casting for a screen: its connection, and sending a streamed link to the receiver. */
interface ChromeCastDelegate {
    var mChromecastConnection: ChromecastConnection?

    fun attachActivity(activity: Activity)

    fun loadRemoteMediaForStreaming(activity: Activity, url: String)
}
