package com.microblink.camera.util;

import android.graphics.RectF;

/**
 * Checks a frame region given in relative coordinates: every edge value within 0..1.
 */
public final class RectValidator {

    private RectValidator() {
    }

    public static void validate(RectF rect) {
        if (rect == null) {
            throw new IllegalArgumentException("Rectangle must not be null");
        }
        if (outOfRange(rect.left) || outOfRange(rect.top) || outOfRange(rect.right) || outOfRange(rect.bottom)) {
            throw new IllegalArgumentException("Rectangle values must be in range [0, 1]: " + rect);
        }
    }

    private static boolean outOfRange(float value) {
        return value < 0f || value > 1f;
    }
}
