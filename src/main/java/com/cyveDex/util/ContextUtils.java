/*
 * Stores a context in App.context and reads it back. It prefers the application context and falls
 * back to the given context only when that is null.
 */
package com.cyveDex.util;

import android.content.Context;

/** Keeps the application context for the downloader's helpers (see App). */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static void initApplicationContext(Context context) {
        App.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getApplicationContext() {
        return App.context;
    }
}
