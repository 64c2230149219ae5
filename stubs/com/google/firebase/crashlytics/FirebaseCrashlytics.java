/*
 * Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics), which the package registry
 * this build uses does not serve. Log lines are dropped: nothing is recorded or sent.
 */
package com.google.firebase.crashlytics;

/**
 * Only log exists; the SDK also records exceptions.
 */
public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** Drops the message. */
    public void log(String message) {
    }
}
