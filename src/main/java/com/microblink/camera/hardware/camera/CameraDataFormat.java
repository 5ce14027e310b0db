package com.microblink.camera.hardware.camera;

/**
 * Pixel layout of a camera frame's data.
 */
public enum CameraDataFormat {
    ARGB,
    BGRA,
    MULTI_PLANAR_YUV_420_888
}
