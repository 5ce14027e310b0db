package com.microblink.internal;

import com.microblink.CameraOrientation;
import com.microblink.camera.hardware.camera.CameraDataFormat;
import com.microblink.camera.hardware.camera.frame.ICameraFrame;
import com.microblink.camera.hardware.orientation.Orientation;

/**
 * Frame geometry for the camera path: frame size, the region of interest in pixels and the
 * frame's orientation.
 */
public final class CameraUtil {

    private CameraUtil() {
    }

    public static SizeCompat calculateSizeOfFrame(ICameraFrame frame) {
        return new SizeCompat(frame.getWidth(), frame.getHeight());
    }

    public static boolean isYuvFrame(ICameraFrame frame) {
        return frame.getFormat() == CameraDataFormat.MULTI_PLANAR_YUV_420_888;
    }

    /**
     * Turns a relative region (0..1) into pixels of the frame; for YUV 4:2:0 frames every value is
     * made even, as the chroma planes hold one sample per 2x2 pixels.
     */
    public static Rectangle calculateAbsoluteRegionOfInterest(SizeCompat frameSize, Rectangle relative, boolean yuv) {
        int x = (int) (relative.getX() * frameSize.getWidth());
        int y = (int) (relative.getY() * frameSize.getHeight());
        int width = Math.max(1, (int) (relative.getWidth() * frameSize.getWidth()));
        int height = Math.max(1, (int) (relative.getHeight() * frameSize.getHeight()));
        if (yuv) {
            x &= ~1;
            y &= ~1;
            width = Math.max(2, width & ~1);
            height = Math.max(2, height & ~1);
        }
        return new Rectangle(x, y, width, height);
    }

    public static CameraOrientation orientation(Orientation orientation) {
        if (orientation == null) {
            return CameraOrientation.ORIENTATION_PORTRAIT;
        }
        switch (orientation) {
            case ORIENTATION_PORTRAIT_UPSIDE:
                return CameraOrientation.ORIENTATION_PORTRAIT_UPSIDE;
            case ORIENTATION_LANDSCAPE_RIGHT:
                return CameraOrientation.ORIENTATION_LANDSCAPE_RIGHT;
            case ORIENTATION_LANDSCAPE_LEFT:
                return CameraOrientation.ORIENTATION_LANDSCAPE_LEFT;
            default:
                return CameraOrientation.ORIENTATION_PORTRAIT;
        }
    }
}
