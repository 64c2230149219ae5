/*
 * Carries the downloader's two values under the keys "action" and "url"; navigation takes the
 * route from actionId and gives the destination the bundle that arguments builds on each read.
 */
package com.caldarel.hdvideoplayer

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Global action to the downloader screen. action true opens url at once; the defaults open the
 * downloader without a link.
 */
data class DownloaderMainFragmentAction(
    val action: Boolean = false,
    val url: String = ""
) : NavDirections {
    override val actionId: Int = R.id.action_global_downloaderMainFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("action", this.action)
            result.putString("url", this.url)
            return result
        }
}
