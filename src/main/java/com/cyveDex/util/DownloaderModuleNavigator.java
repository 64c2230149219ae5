/*
 * Casts the given activity to MainActivityDownloader so screens can call its methods; any other
 * activity throws ClassCastException.
 */
package com.cyveDex.util;

import android.app.Activity;

import com.cyveDex.ui.main.home.MainActivityDownloader;

/** Reaches the downloader's host activity from its screens. */
public final class DownloaderModuleNavigator {
    private DownloaderModuleNavigator() {
    }

    public static MainActivityDownloader getMain(Activity activity) {
        return (MainActivityDownloader) activity;
    }
}
