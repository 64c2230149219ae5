/*
 * Groups compile-time constants for the casting code: string keys, request codes, connection
 * message codes and timing values, each a const val inlined where it is used.
 */
package com.caldarel.hdvideoplayer.utils.chromecast.constent

object CastConstant {
    const val CAST_APPLICATION_ID = "YOUR_CAST_APPLICATION_ID"
    const val CHROME_CAST_PLAYSLIST_POSITION = "cPosition"
    const val START_MEDIA_SERVICE = 2367
    const val OPEN_ACTIVITY_RATE_REQUEST = 2367
    const val TAKE_FILE_FROM_GOOGLE_DRIVE_REQUEST = 2365
    const val TAKE_FILE_FROM_GOOGLE_PHOTO_REQUEST = 2366
    const val PENDING_INTENT_SERVICE = "PENDING_INTENT_SERVICE"
    /**
     * Connection outcomes are told apart by one code: 200 for success, 400 for error, 401 for
     * destroy.
     */
    const val CONNECT_ERROR_MESSAGE = 400
    const val CONNECT_DESTROY_MESSAGE = 401
    const val CONNECT_SUCCESS_MESSAGE = 200
    const val IP_LINK_KEY = "IP_LINK_KEY"
    const val CONNECT_TIMEOUT_NETWORK = 10
    const val DURATION_FOR_ERROR_PLAYER: Int = 1500
}
