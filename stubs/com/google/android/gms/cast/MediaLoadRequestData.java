/*
 * Stand-in for the Google Cast SDK's MediaLoadRequestData (not served by the registry this build
 * uses): what to load on the receiver and whether it starts playing.
 */
package com.google.android.gms.cast;

/**
 * Keeps only media info and autoplay; the SDK builder also sets start time and queue data.
 */
public class MediaLoadRequestData {
    private MediaInfo mediaInfo;
    private boolean autoplay = true;

    private MediaLoadRequestData() {
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public boolean getAutoplay() {
        return autoplay;
    }

    public static class Builder {
        private final MediaLoadRequestData data = new MediaLoadRequestData();

        public Builder setMediaInfo(MediaInfo mediaInfo) {
            data.mediaInfo = mediaInfo;
            return this;
        }

        public Builder setAutoplay(boolean autoplay) {
            data.autoplay = autoplay;
            return this;
        }

        public MediaLoadRequestData build() {
            return data;
        }
    }
}
