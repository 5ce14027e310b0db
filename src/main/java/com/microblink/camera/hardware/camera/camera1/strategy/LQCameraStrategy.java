/*
 * Scores camera preview sizes and chooses one for a low-quality strategy. rateSize adds a weighted
 * aspect-ratio mismatch to a weighted mismatch against a target pixel count. getOptimalPreviewSize
 * prefers a device-specific size and otherwise passes the supported sizes, the screen ratio and
 * that target to the shared size calculation.
 */
package com.microblink.camera.hardware.camera.camera1.strategy;

import android.content.Context;
import android.hardware.Camera;

import com.microblink.camera.orientation.ScreenOrientation;
import com.microblink.camera.hardware.camera.CameraType;
import com.microblink.camera.util.Log;

public class LQCameraStrategy extends CameraStrategy {

	/**
	 * Ratio mismatch weighs twice as much per unit as the relative pixel-count mismatch.
	 */
	private static final double SIZE_DIFF_RATIO_SCALE_FACTOR = 2e3;
	private static final double SIZE_DIFF_P_SCALE_FACTOR = 1e3;

    public LQCameraStrategy(Camera cameraObject, int cameraId, Context context) {
        super(cameraObject, cameraId, context);
    }

    @Override
    public double rateSize(Camera.Size s, double desiredWHRatio, long minP,
			CameraType cameraType) {
    	if(!isResolutionSupported(s, cameraType)) {
    		// Sizes the camera type does not support get the worst possible score.
    		return Double.POSITIVE_INFINITY;
    	}
        
    	double sizeWHRatio = (double)s.width / (double)s.height;
        
    	double sizeDiffRatio = Math.abs(sizeWHRatio - desiredWHRatio)
            * SIZE_DIFF_RATIO_SCALE_FACTOR;

    	// Example: 640x480 against a 16:9 screen gives |1.333-1.778|*2000 = 888.9, plus
    	// |307200/384000-1|*1000 = 200, for about 1088.9 in total.
    	double sizeDiffP = Math.abs((double)s.width * (double)s.height
            / (double)minP - 1) * SIZE_DIFF_P_SCALE_FACTOR;

        return sizeDiffRatio + sizeDiffP;
    }

    @Override
	public Camera.Size getOptimalPreviewSize(int deviceWidth, int deviceHeight, CameraType cameraType) {
        // Target pixel count; an 800x480 size matches it exactly, so its pixel term is zero.
        final long minP = 384000L;

        if (mSupportedPreviewSizes == null) {
            return null;
        }

        // try to find device specific preview size if it exists
        Camera.Size s = getDeviceSpecificOptimalPreviewSize(cameraType);
        // A device-specific size takes precedence over the computed one.
        if(s != null) {
            return s;
        }

        // swap dimensions for this screen orientation
        if (ScreenOrientation.getOrientation() == 1) {
            // When the orientation value is 1, the two sides are swapped, so 1080x1920 yields a
            // ratio of 1920/1080, about 1.778.
            int tmp = deviceWidth;
            deviceWidth = deviceHeight;
            deviceHeight = tmp;
        }

        double desiredWHRatio = (double) deviceWidth / (double) deviceHeight;

        return calculateOptimalPreviewSize(mSupportedPreviewSizes, desiredWHRatio, minP, cameraType);
    }

    @Override
    public String toString() {
        return "LQ camera strategy";
    }

    @Override
    public void log() {
        Log.i(this, "Using LQ strategy");
    }
}
