/*
 * Stand-in for the Singular SDK (com.singular.sdk), which the package registry this build uses
 * does not serve. One ad-revenue record; only kept, never sent.
 */
package com.singular.sdk;

public class SingularAdData {
    /**
     * Discards its arguments, unlike Singular's class.
     */
    public SingularAdData(String adPlatform, String currency, double revenue) {
    }
}
