/*
 * Stand-in for the Google Cast SDK's CastSession (not served by the registry this build uses).
 * SessionManager never hands one out.
 */
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * Always reports disconnected and has no media client.
 */
public class CastSession {
    CastSession() {
    }

    public boolean isConnected() {
        return false;
    }

    public RemoteMediaClient getRemoteMediaClient() {
        return null;
    }
}
