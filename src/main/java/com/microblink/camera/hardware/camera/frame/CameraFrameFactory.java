package com.microblink.camera.hardware.camera.frame;

import com.microblink.camera.hardware.camera.camera1.Camera1Manager;
import com.microblink.camera.hardware.camera.camera1.frame.BaseCamera1PreviewFrame;
import com.microblink.camera.hardware.camera.camera1.frame.Camera1PreviewFramePool;

/**
 * Builds the frame objects a camera fills with preview data.
 */
public interface CameraFrameFactory {

    BaseCamera1PreviewFrame createCamera1Frame(int width, int height, int format, Camera1PreviewFramePool pool, Camera1Manager cameraManager);
}
