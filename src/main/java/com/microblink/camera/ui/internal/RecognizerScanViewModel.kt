/*
 * Drives a camera receipt-scanning screen by turning recognizer callbacks, picture results and
 * user actions into one UI model, a stream of recognizer commands and a stream of final results.
 * Each callback flow is collected in viewModelScope and written into the shared RecognizerState,
 * whose ScanUIState is the hub: every change to it is remapped into viewState. The UI calls
 * initialize() once, then drives transitions such as capture, confirm, retake and finish. Commands
 * for the camera view go out on action, while success, cancellation or failure of the whole scan
 * goes out on cameraRecognizerResults.
 */
package com.microblink.camera.ui.internal

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.RectF
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.microblink.BlinkReceiptSdk
import com.microblink.EdgeDetectionResult
import com.microblink.EdgeDetectionState
import com.microblink.FrameResults
import com.microblink.Media
import com.microblink.MerchantRecognizerResult
import com.microblink.RecognizerResult
import com.microblink.ScanOptions
import com.microblink.TakePictureResult
import com.microblink.camera.ui.CameraCharacteristics
import com.microblink.camera.ui.CameraRecognizerResults
import com.microblink.core.ScanResults

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class RecognizerScanViewModel(
    private val cameraCharacteristics: CameraCharacteristics,
    private val scanOptions: ScanOptions,
    application: Application,
) : AndroidViewModel(application) {

    /**
     * Backing state for viewState, replaced wholesale with uiMapper.map(recognizerState) whenever
     * the scan UI state or the extracted receipt data changes.
     */
    private val _viewStateMutable = MutableStateFlow(
        ScanUIModel()
    )
    internal val viewState = _viewStateMutable.asStateFlow()

    // Recognizer State
    private val recognizerState = RecognizerState()

    // Output stream for Recognizer Results
    private val _cameraRecognizerResults: MutableSharedFlow<CameraRecognizerResults> =
        MutableSharedFlow<CameraRecognizerResults>()
    /**
     * No replay and no buffer, so emit suspends until current collectors take the value, and a
     * result emitted with no collector is lost.
     */
    internal val cameraRecognizerResults: SharedFlow<CameraRecognizerResults> = _cameraRecognizerResults

    internal val previousFrameOverlayPercentage: Float
        get() = cameraCharacteristics.previousFrameOverlayPercentage()

    internal val scanRegion: RectF
        get() = cameraCharacteristics.scanRegion()

    // Recognizer Callbacks implemented as shared flows
    private val takePictureListener = TakePictureListenerFlowCompat(viewModelScope)
    /**
     * Exposed so the camera view can report callbacks into it; its flows feed the observers set up
     * in initRecognizerViewObservers.
     */
    internal val cameraRecognizerListener = CameraRecognizerCallbackFlowCompat(viewModelScope)

    // Action stream for the Recognizer
    private val _action = MutableSharedFlow<RecognizerAction>(extraBufferCapacity = 1)
    /**
     * extraBufferCapacity of 1 lets one command be emitted without waiting for a slow collector;
     * with no collector at all, a command is dropped.
     */
    internal val action = _action.asSharedFlow()

    // Frame and Merchant Results
    private val frameResultFlow = MutableStateFlow<FrameResults?>(null)
    /**
     * Latest frame and merchant results, kept here so they can be combined with the scan UI state
     * once a frame is captured.
     */
    private val merchantResultFlow = MutableStateFlow<MerchantRecognizerResult?>(null)

    /**
     * Tooltip thresholds are read once at construction, so later changes to the characteristics do
     * not reach the mapper.
     */
    private val uiMapper = RecognizerUiMapper(
        cameraCharacteristics.tooltipCharacteristics().maxFramesShowAlignHint,
        cameraCharacteristics.tooltipCharacteristics().maxFramesMultiplePhotosHint,
        cameraCharacteristics.tooltipCharacteristics().maxFramesLongReceiptAddPhotosHint,
        cameraCharacteristics.tooltipCharacteristics().minFramesMissingDataTooltip,
        displayTooltips = cameraCharacteristics.tooltipCharacteristics().displayTooltips,
    )

    /**
     * Enables frame results from the SDK, which feed frameResultFlow, and hands the
     * characteristics to the shared state that recognizerUIConfig reads.
     */
    init {
        BlinkReceiptSdk.frameResults(true)
        recognizerState.cameraCharacteristics = cameraCharacteristics
    }

    private val receiptDataMapper = ScanCharacteristicsOptionMapper(
        cameraCharacteristics.receiptCharacteristics().items
    )

    /**
     * Checked against the application context, so the answer reflects the current grant even after
     * the user changes it in settings.
     */
    private fun cameraPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            getApplication<Application>(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Must run before initializeUIState so the first state set by the permission check is already
     * mapped into viewState.
     */
    private fun initRecognizerStateObservers() {
        recognizerState.scanUIState
            .onEach {
                log("Scan UI state change to $it")
                _viewStateMutable.update { uiMapper.map(recognizerState) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Wires every recognizer and picture callback to state updates. The listeners run on
     * viewModelScope and stay active until the ViewModel is cleared.
     */
    private fun initRecognizerViewObservers() {
        takePictureListener.bitmapResultFlow
            .filterIsInstance<TakePictureResult>()
            .onEach {
                // The image is stored before the state changes so confirmImage, triggered from the
                // CapturedFrame UI, finds it.
                recognizerState.currentImage = it
                recognizerState.scanUIState.value =
                    ScanUIState.CapturedFrame(it, it.blurry())
            }
            .launchIn(viewModelScope)

        cameraRecognizerListener.recognizerDone
            .onEach {
                // The pair from recognizerDone is forwarded as a Success even when the results or
                // media are null.
                val (results: ScanResults?, media: Media?) = it
                _cameraRecognizerResults.emit(
                    CameraRecognizerResults.Success(
                        results,
                        media
                    )
                )
            }
            .launchIn(viewModelScope)

        // Because combine re-emits on every state change with the latest result, an edge detection
        // result is re-evaluated when the state leaves Scanning, which is what hides the
        // suggestion. A non-frame result can likewise be handled again on each state change.
        combine(
            recognizerState.scanUIState,
            cameraRecognizerListener.recognizerResult
        ) { a, b -> a to b }
            .onEach { (scanUIState: ScanUIState, result: RecognizerResult) ->
                when (result) {
                    is MerchantRecognizerResult -> merchantResultFlow.value = result
                    is FrameResults -> frameResultFlow.value = result
                    is EdgeDetectionResult -> {
                        val edgeDetectionResult: EdgeDetectionState = result.state()
                        if (scanUIState is ScanUIState.Scanning) {
                            log("EDGE_DETECTION Collected $result")
                            // The suggestion is shown only when the edge detection state is
                            // exactly 1; any other value, or any state other than Scanning, emits
                            // View.GONE.
                            val nothingToDisplay =
                                if (edgeDetectionResult.state() != 1) View.GONE else View.VISIBLE
                            _action.emit(
                                RecognizerAction.MoveCloserSuggestion(
                                    nothingToDisplay
                                )
                            )
                        } else
                            _action.emit(RecognizerAction.MoveCloserSuggestion(View.GONE))
                    }//Hide the suggestion
                    else -> {
                        // Marks extraction as in progress; the frame combine below clears the flag
                        // once results are mapped for a captured frame.
                        recognizerState.scanSessionState.update { it.copy(receiptDataInProgress = true) }
                        log("RecognizerResult Collected $result")
                    }
                }
            }
            .launchIn(viewModelScope)

        //Each one of these listeners only changes the camera preview state of recognizerViewState, the torch value is kept
        cameraRecognizerListener.onPreviewStarted.onEach {
            // copy keeps the torch flag and any other fields, changing only the preview state.
            recognizerState.recognizerViewState.value =
                recognizerState.recognizerViewState.value.copy(
                    cameraPreviewState = CameraPreviewState.PREVIEW_STARTED
                )
        }.launchIn(viewModelScope)

        cameraRecognizerListener.onPreviewStopped.onEach {
            recognizerState.recognizerViewState.value =
                recognizerState.recognizerViewState.value.copy(
                    cameraPreviewState = CameraPreviewState.PREVIEW_STOPPED
                )
        }.launchIn(viewModelScope)

        cameraRecognizerListener.onPermissionDenied.onEach {
            recognizerState.recognizerViewState.value =
                recognizerState.recognizerViewState.value.copy(
                    cameraPreviewState = CameraPreviewState.PERMISSION_DENIED
                )
        }.launchIn(viewModelScope)

        //received new frame/merchant result/scan ui state, update the UI
        combine(
            recognizerState.scanUIState,
            frameResultFlow,
            merchantResultFlow
        ) { scanUIState: ScanUIState, frameResult: FrameResults?, merchantResult: MerchantRecognizerResult? ->
            Triple(
                scanUIState,
                frameResult,
                merchantResult
            )
        }
            .filter { (scanUIState: ScanUIState, frameResult: FrameResults?, merchantResult: MerchantRecognizerResult?) ->
                // Only relevant in Captured Frame UI State
                scanUIState is ScanUIState.CapturedFrame && (frameResult != null || merchantResult != null)
            }
            .onEach { (scanUIState: ScanUIState, frameResult: FrameResults?, merchantResult: MerchantRecognizerResult?) ->
                log(
                    """"
                    Collect combined ScanUIState and Results:
                    ScanUIState: $scanUIState
                    FrameResult: [${frameResult?.receiptDate() ?: frameResult?.receiptDateTime()}] ~ ${frameResult?.total()} 
                    MerchantResult: ${merchantResult?.name}
                """.trimIndent()
                )
                // Either result may be null here, since the filter only requires one of them.
                recognizerState.scanCharacteristic.value =
                    receiptDataMapper.mapReceiptDataItemFromFrameResult(
                        frameResult,
                        merchantResult
                    )
                // Clears the flag set when a generic result arrived, then remaps so the UI shows
                // the new data and the finished progress together.
                recognizerState.scanSessionState.update { it.copy(receiptDataInProgress = false) }
                _viewStateMutable.update { uiMapper.map(recognizerState) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Chooses the starting state: Scanning plus recognizer initialization when permission is held,
     * otherwise NoCameraPermission, with a permission request if the characteristics enable it.
     */
    private fun initializeUIState() {
        if (cameraPermissionGranted()) {
            permissionGranted()
        } else {
            permissionDenied()
        }
        log("Initialize UI State ${recognizerState.scanUIState.value}")
    }

    // Interface for the UI
    internal fun cancelScan() {
        // Launched because emitting to the unbuffered results flow can suspend.
        viewModelScope.launch {
            _cameraRecognizerResults.emit(CameraRecognizerResults.Cancelled)
        }
    }

    /**
     * Guarded so repeated taps while a picture is being taken do not send a second TakePicture
     * command.
     */
    internal fun captureImage() {
        if (recognizerState.scanUIState.value is ScanUIState.CapturingFrame) return
        viewModelScope.launch {
            recognizerState.scanUIState.value = ScanUIState.CapturingFrame
            _action.emit(RecognizerAction.TakePicture(takePictureListener))
        }
    }

    internal fun confirmImage() {
        if (recognizerState.scanUIState.value is ScanUIState.ConfirmingCapturedFrame) return
        // Counted before the coroutine runs, so the count rises even when no current image exists.
        // For example confirm, add, confirm, then finish gives framesScanned of 3, because
        // finishScan adds one as well.
        recognizerState.scanSessionState.update {
            it.copy(framesScanned = it.framesScanned + 1)
        }
        viewModelScope.launch {
            // Without a captured image only a message is logged (error() logs, see Log.kt), so
            // confirming is only valid after a TakePictureResult has arrived.
            recognizerState.currentImage?.also { capturedFrame ->
                recognizerState.scanUIState.value = ScanUIState.ConfirmingCapturedFrame(
                    capturedFrame
                )
            } ?: error("No current image found in state")
        }
    }

    /**
     * Switches to FinishedScan, then waits for whichever comes first, a confirmed picture or a
     * recognizer exception, and acts on only that one.
     */
    internal fun finishScan() {
        if (recognizerState.scanUIState.value is ScanUIState.FinishedScan) return
        recognizerState.scanSessionState.update {
            it.copy(framesScanned = it.framesScanned + 1)
        }
        viewModelScope.launch {
            recognizerState.scanUIState.value = ScanUIState.FinishedScan

            // When frames are stored, finishing waits for the confirmed picture; otherwise a ready
            // success value is used, so FinishScan is sent right away unless an exception wins the
            // merge.
            val confirmPictureFlow = if (scanOptions.storeFrames()) {
                cameraRecognizerListener.confirmPicture.map { Result.success(it) }
            } else {
                flowOf(Result.success(null))
            }

            val exceptionFlow = cameraRecognizerListener.onException
                .map { Result.failure<Nothing>(it) }

            // take(1) ends the collection after the first outcome, so a later exception or picture
            // does not emit a second command or result.
            val finishFlow = merge(confirmPictureFlow, exceptionFlow)
                .take(1)

            finishFlow.collect {
                if (it.isSuccess) _action.emit(RecognizerAction.FinishScan)
                else if (it.isFailure) {
                    val message =
                        it.exceptionOrNull()?.message ?: "Recognizer Finish Scan operation failed."

                    // The failure is logged and then emitted as a result on
                    // cameraRecognizerResults.
                    error(message)
                    _cameraRecognizerResults.emit(
                        CameraRecognizerResults.Exception(
                            it.exceptionOrNull() ?: Throwable(
                                "Recognizer Finish Scan operation failed."
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Called once the confirmed photo has been added; dropping currentImage means a later confirm
     * needs a new capture, and the bitmap is kept as the last confirmed one before scanning
     * resumes.
     */
    internal fun imageAdditionComplete(confirmedBitmap: Bitmap?) {
        viewModelScope.launch {
            recognizerState.currentImage = null
            recognizerState.lastConfirmedBitmap = confirmedBitmap
            recognizerState.scanUIState.value = ScanUIState.Scanning
        }
    }


    /**
     * Order matters: state observers first, then the initial state, then callback observers.
     */
    internal fun initialize() {
        initRecognizerStateObservers()
        initializeUIState()
        initRecognizerViewObservers()
    }

    /**
     * previouslyAsked set to true suppresses the request, e.g. after the user has already refused;
     * otherwise the characteristics decide, defaulting to false when absent.
     */
    internal fun permissionDenied(previouslyAsked: Boolean = false) {
        log("Camera permissions denied")

        var enableCameraPermissionHandling = false
        if (previouslyAsked) {
            enableCameraPermissionHandling = false
        } else {
            enableCameraPermissionHandling =
                recognizerUIConfig()?.enableCameraPermissionHandling() ?: false
        }

        log("Requesting permission for camera access $enableCameraPermissionHandling")

        viewModelScope.launch {
            if (enableCameraPermissionHandling) {
                log("Sending request for camera access")
                _action.emit(RecognizerAction.RequestCameraPermission)
            }
            recognizerState.scanUIState.value = ScanUIState.NoCameraPermission
        }
    }

    /**
     * The state is set to Scanning before the InitializeRecognizer command is sent, so the UI
     * enters the scanning view as the recognizer starts.
     */
    internal fun permissionGranted() {
        log("Camera permissions granted")

        viewModelScope.launch {
            log("Request Recognizer Initialization")
            recognizerState.scanUIState.update {
                ScanUIState.Scanning
            }
            _action.emit(RecognizerAction.InitializeRecognizer(scanOptions))
        }
    }

    /**
     * These accessors return the mutable flows themselves, so callers can write into the shared
     * state as well as observe it.
     */
    internal fun recognizerReceiptData(): MutableStateFlow<ScanCharacteristic> {
        return recognizerState.scanCharacteristic
    }

    internal fun recognizerUIConfig(): CameraCharacteristics? {
        return recognizerState.cameraCharacteristics
    }

    internal fun recognizerUIState(): MutableStateFlow<ScanUIState> {
        return recognizerState.scanUIState
    }

    internal fun recognizerViewState(): MutableStateFlow<RecognizerViewState> {
        return recognizerState.recognizerViewState
    }

    /**
     * Returns to Scanning without clearing currentImage, so the earlier capture stays in state
     * until replaced by the next picture.
     */
    internal fun retakeImage() {
        if (recognizerState.scanUIState.value is ScanUIState.Scanning) return
        viewModelScope.launch {
            recognizerState.scanUIState.value = ScanUIState.Scanning
        }
    }

    /**
     * Reads the current flag and writes its inverse through copy, leaving the preview state
     * untouched.
     */
    internal fun toggleTorch() {
        val state = recognizerState.recognizerViewState.value
        val toggleValue = state.torch
        log("Toggle torch current value is ${toggleValue} updating value to ${!toggleValue.apply {}}")
        recognizerState.recognizerViewState.value =
            recognizerState.recognizerViewState.value.copy(torch = !toggleValue)
    }

}
