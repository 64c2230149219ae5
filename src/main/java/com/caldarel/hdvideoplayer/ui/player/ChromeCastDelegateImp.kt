/*
 * Builds the ChromecastConnection lazily and sends a link to it as a live mp4 stream. A toast
 * reports when nothing was sent.
 */
package com.caldarel.hdvideoplayer.ui.player

import android.app.Activity
import android.widget.Toast
import com.caldarel.hdvideoplayer.utils.chromecast.ChromecastConnection

/** The casting a screen delegates to; the connection is made for the first activity attached. */
class ChromeCastDelegateImp : ChromeCastDelegate {

    override var mChromecastConnection: ChromecastConnection? = null

    override fun attachActivity(activity: Activity) {
        if (mChromecastConnection == null) mChromecastConnection = ChromecastConnection(activity)
    }

    override fun loadRemoteMediaForStreaming(activity: Activity, url: String) {
        attachActivity(activity)
        // A null connection and a false result both count as not sent.
        val sent = mChromecastConnection?.loadRemoteMedia(url, "video/mp4", live = true) == true
        if (!sent) Toast.makeText(activity, "No cast device connected", Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * A static form of attachActivity for Java callers.
         */
        @JvmStatic
        fun attachActivity(delegate: ChromeCastDelegateImp, activity: Activity) {
            delegate.attachActivity(activity)
        }
    }
}
