/*
 * Floating-point comparison and rounding helpers for float and double values. Equality is decided
 * by counting units in the last place between raw IEEE 754 bit patterns, and the epsilon and
 * relative variants fall back to that one-ulp test before comparing an absolute or relative
 * difference. compareTo builds on these equality tests. round parses the decimal string form
 * through BigDecimal so halfway cases round as written, and it logs failures and returns
 * infinities or NaN.
 */
package com.microblink.core;

import com.microblink.logcat.LogcatManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class Precision {

    public static final long POSITIVE_ZERO_LONG_BITS = Double.doubleToRawLongBits(0.0d);
    public static final long NEGATIVE_ZERO_LONG_BITS = Double.doubleToRawLongBits(-0.0d);
    public static final int POSITIVE_ZERO_INT_BITS = Float.floatToRawIntBits(0.0f);
    public static final int NEGATIVE_ZERO_INT_BITS = Float.floatToRawIntBits(-0.0f);

    public static final double EPSILON = Double.longBitsToDouble(4368491638549381120L);
    public static final double SAFE_MIN = Double.longBitsToDouble(4503599627370496L);

    public static boolean equals(float x, float y) {
        return equals(x, y, 1);
    }

    public static boolean equalsIncludingNaN(float x, float y) {
        return equalsIncludingNaN(x, y, 1);
    }

    /**
     * Two values match when they are within one ulp or their absolute difference is at most eps;
     * NaN fails both tests, so NaN never equals anything here.
     */
    public static boolean equals(float x, float y, float eps) {
        return equals(x, y, 1) || Math.abs(y - x) <= eps;
    }

    public static boolean equalsIncludingNaN(float x, float y, float eps) {
        return equalsIncludingNaN(x, y, 1) || Math.abs(y - x) <= eps;
    }

    public static boolean equals(float x, float y, int maxUlps) {
        int xInt = Float.floatToRawIntBits(x);
        int yInt = Float.floatToRawIntBits(y);

        boolean isEqual;
        // same sign bit: compare the raw bit distance directly
        if (((xInt ^ yInt) & 0x80000000) == 0) {
            isEqual = Math.abs(xInt - yInt) <= maxUlps;
        } else {
            // Opposite signs: the distance is measured through zero, as the positive value's
            // distance from +0 plus the negative value's distance from -0, found by subtracting
            // the sign-bit-only pattern. For +0.0 and -0.0 both deltas are 0, so they compare
            // equal.
            int deltaPlus;
            int deltaMinus;
            if (xInt < yInt) {
                deltaPlus = yInt - POSITIVE_ZERO_INT_BITS;
                deltaMinus = xInt - NEGATIVE_ZERO_INT_BITS;
            } else {
                deltaPlus = xInt - POSITIVE_ZERO_INT_BITS;
                deltaMinus = yInt - NEGATIVE_ZERO_INT_BITS;
            }
            // Comparing deltaMinus with what remains of maxUlps avoids adding the two deltas,
            // whose sum can exceed the int range for large magnitudes.
            isEqual = (deltaPlus <= maxUlps) && (deltaMinus <= (maxUlps - deltaPlus));
        }

        // NaN bit patterns can sit within maxUlps of each other or of infinity, so NaN is rejected
        // after the bit test.
        return isEqual && !Float.isNaN(x) && !Float.isNaN(y);
    }

    public static boolean equalsIncludingNaN(float x, float y, int maxUlps) {
        final boolean nanX = Float.isNaN(x);
        final boolean nanY = Float.isNaN(y);
        if (nanX || nanY) {
            return nanX && nanY;
        } else {
            return equals(x, y, maxUlps);
        }
    }

    public static boolean equalsIncludingNaN(double x, double y) {
        return equalsIncludingNaN(x, y, 1);
    }

    /**
     * Exact or one-ulp matches return first, which also covers both values being zero, where
     * absMax would be 0 and the division would give NaN. Otherwise the difference is scaled by the
     * larger magnitude: x=100 and y=101 give 1/101 ≈ 0.0099, which passes for eps 0.01.
     */
    public static boolean equalsWithRelativeTolerance(double x, double y, double eps) {
        if (equals(x, y, 1)) {
            return true;
        }
        final double absMax = Math.max(Math.abs(x), Math.abs(y));
        final double relativeDifference = Math.abs((x - y) / absMax);
        return relativeDifference <= eps;
    }

    public static boolean equals(double x, double y) {
        return equals(x, y, 1);
    }

    public static boolean equalsIncludingNaN(double x, double y, double eps) {
        return equalsIncludingNaN(x, y) || (Math.abs(y - x) <= eps);
    }

    public static boolean equals(double x, double y, double eps) {
        return equals(x, y, 1) || (Math.abs(y - x) <= eps);
    }

    public static boolean equalsIncludingNaN(double x, double y, int maxUlps) {
        final boolean nanX = Double.isNaN(x);
        final boolean nanY = Double.isNaN(y);
        if (nanX || nanY) {
            return nanX && nanY;
        } else {
            return equals(x, y, maxUlps);
        }
    }

    public static boolean equals(double x, double y, int maxUlps) {
        final long xInt = Double.doubleToRawLongBits(x);
        final long yInt = Double.doubleToRawLongBits(y);

        final boolean isEqual;
        // same sign bit: compare the raw bit distance directly
        if (((xInt ^ yInt) & 0x8000000000000000L) == 0L) {
            isEqual = Math.abs(xInt - yInt) <= maxUlps;
        } else {
            final long deltaPlus;
            final long deltaMinus;
            if (xInt < yInt) {
                deltaPlus = yInt - POSITIVE_ZERO_LONG_BITS;
                deltaMinus = xInt - NEGATIVE_ZERO_LONG_BITS;
            } else {
                deltaPlus = xInt - POSITIVE_ZERO_LONG_BITS;
                deltaMinus = yInt - NEGATIVE_ZERO_LONG_BITS;
            }
            isEqual = (deltaPlus <= maxUlps) && (deltaMinus <= (maxUlps - deltaPlus));
        }
        return isEqual && !Double.isNaN(x) && !Double.isNaN(y);
    }

    /**
     * Returns 0 when the values are within one ulp or eps of each other and otherwise orders them;
     * with NaN, both equality and x<y fail, so the result is 1.
     */
    public static int compareTo(double x, double y, double eps) {
        if (equals(x, y, eps)) {
            return 0;
        } else if (x < y) {
            return -1;
        } else {
            return 1;
        }
    }

    public static int compareTo(double x, double y, int maxUlps) {
        if (equals(x, y, maxUlps)) {
            return 0;
        } else if (x < y) {
            return -1;
        } else {
            return 1;
        }
    }

    public static double round(double x, int scale) {
        return round(x, scale, RoundingMode.HALF_UP);
    }

    public static double round(double x, int scale, RoundingMode roundingMethod) {
        try {
            // Double.toString gives the shortest decimal that round-trips, so 2.675 is rounded as
            // the decimal 2.675 (2.68 at scale 2 with HALF_UP) rather than as its slightly smaller
            // binary value.
            final double rounded = (new BigDecimal(Double.toString(x))
                    .setScale(scale, roundingMethod)).doubleValue();
            // A zero result is multiplied by x to keep x's sign: round(-0.001, 2) gives -0.0
            // instead of 0.0.
            if (rounded == 0.0) {
                return x * rounded;
            } else {
                return rounded;
            }
        } catch (NumberFormatException e) {
            LogcatManager.event().exception(() -> e);
            if (Double.isInfinite(x)) {
                return x;
            } else {
                return Double.NaN;
            }
        }
    }

    /**
     * Evaluates as (x + delta) - x, giving the part of delta that survives addition at x's
     * magnitude: for x=1e16 and delta=1, 1e16+1 rounds back to 1e16 and the result is 0.
     */
    public static double representableDelta(double x, double delta) {
        return x + delta - x;
    }
}
