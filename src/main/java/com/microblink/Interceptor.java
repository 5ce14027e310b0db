package com.microblink;

/**
 * Takes over camera frames in place of the frame handler (e.g. while a picture is taken).
 */
interface Interceptor {

    void onIntercept(CameraFrameResult result);

    void cancel();
}
