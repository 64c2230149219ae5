/*
 * Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics), which the package registry
 * this build uses does not serve. The app's merged task continuation (androidx.room.rxjava3.d)
 * refers to these four steps of the SDK's internal worker; only the SDK's own code would create
 * such a continuation, and no SDK code runs here, so each step just returns null.
 */
package com.google.firebase.crashlytics.internal.concurrency;

public final class CrashlyticsWorker {
    private CrashlyticsWorker() {
    }

    public static Object a(Object callable, Object task) {
        return null;
    }

    public static Object b(Object callable, Object task) {
        return null;
    }

    public static Object f(Object callable, Object task) {
        return null;
    }

    public static Object g(Object callable, Object task) {
        return null;
    }
}
