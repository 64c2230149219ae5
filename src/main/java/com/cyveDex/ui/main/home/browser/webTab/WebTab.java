/*
 * Holds one browser tab's address, title and icon under a fixed random id. Null text becomes an
 * empty value, so the URL and title getters never return null.
 */
package com.cyveDex.ui.main.home.browser.webTab;

import android.graphics.Bitmap;

import java.util.UUID;

/** One browser tab: its page, the page's title and icon. A tab with no URL is the home tab. */
public class WebTab {
    public static final String HOME_TAB_URL = "";

    private final String id;

    private String url;

    private String title;

    private Bitmap favicon;

    public WebTab(String url, String title) {
        // The id stays the same when the URL changes, so a tab can be found again by id after it
        // navigates.
        this.id = UUID.randomUUID().toString();
        this.url = url == null ? HOME_TAB_URL : url;
        this.title = title == null ? "" : title;
    }

    public static WebTab homeTab() {
        return new WebTab(HOME_TAB_URL, "Home");
    }

    public boolean isHome() {
        return url.isEmpty();
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        // Setting null makes the tab a home tab again, since isHome looks only at the URL.
        this.url = url == null ? HOME_TAB_URL : url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public Bitmap getFavicon() {
        return favicon;
    }

    public void setFavicon(Bitmap favicon) {
        this.favicon = favicon;
    }
}
