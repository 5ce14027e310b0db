package com.microblink;

/**
 * Works on a processed camera frame (e.g. edge detection and cropping) before it is dispatched.
 */
interface FrameHandler {

    CameraFrameResult processImage(CameraFrameResult frameResult);
}
