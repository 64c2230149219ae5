/*
 * Stand-in for LiTr (com.linkedin.android.litr), which the package registry this build uses does
 * not serve. Options of one transformation: how many progress updates to send and which part of
 * the source to keep.
 */
package com.linkedin.android.litr;

import com.linkedin.android.litr.io.MediaRange;

/**
 * Only granularity and source range are kept; LiTr's builder also takes video filters, and its
 * fields are public.
 */
public class TransformationOptions {
    final int granularity;
    final MediaRange sourceMediaRange;

    private TransformationOptions(int granularity, MediaRange sourceMediaRange) {
        this.granularity = granularity;
        this.sourceMediaRange = sourceMediaRange;
    }

    public static class Builder {
        private int granularity = 100;
        private MediaRange sourceMediaRange = new MediaRange(0, Long.MAX_VALUE);

        public Builder() {
        }

        public Builder setGranularity(int granularity) {
            this.granularity = granularity;
            return this;
        }

        public Builder setSourceMediaRange(MediaRange range) {
            this.sourceMediaRange = range;
            return this;
        }

        public TransformationOptions build() {
            return new TransformationOptions(granularity, sourceMediaRange);
        }
    }
}
