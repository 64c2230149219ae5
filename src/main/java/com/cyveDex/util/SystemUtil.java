/*
 * Resets browser state: clearCookies wipes cookies and web storage, and clearCache empties the
 * WebView cache shared by the app.
 */
package com.cyveDex.util;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebView;

/** Clears what the browser keeps: cookies, web storage and the page cache. */
public class SystemUtil {
    public void clearCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        // removeAllCookies runs with no callback, and flush writes the cookie store to disk.
        cookieManager.flush();
        WebStorage.getInstance().deleteAllData();
    }

    public void clearCache(Context context) {
        new WebView(context).clearCache(true);
    }
}
