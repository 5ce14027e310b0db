/*
 * Names three camera preview outcomes: started, stopped, or permission denied.
 */
package com.microblink.camera.ui.internal

internal enum class CameraPreviewState {
    PREVIEW_STARTED,
    PREVIEW_STOPPED,
    PERMISSION_DENIED
}
