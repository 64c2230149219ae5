/*
 * One callback with no arguments; the implementer decides what follows the ad.
 */
package com.caldarel.hdvideoplayer.utils

/** Told when a rewarded ad has been closed, so the screen can go on. */
interface AdDismissedListener {
    fun onAdDismissed()
}
