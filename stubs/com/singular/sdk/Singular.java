/*
 * Stand-in for the Singular SDK (com.singular.sdk), which the package registry this build uses
 * does not serve. Attribution and revenue reporting that sends nothing anywhere.
 */
package com.singular.sdk;

import android.content.Context;

public final class Singular {
    private Singular() {
    }

    /** Does nothing; no link is resolved, so the config's link handler is never called. */
    public static void init(Context context, SingularConfig config) {
    }

    /** Drops the revenue report. */
    public static void adRevenue(SingularAdData data) {
    }
}
