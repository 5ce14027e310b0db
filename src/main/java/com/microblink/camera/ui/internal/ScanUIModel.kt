/*
 * Holds one immutable snapshot of what the scan screen shows: six button models, optional images,
 * two View visibility values, an image animation and a set of tooltip and indicator flags. Every
 * field has a default, so the no-argument instance has both visibilities GONE, every flag false
 * and no images.
 */
package com.microblink.camera.ui.internal

import android.graphics.Bitmap
import android.view.View
import com.microblink.BitmapResult

internal data class ScanUIModel(
    val captureButton: ButtonDomainModel = ButtonDomainModel(),
    val confirmImageButton: ButtonDomainModel = ButtonDomainModel(),
    val retakeButton: ButtonDomainModel = ButtonDomainModel(),
    val exitScanButton: ButtonDomainModel = ButtonDomainModel(),
    val finishScanButton: ButtonDomainModel = ButtonDomainModel(),
    val torchButton: ButtonDomainModel = ButtonDomainModel(),
    val lastConfirmedImage: Bitmap? = null,
    val pendingBitmap: Bitmap? = null,
    val progressBarVisibility: Int = View.GONE,
    val imageAnimation: ImageAnimation = ImageAnimation.NONE,
    val displayInitialTooltip: Boolean = false,
    val displayStartNewImageImageHereTooltip: Boolean = false,
    val displayHintGuideline: Boolean = false,
    val displayAddMorePhotosTooltip: Boolean = false,
    val displayMissingDataTooltip: Boolean = false,
    val displayBlurryTooltip: Boolean = false,
    val displayMissingDataLoading: Boolean = false,
    val capturingOverlayVisibility: Int = View.GONE,
    val scanFrameActivated: Boolean = false,
    val confirmedBitmap: BitmapResult? = null,
)
