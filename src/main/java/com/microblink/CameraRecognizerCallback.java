package com.microblink;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.io.File;

/**
 * What a screen with a RecognizerView is told: the camera's preview and permission, confirmed
 * pictures, camera failures, and the recognizer's results.
 */
@Keep
public interface CameraRecognizerCallback extends RecognizerCallback {

    void onConfirmPicture(@NonNull File file);

    void onException(@NonNull Throwable throwable);

    void onPermissionDenied();

    void onPreviewStarted();

    void onPreviewStopped();
}
