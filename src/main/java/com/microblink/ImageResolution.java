package com.microblink;

import android.graphics.Bitmap;

/**
 * Resolution class of a frame, from its shorter side: 1080p, 720p or anything else.
 */
public enum ImageResolution {
    RESOLUTION_720,
    RESOLUTION_1080,
    RESOLUTION_OTHER;

    public static ImageResolution determineImageResolution(Bitmap frame) {
        int side = Math.min(frame.getWidth(), frame.getHeight());
        if (side >= 1080) {
            return RESOLUTION_1080;
        }
        if (side >= 720) {
            return RESOLUTION_720;
        }
        return RESOLUTION_OTHER;
    }
}
