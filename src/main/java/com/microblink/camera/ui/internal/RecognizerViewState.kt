/*
 * Holds the camera preview state and torch flag, defaulting to preview stopped and torch off.
 */
package com.microblink.camera.ui.internal

internal data class RecognizerViewState(
    val cameraPreviewState: CameraPreviewState = CameraPreviewState.PREVIEW_STOPPED,
    val torch: Boolean = false,
)
