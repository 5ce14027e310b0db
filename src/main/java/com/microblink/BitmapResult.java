package com.microblink;

import android.graphics.Bitmap;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

/**
 * A camera frame turned into a bitmap, with its blur score, orientation, edges and timing; the
 * recognizer reads receipts from these.
 */
@Keep
public interface BitmapResult extends RecognizerResult {

    Bitmap bitmap();

    int blurScore();

    CameraOrientation orientation();

    @Nullable
    EdgeDetection edgeDetection();

    void edgeDetection(EdgeDetection edgeDetection);

    long frameId();

    long creationDateTime();

    long duration();

    void start();

    void stop();
}
