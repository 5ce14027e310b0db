package com.microblink.internal.services.summary;

import android.os.SystemClock;

/**
 * How long one scan session took: from creation until stop() (the first stop counts).
 */
public final class SummaryStats {
    private final long start = SystemClock.elapsedRealtime();
    private volatile long end;

    public void stop() {
        if (end == 0) {
            end = SystemClock.elapsedRealtime();
        }
    }

    /** Milliseconds from the start to stop(), or to now while running. */
    public long duration() {
        return (end == 0 ? SystemClock.elapsedRealtime() : end) - start;
    }
}
