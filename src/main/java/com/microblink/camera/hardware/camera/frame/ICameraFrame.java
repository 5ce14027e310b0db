package com.microblink.camera.hardware.camera.frame;

import android.graphics.RectF;

import com.microblink.camera.hardware.camera.CameraDataFormat;
import com.microblink.camera.hardware.orientation.Orientation;
import com.microblink.camera.pool.PoolObject;

/**
 * One frame from the camera (or a photo), with the native frame built from it for recognition.
 */
public interface ICameraFrame extends PoolObject {

    boolean isPhoto();

    boolean isFocused();

    double getFrameQuality();

    boolean isDeviceMoving();

    long getFrameID();

    int getWidth();

    int getHeight();

    CameraDataFormat getFormat();

    boolean initializeNativePart(long nativeHandle);

    long getNativeCameraFrame();

    void recycle();

    Orientation getOrientation();

    void setOrientation(Orientation orientation);

    void setVisiblePart(RectF visiblePart);

    RectF getVisiblePart();
}
