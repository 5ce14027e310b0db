package com.microblink.camera.hardware.camera.camera1.strategy;

import android.content.Context;
import android.hardware.Camera;

import com.microblink.camera.hardware.camera.CameraType;

import java.util.List;

/**
 * Stand-in for the camera engine (a device): picks a Camera1 preview size as the size with the
 * lowest {@link #rateSize} among the camera's supported sizes. No device-specific sizes are known.
 */
@SuppressWarnings("deprecation")
public abstract class CameraStrategy {

    protected final Camera mCamera;
    protected final int mCameraId;
    protected final Context mContext;
    protected List<Camera.Size> mSupportedPreviewSizes;

    public CameraStrategy(Camera cameraObject, int cameraId, Context context) {
        mCamera = cameraObject;
        mCameraId = cameraId;
        mContext = context;
        if (cameraObject != null) {
            mSupportedPreviewSizes = cameraObject.getParameters().getSupportedPreviewSizes();
        }
    }

    /** Cost of a preview size; lower is better, infinity means unusable. */
    public abstract double rateSize(Camera.Size s, double desiredWHRatio, long minP, CameraType cameraType);

    public abstract Camera.Size getOptimalPreviewSize(int deviceWidth, int deviceHeight, CameraType cameraType);

    public abstract void log();

    protected boolean isResolutionSupported(Camera.Size s, CameraType cameraType) {
        return s != null && s.width > 0 && s.height > 0;
    }

    protected Camera.Size getDeviceSpecificOptimalPreviewSize(CameraType cameraType) {
        return null;
    }

    protected Camera.Size calculateOptimalPreviewSize(List<Camera.Size> sizes, double desiredWHRatio, long minP, CameraType cameraType) {
        Camera.Size best = null;
        double bestRate = Double.POSITIVE_INFINITY;
        for (Camera.Size s : sizes) {
            double rate = rateSize(s, desiredWHRatio, minP, cameraType);
            if (rate < bestRate) {
                bestRate = rate;
                best = s;
            }
        }
        return best;
    }
}
