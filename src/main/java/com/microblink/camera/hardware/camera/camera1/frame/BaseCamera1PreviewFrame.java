package com.microblink.camera.hardware.camera.camera1.frame;

import android.graphics.ImageFormat;
import android.graphics.RectF;

import com.microblink.camera.hardware.camera.CameraDataFormat;
import com.microblink.camera.hardware.camera.camera1.Camera1Manager;
import com.microblink.camera.hardware.camera.frame.ICameraFrame;
import com.microblink.camera.hardware.orientation.Orientation;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A Camera1 preview frame: a pooled image buffer (NV21 by default) the camera fills, given back to
 * the camera when the frame returns to its pool. Subclasses build the native frame from it.
 */
public abstract class BaseCamera1PreviewFrame implements ICameraFrame {

    private static final AtomicLong frameIds = new AtomicLong();

    protected final int width;
    protected final int height;
    protected final byte[] imgBuffer;
    private final Camera1PreviewFramePool pool;
    private final Camera1Manager cameraManager;
    protected long nativeFrame;
    private long frameId;
    public boolean focused;
    public boolean deviceMoving;
    protected Orientation orientation = Orientation.ORIENTATION_LANDSCAPE_RIGHT;
    protected RectF visiblePart;

    protected BaseCamera1PreviewFrame(int width, int height, int format, Camera1PreviewFramePool pool, Camera1Manager cameraManager) {
        this.width = width;
        this.height = height;
        int bits = ImageFormat.getBitsPerPixel(format);
        this.imgBuffer = new byte[width * height * (bits > 0 ? bits : 12) / 8];
        this.pool = pool;
        this.cameraManager = cameraManager;
    }

    /** Releases the native frame built from the buffer, if any. */
    protected abstract void terminateNativePart();

    public byte[] getImgBuffer() {
        return imgBuffer;
    }

    public void dispose() {
        terminateNativePart();
        nativeFrame = 0L;
    }

    @Override
    public void initializePoolObject() {
        frameId = frameIds.incrementAndGet();
    }

    @Override
    public void finalizePoolObject() {
        dispose();
        if (cameraManager != null) {
            cameraManager.addCallbackBuffer(imgBuffer);
        }
    }

    @Override
    public void recycle() {
        pool.recycle(this);
    }

    @Override
    public boolean isPhoto() {
        return false;
    }

    @Override
    public boolean isFocused() {
        return focused;
    }

    @Override
    public boolean isDeviceMoving() {
        return deviceMoving;
    }

    @Override
    public long getFrameID() {
        return frameId;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public CameraDataFormat getFormat() {
        return CameraDataFormat.MULTI_PLANAR_YUV_420_888;
    }

    @Override
    public long getNativeCameraFrame() {
        return nativeFrame;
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
    }

    @Override
    public RectF getVisiblePart() {
        return visiblePart;
    }
}
