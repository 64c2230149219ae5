/*
 * Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which the package
 * registry this build uses does not serve. It never reaches a server: the getters hand back the
 * defaults the app sets, and fetchAndActivate() always completes unsuccessfully.
 *
 * As with the real service, each setDefaultsAsync call replaces the defaults set before it. The
 * XML form reads <defaultsMap><entry><key/><value/></entry>...</defaultsMap> from the app's
 * resources through the context of the default FirebaseApp (the one given to
 * FirebaseApp.initializeApp); when no default FirebaseApp could be created (no Firebase options in
 * the resources), the running Application is used instead.
 */
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * getInstance works with no default FirebaseApp, where the SDK's throws IllegalStateException, and
 * there is no getDouble, getValue or getAll.
 */
public class FirebaseRemoteConfig {
    private static final String TAG = "RemoteConfigStandIn";
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Replaces the defaults with the given map; values are kept as their string form. */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        Map<String, String> values = new HashMap<>();
        if (defaultsMap != null) {
            for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    values.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        replaceDefaults(values);
        return Tasks.forResult(null);
    }

    /** Replaces the defaults with those of the given XML resource (a defaultsMap document). */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Context context = resourceContext();
        if (context == null) {
            Log.w(TAG, "No context to read remote config defaults from; defaults are now empty");
            replaceDefaults(new HashMap<>());
            return Tasks.forException(
                    new IllegalStateException("No context to read the defaults XML"));
        }
        try {
            replaceDefaults(parseDefaults(context, resourceId));
            return Tasks.forResult(null);
        } catch (Exception e) {
            Log.w(TAG, "Could not read remote config defaults from resource " + resourceId, e);
            return Tasks.forException(e);
        }
    }

    /** Accepted and ignored: nothing is ever fetched. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Always fails: there is no server to fetch from. Listeners get an unsuccessful task. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(
                new IOException("Remote Config is not available in this build; defaults apply"));
    }

    public String getString(String key) {
        String value = value(key);
        return value == null ? "" : value;
    }

    /**
     * True for "1", "true", "t", "yes", "y" and "on" (any case); false for any other value and for
     * a key without a default.
     */
    public boolean getBoolean(String key) {
        String value = value(key);
        if (value == null) {
            return false;
        }
        switch (value.trim().toLowerCase(Locale.ROOT)) {
            case "1":
            case "true":
            case "t":
            case "yes":
            case "y":
            case "on":
                return true;
            default:
                return false;
        }
    }

    /** The default as a long; 0 for a key without a default or a value that is not whole. */
    public long getLong(String key) {
        String value = value(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    private synchronized String value(String key) {
        return defaults.get(key);
    }

    private synchronized void replaceDefaults(Map<String, String> values) {
        defaults.clear();
        defaults.putAll(values);
    }

    private static Context resourceContext() {
        try {
            return FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException noDefaultApp) {
            return currentApplication();
        }
    }

    /** The running Application, looked up by reflection; null where that is not possible. */
    private static Context currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication")
                    .invoke(null);
            return (Context) app;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    private static Map<String, String> parseDefaults(Context context, int resourceId)
            throws Exception {
        Map<String, String> values = new HashMap<>();
        XmlResourceParser parser = context.getResources().getXml(resourceId);
        try {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT;
                    event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("entry".equals(tag)) {
                        key = null;
                        value = null;
                    }
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText().trim();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        values.put(key, value == null ? "" : value.trim());
                    }
                    tag = null;
                }
            }
        } finally {
            parser.close();
        }
        return values;
    }
}
