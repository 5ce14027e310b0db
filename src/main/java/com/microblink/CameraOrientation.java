package com.microblink;

import androidx.annotation.Keep;

/**
 * How a frame lies relative to the device held upright; the code is the clockwise turn in degrees.
 */
@Keep
public enum CameraOrientation {
    ORIENTATION_PORTRAIT(0),
    ORIENTATION_LANDSCAPE_RIGHT(90),
    ORIENTATION_PORTRAIT_UPSIDE(180),
    ORIENTATION_LANDSCAPE_LEFT(270);

    private final int degrees;

    CameraOrientation(int degrees) {
        this.degrees = degrees;
    }

    public int degrees() {
        return degrees;
    }
}
