/*
 * Stand-in for Firebase Analytics (com.google.firebase.analytics), which the package registry this
 * build uses does not serve. Events are accepted and dropped: nothing is recorded or sent.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

/**
 * Param holds only the names the app sets; the SDK class also has an Event class and many more
 * parameter names.
 */
public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    /** The single instance; the context is not needed, since nothing is sent, and may be null. */
    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /** Drops the event. */
    public void logEvent(String name, Bundle params) {
    }

    /** Names of the event parameters the app sets. */
    public static final class Param {
        public static final String AD_FORMAT = "ad_format";
        public static final String AD_PLATFORM = "ad_platform";
        public static final String AD_SOURCE = "ad_source";
        public static final String AD_UNIT_NAME = "ad_unit_name";
        public static final String CURRENCY = "currency";
        public static final String ITEM_NAME = "item_name";
        public static final String VALUE = "value";

        private Param() {
        }
    }
}
