/*
 * Describes a camera image held in a ByteBuffer, with the layout values needed to read it: a
 * numeric format code, size, row and pixel strides for the main and UV planes, and plane offsets.
 * initializeNativePart hands all of these, plus the orientation and visible part, to native code
 * and keeps the returned handle. That call must come before getFrameQuality, which asks native
 * code for a score once and caches it. getFormat maps the numeric code onto a CameraDataFormat,
 * and recycle frees the native frame and drops the buffer.
 */
package com.microblink.camera.hardware.camera.memory;

import android.graphics.RectF;

import com.microblink.camera.util.RectValidator;
import com.microblink.camera.hardware.camera.CameraDataFormat;
import com.microblink.camera.hardware.camera.frame.ICameraFrame;
import com.microblink.camera.hardware.orientation.Orientation;

import java.nio.ByteBuffer;
import java.security.InvalidParameterException;

public class BufferCameraFrame implements ICameraFrame {

    /**
     * Extra format codes that getFormat accepts besides 15, 16 and 19; all three map to the
     * multi-planar YUV format.
     */
    public interface ExtendedCodecCapabilities {
        int COLOR_QCOM_FormatYUV420SemiPlanar = 0x7FA30C00;
        int OMX_QCOM_COLOR_FormatYUV420PackedSemiPlanar64x32Tile2m8ka = 0x7FA30C03;
        int COLOR_QCOM_FormatYUV420SemiPlanar32m = 0x7FA30C04;
    }

    public int format;
    /**
     * -1 marks the quality as not yet computed; getFrameQuality replaces it on first use.
     */
    public double frameQuality = -1;
    public ByteBuffer buffer;
    public long nativeFrame;
    public long frameId;
    public int rowStride, width, height, pixelStride, uvRowStride, uvPixelStride, planeOffset, uvPlaneOffset;
    public Orientation orientation = Orientation.ORIENTATION_LANDSCAPE_RIGHT;
    public RectF visiblePart;

    public BufferCameraFrame(ByteBuffer buffer, int format, int rowStride, int width, int height, int pixelStride, int uvRowStride, int uvPixelStride, int uPlaneOffset, int vPlaneOffset, long frameId) {
        this.buffer = buffer;
        if (buffer == null) {
            throw new NullPointerException("Cannot use null buffer!");
        }
        this.format = format;
        this.rowStride = rowStride;
        this.width = width;
        this.height = height;
        this.pixelStride = pixelStride;
        this.uvRowStride = uvRowStride;
        this.uvPixelStride = uvPixelStride;
        // The uPlaneOffset argument is stored as planeOffset and vPlaneOffset as uvPlaneOffset,
        // and native code receives them in that order.
        this.planeOffset = uPlaneOffset;
        this.uvPlaneOffset = vPlaneOffset;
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
        // quality is computed natively once and cached afterwards
        if (frameQuality < 0) {
            // If native code itself returns a negative score, nothing sticks in the cache and the
            // native query repeats on every call.
            if (nativeFrame == 0L) {
                throw new IllegalStateException("Prior calling getFrameQuality make sure you have initialized native part of frame");
            }
            frameQuality = BufferCameraFrame.getNativeBufferFrameQuality(nativeFrame);
        }
        return frameQuality;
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
    public CameraDataFormat getFormat() {
        // For example, format 16 gives ARGB and 15 gives BGRA. Any code not listed throws
        // InvalidParameterException instead of falling back to a default.
        switch (format) {
            case ExtendedCodecCapabilities.COLOR_QCOM_FormatYUV420SemiPlanar:
                return CameraDataFormat.MULTI_PLANAR_YUV_420_888;
            case ExtendedCodecCapabilities.OMX_QCOM_COLOR_FormatYUV420PackedSemiPlanar64x32Tile2m8ka:
                return CameraDataFormat.MULTI_PLANAR_YUV_420_888;
            case ExtendedCodecCapabilities.COLOR_QCOM_FormatYUV420SemiPlanar32m:
                return CameraDataFormat.MULTI_PLANAR_YUV_420_888;
            case 15:
                return CameraDataFormat.BGRA;
            case 16:
                return CameraDataFormat.ARGB;
            case 19:
                return CameraDataFormat.MULTI_PLANAR_YUV_420_888;
            default:
                throw new InvalidParameterException("Unsupported buffer format");
        }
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
    public boolean initializeNativePart(long nativeHandle) {
        if (nativeFrame != 0L) {
            throw new IllegalStateException("Native part is already initialized!");
        }
        // visiblePart is dereferenced directly, so setVisiblePart must be called first. The
        // orientation and visible rectangle are fixed into the native frame at this point.
        nativeFrame = initializeNativeBufferFrame(nativeHandle, buffer, format, rowStride, width, height, pixelStride, uvRowStride, uvPixelStride, planeOffset, uvPlaneOffset, orientation.intValue(), visiblePart.left, visiblePart.top, visiblePart.width(), visiblePart.height());
        return nativeFrame != 0L;
    }

    @Override
    public long getNativeCameraFrame() {
        return nativeFrame;
    }

    @Override
    public void recycle() {
        // Frees the native frame and resets the handle to 0, so the already-initialized check in
        // initializeNativePart passes again.
        terminateNativeBufferFrame(nativeFrame);
        nativeFrame = 0L;
        buffer = null;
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

    private static native double getNativeBufferFrameQuality(long frameHandle);

    private static native long initializeNativeBufferFrame(long nativeFrameHandle, ByteBuffer buffer, int format,
            int rowStride, int width, int height, int pixelStride, int uvRowStride,
            int uvPixelStride, int uPlaneOffset, int vPlaneOffset,
            int orientation, float l, float t, float w, float h);

    private static native void terminateNativeBufferFrame(long frameHandle);
}
