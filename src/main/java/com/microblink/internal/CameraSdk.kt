/*
 * Native-backed Camera that forwards each hook to an external JNI method of the same shape. Every
 * call is wrapped in runCatching, so any Throwable from native code is logged through events and
 * replaced with 0L, 0.0 or Unit, matching the base-class defaults. This includes the
 * UnsatisfiedLinkError thrown when the JNI symbol is not bound. A handle returned by an initialize
 * method is passed back as nativePtr to the quality and terminate methods of the same camera
 * generation.
 */
package com.microblink.internal

import androidx.annotation.Keep
import com.microblink.logcat.LogEvent
import java.nio.ByteBuffer

@Keep
internal class CameraSdk(val events: LogEvent = LogEvent.NONE) : Camera() {

    /**
     * Returns the native handle, or 0L on failure. Because 0L equals Camera.INITIALIZE, callers
     * cannot tell a failed initialization from the no-op base.
     */
    override fun initializeCamera1Frame(
        frameAnalyzersPtr: Long,
        width: Int,
        height: Int,
        imgBuffer: ByteArray,
        focused: Boolean,
        moving: Boolean,
        orientationCode: Int,
        roiX: Float,
        roiY: Float,
        roiW: Float,
        roiH: Float,
    ): Long = runCatching {
        initializeNativeCamera1Frame(
            frameAnalyzersPtr,
            width,
            height,
            imgBuffer,
            focused,
            moving,
            orientationCode,
            roiX,
            roiY,
            roiW,
            roiH,
        )
    }.onFailure { events.exception { it } }.getOrDefault(0L)

    /**
     * Planes are handed over as given, with no check that the strides fit width and height. A
     * failure comes back as 0L.
     */
    override fun initializeCamera2Frame(
        frameAnalyzersPtr: Long,
        width: Int,
        height: Int,
        focused: Boolean,
        deviceMoving: Boolean,
        orientationCode: Int,
        roiX: Float,
        roiY: Float,
        roiW: Float,
        roiH: Float,
        yBuffer: ByteBuffer,
        yBufferRowStride: Int,
        yBufferPixelStride: Int,
        uBuffer: ByteBuffer,
        uBufferRowStride: Int,
        uBufferPixelStride: Int,
        vBuffer: ByteBuffer,
        vBufferRowStride: Int,
        vBufferPixelStride: Int,
    ): Long = runCatching {
        initializeNativeCamera2Frame(
            frameAnalyzersPtr,
            width,
            height,
            focused,
            deviceMoving,
            orientationCode,
            roiX,
            roiY,
            roiW,
            roiH,
            yBuffer,
            yBufferRowStride,
            yBufferPixelStride,
            uBuffer,
            uBufferRowStride,
            uBufferPixelStride,
            vBuffer,
            vBufferRowStride,
            vBufferPixelStride,
        )
    }.onFailure { events.exception { it } }.getOrDefault(0L)

    /**
     * 0.0 is returned both on failure and as the base default, so the result does not tell a poor
     * frame from an error.
     */
    override fun camera1FrameQuality(nativePtr: Long): Double = runCatching {
        nativeGetCamera1FrameQuality(nativePtr)
    }.onFailure { events.exception { it } }.getOrDefault(0.0)

    override fun camera2FrameQuality(nativePtr: Long): Double = runCatching {
        nativeGetCamera2FrameQuality(nativePtr)
    }.onFailure { events.exception { it } }.getOrDefault(0.0)

    /**
     * Failures are only logged and nothing marks the handle as released, so the caller alone
     * tracks whether termination succeeded.
     */
    override fun terminateCamera1Frame(nativePtr: Long): Unit = runCatching {
        terminateNativeCamera1Frame(nativePtr)
    }.onFailure { events.exception { it } }.getOrDefault(Unit)

    override fun terminateCamera2Frame(nativePtr: Long): Unit = runCatching {
        terminateNativeCamera2Frame(nativePtr)
    }.onFailure { events.exception { it } }.getOrDefault(Unit)

    /**
     * These are JNI entry points. Calling one before it is bound throws UnsatisfiedLinkError,
     * which the wrappers above catch.
     */
    private external fun initializeNativeCamera1Frame(
        frameAnalyzersPtr: Long,
        width: Int,
        height: Int,
        imgBuffer: ByteArray,
        focused: Boolean,
        moving: Boolean,
        orientationCode: Int,
        roiX: Float,
        roiY: Float,
        roiW: Float,
        roiH: Float,
    ): Long

    private external fun initializeNativeCamera2Frame(
        frameAnalyzersPtr: Long,
        width: Int,
        height: Int,
        focused: Boolean,
        deviceMoving: Boolean,
        orientationCode: Int,
        roiX: Float,
        roiY: Float,
        roiW: Float,
        roiH: Float,
        yBuffer: ByteBuffer,
        yBufferRowStride: Int,
        yBufferPixelStride: Int,
        uBuffer: ByteBuffer,
        uBufferRowStride: Int,
        uBufferPixelStride: Int,
        vBuffer: ByteBuffer,
        vBufferRowStride: Int,
        vBufferPixelStride: Int,
    ): Long

    private external fun nativeGetCamera1FrameQuality(nativePtr: Long): Double

    private external fun nativeGetCamera2FrameQuality(nativePtr: Long): Double

    private external fun terminateNativeCamera1Frame(nativePtr: Long)

    private external fun terminateNativeCamera2Frame(nativePtr: Long)
}
