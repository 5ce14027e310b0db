package unnamed;

import android.os.SystemClock;

public final class NanoClock {
    /**
     * Equals 1e-6; for example, 2,500,000 ns times this gives 2.5 ms.
     */
    public static final double NANOS_TO_MILLIS = 1.0 / Math.pow(10, 6);

    /** Calculates the elapsed time between when time nanos have been captured and now. */
    public static double elapsedMillis(long timeNanos) {
        return (nowNanos() - timeNanos) * NANOS_TO_MILLIS;
    }

    /** Returns current system value in nanoseconds. */
    public static long nowNanos() {
        // Counts since boot including deep sleep, and wall-clock changes do not move it.
        return SystemClock.elapsedRealtimeNanos();
    }

    private NanoClock() {
    }
}
