package com.microblink.camera.hardware.camera.camera1;

import android.hardware.Camera;

/**
 * Stand-in for the camera engine (a device): the Camera1 manager only hands preview buffers back
 * to its camera, when one is open (never under the stand-in camera view).
 */
@SuppressWarnings("deprecation")
public class Camera1Manager {

    private Camera camera;

    public void setCamera(Camera camera) {
        this.camera = camera;
    }

    public void addCallbackBuffer(byte[] buffer) {
        if (camera != null) {
            camera.addCallbackBuffer(buffer);
        }
    }
}
