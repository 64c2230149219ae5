/*
 * Wraps android.util.Log's d and e calls with a fixed tag, so callers pass only the message; there
 * is no variant that takes a throwable.
 */
package com.cyveDex.util;

import android.util.Log;

/** The downloader's log, under one tag. */
public final class AppLogger {
    private static final String TAG = "Downloader";

    private AppLogger() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
