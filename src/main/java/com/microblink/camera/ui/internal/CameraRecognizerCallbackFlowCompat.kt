/*
 * Bridges the camera recognizer's callback interface into Kotlin flows. Each callback launches a
 * coroutine in the supplied scope, and that coroutine emits the callback's argument, or Unit, into
 * a matching shared flow. The one exception is onRecognizerException, which throws instead.
 * Collectors subscribe to the exposed flows, and because none of them replays, events emitted
 * before anyone collects are lost.
 */
package com.microblink.camera.ui.internal

import com.microblink.CameraRecognizerCallback
import com.microblink.Media
import com.microblink.RecognizerResult
import com.microblink.core.ScanResults
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

internal class CameraRecognizerCallbackFlowCompat(
    private val coroutineScope: CoroutineScope
) : CameraRecognizerCallback {

    /**
     * Pairs the results with the media so that one emission carries both callback arguments. With
     * no replay or buffer, emit suspends until every current collector has taken the value.
     */
    private val _recognizerDoneFlow = MutableSharedFlow<Pair<ScanResults, Media>>()
    internal val recognizerDone: SharedFlow<Pair<ScanResults, Media>> = _recognizerDoneFlow


    private val _recognizerResult = MutableSharedFlow<RecognizerResult>()

    val recognizerResult: SharedFlow<RecognizerResult> = _recognizerResult


    private val _confirmPicture = MutableSharedFlow<File>()
    val confirmPicture: SharedFlow<File> = _confirmPicture

    private val _onPermissionDenied = MutableSharedFlow<Unit>()
    val onPermissionDenied: MutableSharedFlow<Unit> = _onPermissionDenied

    private val _onPreviewStarted = MutableSharedFlow<Unit>()
    val onPreviewStarted: MutableSharedFlow<Unit> = _onPreviewStarted

    private val _onPreviewStopped = MutableSharedFlow<Unit>()
    val onPreviewStopped: MutableSharedFlow<Unit> = _onPreviewStopped

    private val _onException = MutableSharedFlow<Throwable>()
    val onException: MutableSharedFlow<Throwable> = _onException

    /**
     * Launching keeps the callback itself from suspending. The emission runs whenever the scope's
     * dispatcher schedules it, and it never runs if the scope is already cancelled.
     */
    override fun onConfirmPicture(file: File) {
        coroutineScope.launch {
            _confirmPicture.emit(file)
        }
    }

    override fun onException(throwable: Throwable) {
        coroutineScope.launch {
            _onException.emit(throwable)
        }
    }

    override fun onPermissionDenied() {
        coroutineScope.launch {
            _onPermissionDenied.emit(Unit)
        }
    }

    override fun onPreviewStarted() {
        coroutineScope.launch {
            _onPreviewStarted.emit(Unit)
        }
    }

    override fun onPreviewStopped() {
        coroutineScope.launch {
            _onPreviewStopped.emit(Unit)
        }
    }

    override fun onRecognizerDone(results: ScanResults, media: Media) {
        coroutineScope.launch {
            _recognizerDoneFlow.emit(Pair(results, media))
        }
    }

    /**
     * Emits nothing: error throws IllegalStateException on the calling thread, using the
     * throwable's message, or fixed text when that message is null.
     */
    override fun onRecognizerException(e: Throwable) {
        error(e.message ?: "Unknown Recognizer Exception")
    }

    override fun onRecognizerResultsChanged(result: RecognizerResult) {
        log("onRecognizerResultsChanged: $result")
        coroutineScope.launch {
            log("emit onRecognizerResultsChanged: ${result}")
            _recognizerResult.emit(result)
        }
    }


}
