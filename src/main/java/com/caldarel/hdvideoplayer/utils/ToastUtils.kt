/*
 * Shows toasts from any thread: directly on the main thread, otherwise by posting to the main
 * looper.
 */
package com.caldarel.hdvideoplayer.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ToastUtils {

    /**
     * Shows a short toast on the main thread. Nothing is shown for a null context or an empty
     * message.
     */
    @JvmStatic
    fun showToast(context: Context?, message: String?) {
        if (context == null || message.isNullOrEmpty()) return
        // The toast uses the application context, so it does not depend on an activity that may
        // finish right after the call.
        val appContext = context.applicationContext ?: context
        // Toast needs a Looper thread, and posting to the main looper covers calls from background
        // threads.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
        } else {
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
