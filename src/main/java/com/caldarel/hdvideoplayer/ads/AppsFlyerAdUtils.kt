/*
 * Turns an ad failure into a warning log line and an analytics event; the bundle feeds only the
 * log line, and the event name joins adType and errorCode, so banner with code 3 becomes
 * "banner_failed_3".
 */
package com.caldarel.hdvideoplayer.ads

import android.os.Bundle
import android.util.Log
import com.caldarel.hdvideoplayer.utils.AnalyticsLogger

/** Reports ad failures for the attribution dashboards, and to the log. */
object AppsFlyerAdUtils {

    private const val TAG = "AppsFlyerAdUtils"

    /** Records a failed ad request: which unit, the network's error code and message, where. */
    fun logAdFailure(
        adUnit: String,
        errorCode: Int,
        errorMessage: String?,
        adType: String,
        screen: String,
        network: String
    ) {
        val details = Bundle().apply {
            putString("ad_unit", adUnit)
            putInt("error_code", errorCode)
            putString("error_message", errorMessage)
            putString("ad_type", adType)
            putString("ad_network", network)
        }
        Log.w(TAG, "ad failed: $details on $screen")
        // Unit, message and network appear only in the log.
        AnalyticsLogger.logUserAction("${adType}_failed_$errorCode", screen)
    }
}
