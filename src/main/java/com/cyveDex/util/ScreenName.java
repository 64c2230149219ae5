/*
 * Lists the downloader screens used as keys for interstitial ad display.
 */
package com.cyveDex.util;

/** The downloader's screens that show an interstitial ad at most once each. */
public enum ScreenName {
    BROWSER,
    DOWNLOAD,
    PROGRESS,
    VIDEO,
    LINK,
    SETTINGS
}
