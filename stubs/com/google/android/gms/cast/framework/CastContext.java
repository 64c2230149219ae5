/*
 * Stand-in for the Google Cast SDK (com.google.android.gms.cast.framework), which the package
 * registry this build uses does not serve. It finds no cast device: there is never a current cast
 * session.
 */
package com.google.android.gms.cast.framework;

import android.content.Context;

/**
 * getSharedInstance always succeeds and ignores the context, needing no options provider in the
 * manifest.
 */
public class CastContext {
    private static CastContext instance;
    private final SessionManager sessionManager = new SessionManager();

    private CastContext() {
    }

    public static synchronized CastContext getSharedInstance(Context context) {
        if (instance == null) {
            instance = new CastContext();
        }
        return instance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }
}
