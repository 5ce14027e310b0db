package com.microblink.camera.hardware.orientation;

import androidx.annotation.Keep;

/**
 * How the device (and so the camera frame) is turned; intValue is the code the frame engine takes.
 */
@Keep
public enum Orientation {
    ORIENTATION_PORTRAIT(1),
    ORIENTATION_PORTRAIT_UPSIDE(9),
    ORIENTATION_LANDSCAPE_RIGHT(0),
    ORIENTATION_LANDSCAPE_LEFT(8);

    private final int value;

    Orientation(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
