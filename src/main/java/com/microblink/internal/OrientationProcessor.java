/*
 * Rotates a camera bitmap into a given orientation through BitmapUtils.orientate, inferring the
 * orientation from the bitmap's shape when none is given, and returns the rotated bitmap together
 * with the orientation used.
 */
package com.microblink.internal;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.microblink.CameraFrameResult;
import com.microblink.CameraOrientation;

public final class OrientationProcessor {
    private CameraOrientation determineOrientation(Bitmap src) {
        int w = src.getWidth();
        int h = src.getHeight();

        // Only a strictly taller bitmap counts as portrait; a square one falls through to
        // landscape-left.
        if (h > w) {
            return CameraOrientation.ORIENTATION_PORTRAIT;
        }
        return CameraOrientation.ORIENTATION_LANDSCAPE_LEFT;
    }

    public CameraFrameResult orientBitmap(Bitmap src, @Nullable CameraOrientation orientation) {
        if (orientation == null) orientation = determineOrientation(src);

        Bitmap dst = BitmapUtils.orientate(src, orientation, 0);

        return new CameraFrameResult(dst, orientation);
    }
}
