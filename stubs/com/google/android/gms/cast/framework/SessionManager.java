/*
 * Stand-in for the Google Cast SDK's SessionManager (not served by the registry this build uses).
 * No device is ever found, so there is never a current cast session.
 */
package com.google.android.gms.cast.framework;

/**
 * Has no addSessionManagerListener, unlike the SDK class.
 */
public class SessionManager {
    public CastSession getCurrentCastSession() {
        return null;
    }
}
