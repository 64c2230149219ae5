/*
 * Wraps one private SharedPreferences file that holds each setting under its own key with a fixed
 * default. Booleans and numbers are stored directly. The current proxy and the user's proxy list
 * are stored as Gson JSON text and decoded on every read. Every setter uses apply, so later
 * getters see the new value at once while the disk write happens in the background.
 */
package com.cyveDex.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyveDex.R;
import com.cyveDex.data.local.model.Proxy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import javax.inject.Singleton;

/** The downloader's settings and small saved state. */
@Singleton
public class SharedPrefHelper {
    /**
     * Renaming the file or any key below leaves the old stored values unread, so every setting
     * falls back to its default.
     */
    private static final String PREFS_NAME = "downloader_settings";
    private static final String IS_EXTERNAL_USE = "IS_EXTERNAL_USE";
    private static final String IS_APP_DIR_USE = "IS_APP_DIR_USE";
    private static final String IS_PROXY_ON = "IS_PROXY_ON";
    private static final String CURRENT_PROXY = "CURRENT_PROXY";
    private static final String USER_PROXIES = "USER_PROXIES";
    private static final String IS_SHOW_VIDEO_BUTTON = "IS_SHOW_VIDEO_BUTTON";
    private static final String IS_DESKTOP = "IS_DESKTOP";
    private static final String IS_DEFAULT_BROWSER_ASKED = "IS_DEFAULT_BROWSER_ASKED";
    private static final String IS_NOTIFICATION_ASKED = "IS_NOTIFICATION_ASKED";
    private static final String AD_HOSTS_URL = "AD_HOSTS_URL";
    private static final String AD_HOSTS_UPDATE_TIME = "AD_HOSTS_UPDATE_TIME";

    private final Context context;

    private final SharedPreferences preferences;

    private final Gson gson = new Gson();

    @Inject
    public SharedPrefHelper(Context context) {
        // The application context outlives activities, so this singleton does not keep a passed-in
        // activity alive; the raw context is used only when there is none.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // FileUtil.getFolderDir reads App.context, so the first instance fills it if nothing else
        // has.
        if (App.context == null) {
            App.context = this.context;
        }
        preferences = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean getIsExternalUse() {
        // The defaults here, false for external use and true for the app folder below, match
        // FileUtil's static flag defaults.
        return preferences.getBoolean(IS_EXTERNAL_USE, false);
    }

    public void setIsExternalUse(boolean isExternalUse) {
        preferences.edit().putBoolean(IS_EXTERNAL_USE, isExternalUse).apply();
    }

    public boolean getIsAppDirUse() {
        return preferences.getBoolean(IS_APP_DIR_USE, true);
    }

    public void setIsAppDirUse(boolean isAppDirUse) {
        preferences.edit().putBoolean(IS_APP_DIR_USE, isAppDirUse).apply();
    }

    public boolean getIsProxyOn() {
        return preferences.getBoolean(IS_PROXY_ON, false);
    }

    public void setIsProxyOn(boolean isProxyOn) {
        preferences.edit().putBoolean(IS_PROXY_ON, isProxyOn).apply();
    }

    public Proxy getCurrentProxy() {
        String json = preferences.getString(CURRENT_PROXY, null);
        // A missing key and a stored "null" (what setCurrentProxy(null) writes) both end in
        // Proxy.noProxy(), so callers never get null.
        Proxy proxy = json == null ? null : gson.fromJson(json, Proxy.class);
        return proxy == null ? Proxy.noProxy() : proxy;
    }

    public void setCurrentProxy(Proxy proxy) {
        preferences.edit().putString(CURRENT_PROXY, gson.toJson(proxy)).apply();
    }

    /** The proxies the user entered. */
    public List<Proxy> getUserProxyList() {
        String json = preferences.getString(USER_PROXIES, null);
        // The TypeToken keeps the element type that erasure would drop, so items come back as
        // Proxy and not as maps.
        List<Proxy> proxies = json == null ? null : gson.fromJson(json, new TypeToken<List<Proxy>>() { }.getType());
        // With no saved list, callers get a new empty ArrayList they can add to and then pass to
        // saveUserProxyList.
        return proxies == null ? new ArrayList<>() : proxies;
    }

    public void saveUserProxyList(List<Proxy> proxies) {
        preferences.edit().putString(USER_PROXIES, gson.toJson(proxies)).apply();
    }

    public boolean getIsShowVideoActionButton() {
        return preferences.getBoolean(IS_SHOW_VIDEO_BUTTON, true);
    }

    public void setIsShowVideoActionButton(boolean isShow) {
        preferences.edit().putBoolean(IS_SHOW_VIDEO_BUTTON, isShow).apply();
    }

    /** Whether the browser already offered to become the default browser (it asks once). */
    public boolean getIsDefaultBrowserAsked() {
        return preferences.getBoolean(IS_DEFAULT_BROWSER_ASKED, false);
    }

    public void setIsDefaultBrowserAsked(boolean isAsked) {
        preferences.edit().putBoolean(IS_DEFAULT_BROWSER_ASKED, isAsked).apply();
    }

    /** Whether the downloader already asked to show its notifications (it asks once). */
    public boolean getIsNotificationAsked() {
        return preferences.getBoolean(IS_NOTIFICATION_ASKED, false);
    }

    public void setIsNotificationAsked(boolean isAsked) {
        preferences.edit().putBoolean(IS_NOTIFICATION_ASKED, isAsked).apply();
    }

    public boolean getIsDesktop() {
        return preferences.getBoolean(IS_DESKTOP, false);
    }

    public void setIsDesktop(boolean isDesktop) {
        preferences.edit().putBoolean(IS_DESKTOP, isDesktop).apply();
    }

    /** Where the list of ad hosts is fetched from; the default is the build's setting. */
    public String getAdHostsUrl() {
        // The resource default applies only while no URL is saved; a saved URL wins even if the
        // resource changes.
        return preferences.getString(AD_HOSTS_URL, context.getString(R.string.downloader_ad_hosts_url));
    }

    public void setAdHostsUrl(String url) {
        preferences.edit().putString(AD_HOSTS_URL, url).apply();
    }

    public long getAdHostsUpdateTime() {
        // 0 means no update time was ever saved.
        return preferences.getLong(AD_HOSTS_UPDATE_TIME, 0L);
    }

    public void setAdHostsUpdateTime(long time) {
        preferences.edit().putLong(AD_HOSTS_UPDATE_TIME, time).apply();
    }
}
