/*
 * Stand-in for the Singular SDK (com.singular.sdk), which the package registry this build uses
 * does not serve. Configuration that is only kept; nothing is sent.
 */
package com.singular.sdk;

import android.content.Intent;

public class SingularConfig {
    /**
     * Ignores the key and secret, unlike Singular's SDK.
     */
    public SingularConfig(String apiKey, String secret) {
    }

    public SingularConfig withLoggingEnabled() {
        return this;
    }

    public SingularConfig withLogLevel(int level) {
        return this;
    }

    /** The handler is never called: the stand-in resolves no links. */
    public SingularConfig withSingularLink(Intent intent, SingularLinkHandler handler) {
        return this;
    }
}
