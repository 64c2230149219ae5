/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which the package registry
 * this build uses does not serve. Only the lifecycle callback type the app subclasses; no video
 * ever plays, so it is never called.
 */
package com.google.android.gms.ads;

public final class VideoController {
    private VideoController() {
    }

    /**
     * Of the SDK's video callbacks, only onVideoEnd is declared here.
     */
    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
