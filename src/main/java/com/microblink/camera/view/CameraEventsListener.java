package com.microblink.camera.view;

import android.graphics.Rect;

/**
 * Events of the camera view: preview start and stop, autofocus, a denied camera permission and
 * errors.
 */
public interface CameraEventsListener {

    void onAutofocusFailed();

    void onAutofocusStarted(Rect[] areas);

    void onAutofocusStopped(Rect[] areas);

    void onCameraPermissionDenied();

    void onCameraPreviewStarted();

    void onCameraPreviewStopped();

    void onError(Throwable exception);
}
