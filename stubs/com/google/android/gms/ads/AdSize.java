/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which the package registry
 * this build uses does not serve. A banner size in dp; the stand-in banner never shows, so the
 * size is only kept.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * An anchored banner as wide as asked. The height follows the usual banner rule of thumb
     * (about 15% of the width, kept between 50 and 90 dp); nothing is ever drawn at it.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            Context context, int width) {
        // The context is unused and the SDK sizes the banner itself; here, for example, 360 gives
        // 54, 200 gives 30, which is raised to 50, and 728 gives 109, which is capped at 90.
        int height = Math.max(50, Math.min(90, Math.round(width * 0.15f)));
        return new AdSize(width, height);
    }

    @Override
    public String toString() {
        return width + "x" + height + "_as";
    }
}
