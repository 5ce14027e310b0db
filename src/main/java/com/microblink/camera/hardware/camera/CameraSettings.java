package com.microblink.camera.hardware.camera;

/**
 * Stand-in for the camera engine (a device): the settings a camera view hands its camera when it
 * opens it. The stand-in camera only keeps them.
 */
public class CameraSettings {

    private VideoResolutionPreset videoResolutionPreset = VideoResolutionPreset.VIDEO_RESOLUTION_DEFAULT;
    private CameraType cameraType = CameraType.CAMERA_BACKFACE;
    private boolean optimizeForNearScan;
    private boolean requireAutofocus;
    private boolean preferCamera1ForSamsungDevices = true;
    private int minAllowedVideoResolution;

    public void setVideoResolutionPreset(VideoResolutionPreset preset) { videoResolutionPreset = preset; }

    public VideoResolutionPreset getVideoResolutionPreset() { return videoResolutionPreset; }

    public void setCameraType(CameraType type) { cameraType = type; }

    public CameraType getCameraType() { return cameraType; }

    public void setOptimizeForNearScan(boolean optimize) { optimizeForNearScan = optimize; }

    public boolean isOptimizeForNearScan() { return optimizeForNearScan; }

    public void setRequireAutofocus(boolean require) { requireAutofocus = require; }

    public boolean isRequireAutofocus() { return requireAutofocus; }

    public void setPreferCamera1ForSamsungDevices(boolean prefer) { preferCamera1ForSamsungDevices = prefer; }

    public boolean isPreferCamera1ForSamsungDevices() { return preferCamera1ForSamsungDevices; }

    /** The smallest preview size, in pixels (width * height), the camera may choose. */
    public void setMinAllowedVideoResolution(int pixels) { minAllowedVideoResolution = pixels; }

    public int getMinAllowedVideoResolution() { return minAllowedVideoResolution; }
}
