/*
 * Defines the frame-analysis hooks as no-op defaults: the initializers return INITIALIZE, the
 * quality queries return FRAME_QUALITY and the terminators do nothing. create picks CameraSdk,
 * which forwards to native code, unless the processor reports x86. In that case it uses the shared
 * NONE instance and logs the emulator state. Callers pass the Long from an initialize call back as
 * nativePtr to the matching camera1 or camera2 quality and terminate methods.
 */
package com.microblink.internal

import androidx.annotation.Keep
import com.microblink.core.internal.emulator
import com.microblink.core.internal.Processor
import com.microblink.logcat.LogcatManager
import java.nio.ByteBuffer

@Keep
public open class Camera {

    @Keep
    public companion object {

        public const val INITIALIZE: Long = 0L
        public const val FRAME_QUALITY: Double = 0.0

        /**
         * Anonymous subclass with every method left at its default, so it stands for no analysis
         * and a single instance is shared by all callers.
         */
        @JvmField
        public val NONE: Camera = object : Camera() {}

        public fun create(processor: Processor): Camera = when {
            !processor.x86() -> CameraSdk(LogcatManager.event())
            else -> NONE.also { LogcatManager.event().debug { "x86 emulator=${emulator()}" } }
        }
    }

    public open fun initializeCamera1Frame(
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
    ): Long = INITIALIZE

    /**
     * The camera2 variant takes separate Y, U and V planes, each with its row and pixel strides,
     * instead of one byte array.
     */
    public open fun initializeCamera2Frame(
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
    ): Long = INITIALIZE

    public open fun camera1FrameQuality(nativePtr: Long): Double = FRAME_QUALITY

    public open fun camera2FrameQuality(nativePtr: Long): Double = FRAME_QUALITY

    public open fun terminateCamera1Frame(nativePtr: Long): Unit = Unit

    public open fun terminateCamera2Frame(nativePtr: Long): Unit = Unit
}
