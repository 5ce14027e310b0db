package com.microblink.internal;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.annotation.Nullable;

import com.microblink.CameraOrientation;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helpers of the scan path: copies, rotation, scaling and compression.
 */
public final class BitmapUtils {

    /** Frames are worked on at this width; a taller camera frame counts as high resolution. */
    private static final int FRAME_SIZE = 720;

    private BitmapUtils() {
    }

    @Nullable
    public static Bitmap copy(@Nullable Bitmap bitmap, boolean mutable) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        Bitmap.Config config = bitmap.getConfig();
        return bitmap.copy(config != null ? config : Bitmap.Config.ARGB_8888, mutable);
    }

    /**
     * Rotates the bitmap by the orientation's degrees plus the given rotation (e.g. the sensor's).
     */
    public static Bitmap orientate(Bitmap bitmap, CameraOrientation orientation, int rotation) {
        int degrees = ((orientation != null ? orientation.degrees() : 0) + rotation) % 360;
        if (bitmap == null || degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static boolean isHighResFrame(int height) {
        return height > FRAME_SIZE;
    }

    /**
     * Scales a bitmap down to the frame width (aspect kept) for on-device OCR.
     */
    public static Bitmap createScaledBitmap(Bitmap bitmap) {
        if (bitmap.getWidth() <= FRAME_SIZE) {
            return bitmap;
        }
        float ratio = (float) FRAME_SIZE / bitmap.getWidth();
        return Bitmap.createScaledBitmap(bitmap, FRAME_SIZE, Math.max(1, Math.round(bitmap.getHeight() * ratio)), true);
    }

    public static byte[] bytes(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!bitmap.compress(format, quality, out)) {
            throw new IllegalStateException("unable to compress bitmap as " + format);
        }
        return out.toByteArray();
    }
}
