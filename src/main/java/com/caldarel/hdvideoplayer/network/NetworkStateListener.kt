/*
 * A single callback; the Boolean is the new state, with true meaning online.
 */
package com.caldarel.hdvideoplayer.network

/** Told when the device goes online or offline. */
interface NetworkStateListener {
    fun onNetworkStateChanged(isOnline: Boolean)
}
