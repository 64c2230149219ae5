/*
 * Stand-in for the Singular SDK (com.singular.sdk), which the package registry this build uses
 * does not serve. The parameters of a resolved deep link; never created by the stand-in.
 */
package com.singular.sdk;

public final class SingularLinkParams {
    private final String deeplink;
    private final String passthrough;
    private final boolean deferred;

    private SingularLinkParams(String deeplink, String passthrough, boolean deferred) {
        this.deeplink = deeplink;
        this.passthrough = passthrough;
        this.deferred = deferred;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getPassthrough() {
        return passthrough;
    }

    public boolean isDeferred() {
        return deferred;
    }
}
