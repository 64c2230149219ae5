/*
 * Checks connectivity through ConnectivityManager, using the active network's NetworkCapabilities
 * from API 23 (M) on and the deprecated NetworkInfo below it.
 */
package com.caldarel.hdvideoplayer.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

object NetworkUtils {

    /**
     * True when the active network can reach the internet. A null context, or a device without a
     * connectivity service, counts as offline.
     */
    @JvmStatic
    fun isOnline(context: Context?): Boolean {
        val manager = context?.applicationContext
            ?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        // activeNetwork and getNetworkCapabilities only exist from API 23, so older devices use
        // activeNetworkInfo.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // With no active network the capabilities are null, which counts as offline.
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } else {
            @Suppress("DEPRECATION")
            manager.activeNetworkInfo?.isConnected == true
        }
    }
}
