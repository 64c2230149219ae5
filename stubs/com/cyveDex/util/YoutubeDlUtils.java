/*
 * Stand-in for the youtube-dl runtime that the downloader starts at launch. youtube-dl runs on an
 * embedded Python, which this host can't have: there is nothing to start, and no extraction is
 * possible here.
 */
package com.cyveDex.util;

import android.app.Application;

public final class YoutubeDlUtils {
    private YoutubeDlUtils() {
    }

    /** Would start the youtube-dl runtime for the app; here there is none to start. */
    public static void setApplication(Application app) {
    }

    /** youtube-dl is never available on this host. */
    public static boolean isAvailable() {
        return false;
    }

    /** Would ask youtube-dl for a page's video info (JSON); here it can't, and says so. */
    public static String getInfo(String url) throws UnsupportedOperationException {
        throw new UnsupportedOperationException("youtube-dl is not available: can't extract " + url);
    }
}
