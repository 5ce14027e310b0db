/*
 * Builds the receipt-scanning view model from the camera characteristics, scan options and
 * application it was given when constructed.
 */
package com.microblink.camera.ui.internal

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.microblink.ScanOptions
import com.microblink.camera.ui.CameraCharacteristics

internal class RecognizerScanViewModelFactory(
    private val cameraCharacteristics: CameraCharacteristics,
    private val scanOptions: ScanOptions,
    private val application: Application
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each call creates a new view model from the same three stored values, and modelClass is
        // not consulted.
        val scanViewModel = RecognizerScanViewModel(cameraCharacteristics, scanOptions, application)
        return scanViewModel as T
    }

}
