/*
 * Closed set of scan screen states: five singleton objects and two data classes carrying a
 * BitmapResult, so a when over them can be exhaustive.
 */
package com.microblink.camera.ui.internal

import com.microblink.BitmapResult

internal sealed class ScanUIState {

    data object NONE : ScanUIState()

    data class ConfirmingCapturedFrame(
        val bitmap: BitmapResult,
    ) : ScanUIState()

    data class CapturedFrame(
        val bitmap: BitmapResult,
        val blurry: Boolean,
    ) : ScanUIState()

    data object FinishedScan : ScanUIState()

    data object Scanning : ScanUIState()

    data object CapturingFrame : ScanUIState()

    data object NoCameraPermission : ScanUIState()
}
