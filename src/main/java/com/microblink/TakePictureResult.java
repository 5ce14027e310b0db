/*
 * Wraps a CameraFrameResult as the picture handed to capture listeners, forwarding bitmap, score,
 * orientation, edge detection and timing to it. It adds receipt, blurry and screen flags that
 * start false and are set after filtering, as TakePictureInterceptor does. The creation time is
 * read once at construction; start, stop and the edge-detection setter log exceptions instead of
 * throwing them.
 */
package com.microblink;

import android.graphics.Bitmap;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.logcat.LogcatManager;

@Keep
public final class TakePictureResult implements BitmapResult {

    private final CameraFrameResult result;
    private final long creationDateTime;
    private boolean receipt;
    private boolean blurry;
    private boolean screen;

    public TakePictureResult(final CameraFrameResult result) {
        this.result = result;
        // Read eagerly, so a null result fails here rather than at first use of the picture.
        this.creationDateTime = result.creationDateTime();
    }

    @NonNull
    @Override
    public Bitmap bitmap() {
        return result.bitmap();
    }

    @Override
    public int blurScore() {
        return result.blurScore();
    }

    public void blurry(boolean blurry) {
        this.blurry = blurry;
    }

    public CameraFrameResult cameraResults() {
        return result;
    }

    @Override
    public long creationDateTime() {
        return creationDateTime;
    }

    @Override
    public long duration() {
        return result.duration();
    }

    @Nullable
    @Override
    public EdgeDetection edgeDetection() {
        return result.edgeDetection();
    }

    @Override
    public long frameId() {
        return result.frameId();
    }

    public Bitmap high() {
        // Prefers the 1080p frame when the wrapped result has one, otherwise falls back to the
        // regular bitmap.
        return result.frame1080p() != null ? result.frame1080p() : result.bitmap();
    }

    @Override
    public CameraOrientation orientation() {
        return result.orientation();
    }

    public void receipt(boolean receipt) {
        this.receipt = receipt;
    }

    public void screen(boolean screen) {
        this.screen = screen;
    }

    @Override
    public void start() {
        try {
            // A failure to stamp the start time is logged and swallowed so timing problems do not
            // reach the caller.
            result.stats().start();
        } catch (final Exception exception) {
            LogcatManager.event().exception(() -> exception);
        }
    }

    @Override
    public void stop() {
        try {
            result.stats().end();
        } catch (final Exception exception) {
            LogcatManager.event().exception(() -> exception);
        }
    }

    @Override
    public String toString() {
        return "TakePictureResult{" +
                "result=" + result +
                ", creationDateTime=" + creationDateTime +
                ", receipt=" + receipt +
                ", blurry=" + blurry +
                ", screen=" + screen +
                '}';
    }

    public boolean blurry() {
        return blurry;
    }

    @Override
    public void edgeDetection(@NonNull EdgeDetection edgeDetection) {
        try {
            // Delegates the new edge result to the wrapped frame; any exception is logged, not
            // thrown.
            result.edgeDetection(edgeDetection);
        } catch (final Exception exception) {
            LogcatManager.event().exception(() -> exception);
        }
    }

    public boolean receipt() {
        return receipt;
    }

    public boolean screen() {
        return screen;
    }
}
