/*
 * Stand-in for the Google Cast SDK's MediaInfo (not served by the registry this build uses): the
 * media a cast receiver would play.
 */
package com.google.android.gms.cast;

/**
 * Holds only content id, content type and stream type; the SDK builder also sets metadata,
 * duration and tracks.
 */
public class MediaInfo {
    public static final int STREAM_TYPE_BUFFERED = 1;
    public static final int STREAM_TYPE_LIVE = 2;

    private final String contentId;
    private String contentType;
    private int streamType = STREAM_TYPE_BUFFERED;

    private MediaInfo(String contentId) {
        this.contentId = contentId;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentType() {
        return contentType;
    }

    public int getStreamType() {
        return streamType;
    }

    public static class Builder {
        private final MediaInfo info;

        public Builder(String contentId) {
            info = new MediaInfo(contentId);
        }

        public Builder setContentType(String contentType) {
            info.contentType = contentType;
            return this;
        }

        public Builder setStreamType(int streamType) {
            info.streamType = streamType;
            return this;
        }

        public MediaInfo build() {
            return info;
        }
    }
}
