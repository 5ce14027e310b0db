package com.microblink;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * Told the picture taken with takePicture, or why none could be taken.
 */
@Keep
public interface CameraCaptureListener {

    void onCaptured(@NonNull BitmapResult result);

    void onException(@NonNull Throwable throwable);
}
