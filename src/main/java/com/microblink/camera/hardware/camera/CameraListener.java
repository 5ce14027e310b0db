package com.microblink.camera.hardware.camera;

import com.microblink.camera.hardware.camera.frame.ICameraFrame;

/**
 * Receives the frames an opened camera delivers.
 */
public interface CameraListener {

    /** Whether a new frame may be handed over now (e.g. not while one is being processed). */
    boolean canReceiveFrame();

    void onCameraFrame(ICameraFrame frame);

    void onHighResFrame(ICameraFrame frame);
}
