package com.microblink;

import androidx.annotation.NonNull;

/**
 * Told each processed camera frame, the edges found in it, and frame failures.
 */
public interface CameraDataListener {

    void onCameraFrameResults(@NonNull BitmapResult result);

    void onEdgeDetectionResults(@NonNull EdgeDetectionResult result);

    void onCameraFrameException(@NonNull Exception exception);
}
