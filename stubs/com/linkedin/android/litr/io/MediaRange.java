/*
 * Stand-in for LiTr (com.linkedin.android.litr), which the package registry this build uses does
 * not serve. A time range of the source, in microseconds; the end may be Long.MAX_VALUE for "to
 * the end".
 */
package com.linkedin.android.litr.io;

public class MediaRange {
    private final long start;
    private final long end;

    public MediaRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }
}
