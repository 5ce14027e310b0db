/*
 * Camera event listener that only logs: each lifecycle event goes to LogcatManager at debug level
 * and errors go to its exception log; no camera state is changed.
 */
package com.microblink;

import android.graphics.Rect;

import com.microblink.camera.view.CameraEventsListener;
import com.microblink.logcat.LogcatManager;

/**
 * Simple implementation of camera events that just logs all of the events for easier debugging.
 */
class SimpleCameraEvents implements CameraEventsListener {

    @Override
    public void onAutofocusFailed() {
        LogcatManager.event().debug(() -> "auto focus failed.");
    }

    @Override
    public void onAutofocusStarted(Rect[] areas) {
        // The focus areas are ignored, here and in onAutofocusStopped; only the fact of the event
        // is logged.
        LogcatManager.event().debug(() -> "auto focus started.");
    }

    @Override
    public void onAutofocusStopped(Rect[] areas) {
        LogcatManager.event().debug(() -> "auto focus stopped.");
    }

    @Override
    public void onCameraPermissionDenied() {
        LogcatManager.event().debug(() -> "camera permission denied.");
    }

    @Override
    public void onCameraPreviewStarted() {
        LogcatManager.event().debug(() -> "camera preview started.");
    }

    @Override
    public void onCameraPreviewStopped() {
        LogcatManager.event().debug(() -> "camera preview stopped.");
    }

    @Override
    public void onError(Throwable exception) {
        // The throwable is logged and not rethrown, so camera errors do not reach callers through
        // this listener.
        LogcatManager.event().exception(() -> exception);
    }
}
