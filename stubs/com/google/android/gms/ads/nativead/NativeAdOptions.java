/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.nativead), which the package
 * registry this build uses does not serve. Empty options; the app only builds them and passes them
 * on.
 */
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

/**
 * The setters ignore their arguments, unlike the SDK builder, so build() yields options holding
 * nothing.
 */
public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static final class Builder {
        public Builder() {
        }

        public Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        public Builder setRequestCustomMuteThisAd(boolean requestCustomMuteThisAd) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
