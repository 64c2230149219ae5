/*
 * Reads and writes two strings in one private SharedPreferences file. Each getter falls back to a
 * default when its key was never written: the suggestions address to a string resource, and the
 * last search to an empty string. Setters use apply, so the write to disk is queued, but the next
 * get already sees the new value.
 */
package com.cyveDex.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyveDex.R;
import javax.inject.Inject;

/**
 * The browser home's stored settings: the address of the search suggestions server (the build's
 * setting unless changed) and the home page's last search text.
 */
public class DataStoreManager {
    private static final String PREFS_NAME = "downloader_browser_home";
    private static final String SUGGESTIONS_URL = "SUGGESTIONS_URL";
    private static final String LAST_SEARCH = "LAST_SEARCH";

    private final Context context;

    private final SharedPreferences preferences;

    @Inject
    public DataStoreManager(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getSuggestionsUrl() {
        // The resource default is read on each call and is never written back, so it applies until
        // setSuggestionsUrl stores a value.
        return preferences.getString(SUGGESTIONS_URL, context.getString(R.string.downloader_suggestions_url));
    }

    public void setSuggestionsUrl(String url) {
        preferences.edit().putString(SUGGESTIONS_URL, url).apply();
    }

    public String getLastSearch() {
        return preferences.getString(LAST_SEARCH, "");
    }

    public void setLastSearch(String text) {
        preferences.edit().putString(LAST_SEARCH, text).apply();
    }
}
