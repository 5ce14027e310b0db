package com.microblink.camera.hardware.camera;

/**
 * The camera a view opens: the back or the front one.
 */
public enum CameraType {
    CAMERA_BACKFACE,
    CAMERA_FRONTFACE
}
