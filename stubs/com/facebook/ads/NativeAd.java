/*
 * Stand-in for Meta Audience Network (com.facebook.ads), which the package registry this build
 * uses does not serve. A native ad that never loads: loadAd() always ends, asynchronously on the
 * main thread, in the listener's onError (no fill); isAdLoaded() stays false and its assets are
 * null.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class NativeAd implements Ad {
    /**
     * The placement id is dropped here, while in the SDK it chooses the ad to load.
     */
    public NativeAd(Context context, String placementId) {
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadConfig config) {
        final NativeAdListener listener = config == null ? null : config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(NativeAd.this,
                        new AdError("No fill: ads are disabled in this build"));
            }
        });
    }

    public boolean isAdLoaded() {
        return false;
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    /** Nothing to register: no ad is ever loaded. */
    public void registerViewForInteraction(View view, MediaView mediaView, ImageView iconView,
            List<View> clickableViews) {
    }

    /**
     * Does nothing here, since nothing was registered, while the SDK removes the ad's click and
     * impression tracking from the views.
     */
    public void unregisterView() {
    }

    /** What loadAd needs: the listener to report to. */
    public static final class LoadConfig {
        final NativeAdListener listener;

        LoadConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }

    public static final class LoadConfigBuilder {
        private NativeAdListener listener;

        LoadConfigBuilder() {
        }

        public LoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }
}
