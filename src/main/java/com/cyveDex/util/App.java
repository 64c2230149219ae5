/*
 * Null until ContextUtils.initApplicationContext runs; any read before that call gets null.
 */
package com.cyveDex.util;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * The application context as the downloader's helpers reach it; ContextUtils sets it when the
 * application starts.
 */
public final class App {
    @SuppressLint("StaticFieldLeak")
    public static Context context;

    private App() {
    }
}
