/*
 * Stand-in for the Singular SDK (com.singular.sdk), which the package registry this build uses
 * does not serve. Receives a resolved deep link; never called, since nothing is resolved.
 */
package com.singular.sdk;

public interface SingularLinkHandler {
    void onResolved(SingularLinkParams params);
}
