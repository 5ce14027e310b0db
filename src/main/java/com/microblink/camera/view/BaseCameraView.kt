package com.microblink.camera.view

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.microblink.camera.hardware.camera.CameraListener
import com.microblink.camera.hardware.camera.CameraSettings
import com.microblink.camera.hardware.camera.CameraType
import com.microblink.camera.hardware.camera.VideoResolutionPreset
import com.microblink.camera.hardware.camera.frame.CameraFrameFactory
import com.microblink.camera.hardware.orientation.Orientation

/**
 * Stand-in for the camera engine (a device): a FrameLayout with the camera view's lifecycle
 * (create, start, resume, pause, stop, destroy), settings that are stored and handed to
 * [prepareCameraSettings], listener registration, and torch, focus and metering calls that store
 * and call back. There is no real camera and no frame is ever delivered; the camera counts as open
 * from start() to stop() when the CAMERA permission is granted (else onCameraPermissionDenied),
 * and an open camera reports its preview started on resume() and stopped on pause().
 */
abstract class BaseCameraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    enum class CameraViewState { DESTROYED, CREATED, STARTED, RESUMED }

    @JvmField
    protected var mCameraViewState = CameraViewState.DESTROYED
    val cameraViewState: CameraViewState get() = mCameraViewState

    private val mainHandler = Handler(Looper.getMainLooper())
    private var eventsListener: CameraEventsListener? = null
    private var frameFactory: CameraFrameFactory? = null
    private var cameraListener: CameraListener? = null
    private var settings: CameraSettings? = null
    private var cameraOpen = false
    private var videoResolutionPreset = VideoResolutionPreset.VIDEO_RESOLUTION_DEFAULT
    private var aspectMode = CameraAspectMode.ASPECT_FILL
    private var optimizeForNearScan = false
    private var initialOrientation = Orientation.ORIENTATION_PORTRAIT
    private var meteringAreas: Array<RectF> = emptyArray()
    private var requireAutofocus = false
    var torchOn = false
        private set

    abstract class BaseCameraListener : CameraListener

    abstract fun createCameraListener(): CameraListener

    abstract fun requireAutofocusFeature(): Boolean

    open fun onActivityFlip() {}

    open fun prepareCameraSettings(cameraSettings: CameraSettings) {
        cameraSettings.videoResolutionPreset = videoResolutionPreset
        cameraSettings.isOptimizeForNearScan = optimizeForNearScan
        cameraSettings.isRequireAutofocus = requireAutofocus || requireAutofocusFeature()
    }

    open fun create() {
        check(mCameraViewState == CameraViewState.DESTROYED) { "create() called in state $mCameraViewState" }
        settings = CameraSettings().also { prepareCameraSettings(it) }
        cameraListener = createCameraListener()
        mCameraViewState = CameraViewState.CREATED
    }

    open fun start() {
        if (mCameraViewState != CameraViewState.CREATED) return
        cameraOpen = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
        if (!cameraOpen) eventsListener?.onCameraPermissionDenied()
        mCameraViewState = CameraViewState.STARTED
    }

    open fun resume() {
        if (mCameraViewState != CameraViewState.STARTED) return
        mCameraViewState = CameraViewState.RESUMED
        if (cameraOpen) eventsListener?.onCameraPreviewStarted()
    }

    open fun pause() {
        if (mCameraViewState != CameraViewState.RESUMED) return
        mCameraViewState = CameraViewState.STARTED
        if (cameraOpen) eventsListener?.onCameraPreviewStopped()
    }

    open fun stop() {
        pause()
        if (mCameraViewState != CameraViewState.STARTED) return
        cameraOpen = false
        torchOn = false
        mCameraViewState = CameraViewState.CREATED
    }

    open fun destroy() {
        stop()
        cameraListener = null
        settings = null
        mCameraViewState = CameraViewState.DESTROYED
    }

    fun setCameraEventsListener(listener: CameraEventsListener?) { eventsListener = listener }

    fun setCameraFrameFactory(factory: CameraFrameFactory?) { frameFactory = factory }

    fun setVideoResolutionPreset(preset: VideoResolutionPreset) { videoResolutionPreset = preset }

    fun setAspectMode(mode: CameraAspectMode) { aspectMode = mode }

    fun setOptimizeCameraForNearScan(optimize: Boolean) { optimizeForNearScan = optimize }

    fun setInitialOrientation(orientation: Orientation) { initialOrientation = orientation }

    /** Regions in normalized view coordinates (0..1) used for focus and metering. */
    fun setMeteringAreas(scanRegions: Array<RectF>, requireAutofocus: Boolean) {
        meteringAreas = scanRegions
        this.requireAutofocus = requireAutofocus
    }

    /** Switches the torch of an open camera; [callback] is told whether it succeeded. */
    fun setTorchState(torchState: Boolean, callback: (Boolean) -> Unit) {
        if (cameraOpen) torchOn = torchState
        callback(cameraOpen)
    }

    /** Asks an open, previewing camera to focus on the metering areas. */
    fun focusCamera() {
        if (!cameraOpen || mCameraViewState != CameraViewState.RESUMED) return
        val areas = meteringAreas.map {
            Rect((it.left * width).toInt(), (it.top * height).toInt(), (it.right * width).toInt(), (it.bottom * height).toInt())
        }.toTypedArray()
        eventsListener?.onAutofocusStarted(areas)
        eventsListener?.onAutofocusStopped(areas)
    }

    fun getOpenedCameraType(): CameraType? = if (cameraOpen) settings?.cameraType else null

    /** The stand-in camera's pixels are landscape-right, as on most back cameras. */
    fun areCameraPixelsLandscapeLeft(): Boolean = false

    fun getCameraSensorOrientation(): Int = 90

    fun runOnUIThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run() else mainHandler.post(runnable)
    }
}
