/*
 * Turns a native camera frame into a portrait bitmap result. It works out the frame's region of
 * interest from its visible part, has the native Sdk fill a reusable ARGB bitmap, and reads a blur
 * score. It then rotates the bitmap and, for high-resolution frames, keeps the full bitmap while
 * producing a copy scaled to 720 wide. The bitmap field carries over between calls, so each
 * processor instance holds state from one frame to the next.
 */
package com.microblink;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.microblink.camera.hardware.camera.frame.ICameraFrame;
import com.microblink.internal.BitmapUtils;
import com.microblink.internal.CameraUtil;
import com.microblink.internal.NativeLibraryLoader;
import com.microblink.internal.Rectangle;
import com.microblink.internal.Sdk;
import com.microblink.internal.SizeCompat;
import com.microblink.logcat.LogcatManager;

final class CameraFrameProcessor {

    static {
        // Loads the native library once, when the class initializes, so the Sdk calls below have
        // their native code available.
        NativeLibraryLoader.loadNativeLibrary();
    }

    private final Sdk sdk;

    /**
     * Output buffer reused across frames; it is replaced by the rotated or scaled bitmap at the
     * end of each successful call.
     */
    private Bitmap bitmap;

    public CameraFrameProcessor(Sdk sdk) {
        this.sdk = sdk;
    }

    /**
     * Returns null when the native frame call returns false or throws. A failure in blur scoring
     * only leaves the score at 0.
     */
    public CameraFrameResult processCameraFrame(ICameraFrame cameraFrame, int rotation) {

        StatsResults stats = StatsResults.create();
        stats.start();

        SizeCompat frameSize = CameraUtil.calculateSizeOfFrame(cameraFrame);

        RectF crop = cameraFrame.getVisiblePart();
        Rectangle absoluteRegionOfInterest =
                CameraUtil.calculateAbsoluteRegionOfInterest(
                        frameSize,
                        new Rectangle(crop.left, crop.top, crop.width(), crop.height()),
                        CameraUtil.isYuvFrame(cameraFrame));

        // Allocates a new buffer when none exists or when its width or height differs from the
        // camera frame's; the new buffer takes the region-of-interest size.
        if (bitmap == null || bitmap.getWidth() != cameraFrame.getWidth() || bitmap.getHeight() != cameraFrame.getHeight()) {
            bitmap = Bitmap.createBitmap(
                    (int) absoluteRegionOfInterest.getWidth(), (int) absoluteRegionOfInterest.getHeight(), Bitmap.Config.ARGB_8888);
        }

        boolean result = false;
        int blurScore = 0;
        long frame = cameraFrame.getNativeCameraFrame();

        try {
            // An exception here is logged and leaves result false, so it takes the same
            // null-returning path as a native failure.
            result = sdk.cameraFrame(frame, bitmap);
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
        }

        if (!result) {
            LogcatManager.event().debug(() -> "failed to processFrame camera frame");
            return null;
        }

        try {
            // Runs only after a successful frame call; if it throws, the result still goes out
            // with a blur score of 0.
            blurScore = sdk.blurScore(frame);
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
        }

        // Timing stops before rotation and scaling, so the recorded duration excludes that bitmap
        // work.
        stats.end();

        bitmap = BitmapUtils.orientate(
                bitmap,
                CameraOrientation.ORIENTATION_PORTRAIT, rotation);

        Bitmap frame1080p = null;
        if (BitmapUtils.isHighResFrame(cameraFrame.getHeight())) {
            frame1080p = bitmap;

            // Floating-point division of the portrait bitmap's width: a width of 1080 gives
            // 1080 / 720.0 = 1.5, so the result is scaled to 720 wide.
            double ratio = bitmap.getWidth() / 720.0;
            // Height is divided by the same ratio to keep the aspect: a 1080x1920 bitmap becomes
            // 720x1280, and the unscaled one is kept as frame1080p.
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() / ratio),
                    (int) (bitmap.getHeight() / ratio), true);
        }

        // Edge detection is passed as null here; callers can attach it later through the result's
        // setter.
        return new CameraFrameResult(blurScore, bitmap, CameraUtil.orientation(cameraFrame.getOrientation()), stats, cameraFrame.getFrameID(), null, frame1080p);
    }

}
