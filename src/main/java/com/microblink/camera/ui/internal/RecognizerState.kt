/*
 * Holds the shared mutable state of one scan screen, which RecognizerUiMapper reads to build the
 * UI model. Values that observers need to react to are MutableStateFlows, while the camera
 * characteristics, the current image and the last confirmed bitmap are plain nullable fields.
 */
package com.microblink.camera.ui.internal

import android.graphics.Bitmap
import com.microblink.BitmapResult
import com.microblink.camera.ui.CameraCharacteristics
import kotlinx.coroutines.flow.MutableStateFlow

internal class RecognizerState {
    val recognizerViewState = MutableStateFlow(RecognizerViewState())
    val scanSessionState = MutableStateFlow(ScanSessionState())
    /**
     * Starts at NONE, which the mapper turns into a default ScanUIModel.
     */
    val scanUIState = MutableStateFlow<ScanUIState>(ScanUIState.NONE)
    var cameraCharacteristics: CameraCharacteristics? = null
    var currentImage: BitmapResult? = null
    /**
     * While this list is empty, the mapper counts every item as found and never shows the
     * missing-data tooltip.
     */
    val scanCharacteristic: MutableStateFlow<List<ScanCharacteristicItem>> =
        MutableStateFlow(emptyList())
    var lastConfirmedBitmap: Bitmap? = null
}
