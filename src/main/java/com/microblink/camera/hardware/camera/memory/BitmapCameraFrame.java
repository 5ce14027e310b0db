/*
 * Wraps an ARGB_8888 Android bitmap as a camera frame that always reports itself as a focused
 * still photo, with no device motion and no measured quality. The caller sets the visible part
 * and, if needed, the orientation, then calls initializeNativePart. That call passes the bitmap,
 * the orientation's int value and the visible rectangle (left, top, width, height) to native code
 * and keeps the returned handle. recycle releases that handle and drops the bitmap reference.
 */
package com.microblink.camera.hardware.camera.memory;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.microblink.camera.util.RectValidator;
import com.microblink.camera.hardware.camera.CameraDataFormat;
import com.microblink.camera.hardware.camera.frame.ICameraFrame;
import com.microblink.camera.hardware.orientation.Orientation;

public class BitmapCameraFrame implements ICameraFrame {

    public Bitmap bitmap;
    /**
     * Handle of the native frame. 0 means no native frame exists: initializeNativePart checks for
     * it and recycle restores it.
     */
    public long nativeFrame;
    public long frameId;
    /**
     * Read only when the native part is created, so changing it after initializeNativePart does
     * not reach native code.
     */
    public Orientation orientation = Orientation.ORIENTATION_LANDSCAPE_RIGHT;
    public RectF visiblePart;

    public BitmapCameraFrame(Bitmap bitmap, long frameId) {
        this.bitmap = bitmap;
        if (bitmap == null) {
            throw new NullPointerException("Cannot use null bitmap!");
        }
        // Only ARGB_8888 is accepted, which matches the fixed ARGB value that getFormat returns.
        if (bitmap.getConfig() != Bitmap.Config.ARGB_8888) {
            throw new UnsupportedOperationException("Cannot recognizer bitmaps that are not in ARGB_8888 config!");
        }
        this.frameId = frameId;
    }

    @Override
    public boolean isPhoto() {
        return true;
    }

    @Override
    public boolean isFocused() {
        return true;
    }

    @Override
    public double getFrameQuality() {
        // A negative value means no quality measurement; nothing is computed for bitmap frames.
        return -1;
    }

    @Override
    public boolean isDeviceMoving() {
        return false;
    }

    @Override
    public long getFrameID() {
        return frameId;
    }

    public void setFrameID(long frameId) {
        this.frameId = frameId;
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public CameraDataFormat getFormat() {
        return CameraDataFormat.ARGB;
    }

    @Override
    public boolean initializeNativePart(long nativeHandle) {
        if (nativeFrame != 0L) {
            throw new IllegalStateException("Native part is already initialized!");
        }
        // visiblePart is dereferenced here, so setVisiblePart must be called first. If native code
        // returns a 0 handle, this method returns false.
        nativeFrame = BitmapCameraFrame.initializeNativeBitmapFrame(nativeHandle, bitmap, orientation.intValue(), visiblePart.left, visiblePart.top, visiblePart.width(), visiblePart.height());
        return nativeFrame != 0L;
    }

    @Override
    public long getNativeCameraFrame() {
        return nativeFrame;
    }

    @Override
    public void recycle() {
        terminateNativeBitmapFrame(nativeFrame);
        nativeFrame = 0L;
        bitmap = null;
    }

    @Override
    public void initializePoolObject() {

    }

    @Override
    public void finalizePoolObject() {

    }

    @Override
    public Orientation getOrientation() {
        return orientation;
    }

    @Override
    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }

    @Override
    public void setVisiblePart(RectF visiblePart) {
        this.visiblePart = visiblePart;
        RectValidator.validate(this.visiblePart);
    }

    @Override
    public RectF getVisiblePart() {
        return this.visiblePart;
    }

    private static native long initializeNativeBitmapFrame(long nativeFrameHandle,
            Bitmap bitmap, int orientation, float l, float t, float w, float h);

    private static native void terminateNativeBitmapFrame(long frameHandle);
}
