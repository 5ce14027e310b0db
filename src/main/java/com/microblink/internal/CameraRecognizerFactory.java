package com.microblink.internal;

import com.microblink.camera.hardware.camera.camera1.Camera1Manager;
import com.microblink.camera.hardware.camera.camera1.frame.BaseCamera1PreviewFrame;
import com.microblink.camera.hardware.camera.camera1.frame.Camera1PreviewFramePool;
import com.microblink.camera.hardware.camera.frame.CameraFrameFactory;

/**
 * Builds the camera's preview frames whose native part comes from the SDK's camera functions.
 */
public final class CameraRecognizerFactory implements CameraFrameFactory {

    private final Camera camera;

    public CameraRecognizerFactory(Camera camera) {
        this.camera = camera;
    }

    @Override
    public BaseCamera1PreviewFrame createCamera1Frame(int width, int height, int format, Camera1PreviewFramePool pool, Camera1Manager cameraManager) {
        return new BaseCamera1PreviewFrame(width, height, format, pool, cameraManager) {
            @Override
            public boolean initializeNativePart(long nativeHandle) {
                // The visible part holds x, y, width and height (see RecognizerCameraView).
                nativeFrame = camera.initializeCamera1Frame(nativeHandle, width, height, imgBuffer,
                        focused, deviceMoving, orientation.intValue(),
                        visiblePart.left, visiblePart.top, visiblePart.right, visiblePart.bottom);
                return nativeFrame != Camera.INITIALIZE;
            }

            @Override
            public double getFrameQuality() {
                return camera.camera1FrameQuality(nativeFrame);
            }

            @Override
            protected void terminateNativePart() {
                if (nativeFrame != Camera.INITIALIZE) {
                    camera.terminateCamera1Frame(nativeFrame);
                }
            }
        };
    }
}
