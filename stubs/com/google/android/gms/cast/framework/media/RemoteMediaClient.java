/*
 * Stand-in for the Google Cast SDK's RemoteMediaClient (not served by the registry this build
 * uses). No cast session exists, so no instance is ever handed out; load() does nothing.
 */
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaLoadRequestData;

/**
 * load returns void here, where the SDK's returns a PendingResult.
 */
public class RemoteMediaClient {
    RemoteMediaClient() {
    }

    public void load(MediaLoadRequestData request) {
    }
}
