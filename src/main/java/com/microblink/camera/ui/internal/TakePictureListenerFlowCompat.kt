/*
 * Bridges the camera library's capture callback to a SharedFlow, emitting each captured
 * BitmapResult from a coroutine launched in the given scope.
 */
package com.microblink.camera.ui.internal

import com.microblink.BitmapResult
import com.microblink.CameraCaptureListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

internal class TakePictureListenerFlowCompat(private val coroutineScope: CoroutineScope) : CameraCaptureListener {

    /**
     * It has no replay or buffer, so emit suspends until all collectors take the value, and
     * results arriving with no collector are dropped.
     */
    private val _bitmapResultSharedFlow = MutableSharedFlow<BitmapResult>()
    internal val bitmapResultFlow: SharedFlow<BitmapResult> = _bitmapResultSharedFlow
    override fun onCaptured(results: BitmapResult) {
        coroutineScope.launch {
            _bitmapResultSharedFlow.emit(results)
        }
    }

    override fun onException(e: Throwable) {
        error("Unable to capture frame")
    }
}
