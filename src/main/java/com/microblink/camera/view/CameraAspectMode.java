package com.microblink.camera.view;

import androidx.annotation.Keep;

/**
 * How the camera preview fills its view: cropped to fill it, or whole inside it.
 */
@Keep
public enum CameraAspectMode {
    ASPECT_FIT,
    ASPECT_FILL
}
