/*
 * Commands for the recognizer, kept as a sealed hierarchy so that a when over them can be
 * exhaustive. The objects carry no data, while the data classes carry a visibility value, scan
 * options or a capture listener.
 */
package com.microblink.camera.ui.internal

import com.microblink.CameraCaptureListener
import com.microblink.ScanOptions

internal sealed class RecognizerAction {
  data object FinishScan : RecognizerAction()
  data class MoveCloserSuggestion(val visibility: Int) : RecognizerAction()
  data class MoveFurtherSuggestion(val visibility: Int) : RecognizerAction()
  data class InitializeRecognizer(val scanOptions: ScanOptions) : RecognizerAction()
  data object RequestCameraPermission : RecognizerAction()
  data object CancelScan : RecognizerAction()
  data class TakePicture(val takePictureListener: CameraCaptureListener) : RecognizerAction()
}
