/*
 * Turns a snapshot of RecognizerState into a ScanUIModel that sets each button's visibility,
 * enabled and activated flags, the images, the animation and which hints are shown. map reads the
 * current values of the state flows without collecting them, then branches on the subtype of
 * scanUIState. In the CapturedFrame state, highestPriorityTooltip first picks at most one tooltip,
 * and the button flags are derived from that choice. The private display predicates gate each hint
 * by the number of frames scanned against a threshold from the constructor. A threshold of zero or
 * less turns that hint off, and displayTooltips set to false turns all of them off.
 */
package com.microblink.camera.ui.internal

import android.graphics.Bitmap
import android.view.View

/**
 * Each threshold is compared with ScanSessionState.framesScanned, and each one uses a different
 * comparison, described at its predicate.
 */
internal class RecognizerUiMapper(
    private val maxNumberOfImagesToShowAlignHint: Int,
    private val maxNumberOfImagesToShowLongReceiptMultiplePhotosHint: Int,
    private val maxNumberOfImagesToShowLongReceiptAddPhotosHint: Int,
    private val minNumberOfImagesToShowDataMissing: Int,
    private val displayDataMissingTooltip: Boolean = false,
    private val displayTooltips: Boolean = true
) {

    private companion object {
        const val FINISH_SCAN_ENABLED_THRESHOLD = 1

        /**
         * Priority is the declaration order, because highestPriorityTooltip sorts by ordinal and
         * takes the first entry, so reordering these constants changes which tooltip wins.
         */
        enum class TooltipPriority { BLURRY, LONG_RECEIPT_ADD_PHOTOS, MISSNG_DATA }
    }

    /**
     * The comparison is strict, so with a threshold of 3 the hint shows for 0, 1 or 2 scanned
     * frames and not for 3.
     */
    private fun displayLongReceiptMultiplePhotosTooltip(scannedImages: Int): Boolean {
        return maxNumberOfImagesToShowLongReceiptMultiplePhotosHint > 0 &&
                scannedImages < maxNumberOfImagesToShowLongReceiptMultiplePhotosHint &&
                displayTooltips
    }

    /**
     * The comparison is strict, just like the multiple-photos hint, so a threshold of 2 shows this
     * tooltip only for 0 or 1 scanned frames.
     */
    private fun displayLongReceiptAddPhotosTooltip(scannedImages: Int): Boolean {
        return maxNumberOfImagesToShowLongReceiptAddPhotosHint > 0 &&
                scannedImages < maxNumberOfImagesToShowLongReceiptAddPhotosHint &&
                displayTooltips
    }

    /**
     * The comparison is inclusive, unlike the two long-receipt hints, so a threshold of 2 shows
     * the hint for 0, 1 and 2 scanned frames.
     */
    private fun displayStartPhotoHereTooltip(scannedImages: Int): Boolean {
        return maxNumberOfImagesToShowAlignHint > 0 &&
                scannedImages <= maxNumberOfImagesToShowAlignHint &&
                displayTooltips
    }

    /**
     * The tooltip fires on exactly one frame count, the one equal to the threshold. It also needs
     * at least one characteristic not found and the displayDataMissingTooltip flag, which defaults
     * to false. For example, with a threshold of 2 it can show only when framesScanned is 2.
     */
    private fun displayDataMissingTooltip(
        imagesScannedCount: Int,
        recognizerState: RecognizerState
    ): Boolean {
        val missingItemExists =
            recognizerState.scanCharacteristic.value.find { !it.isFound } != null
        return missingItemExists &&
                minNumberOfImagesToShowDataMissing > 0 &&
                displayDataMissingTooltip &&
                imagesScannedCount == minNumberOfImagesToShowDataMissing &&
                displayTooltips
    }

    // Only 1 tooltip can be shown any given time!
    // Priority: blurry, long receipt add photos, missing data
    private fun highestPriorityTooltip(
        imagesScannedCount: Int,
        isImageBlurry: Boolean,
        recognizerState: RecognizerState
    ): TooltipPriority? {
        // Candidates are added in any order, and the ordinal sort below settles which one wins.
        val tooltips = mutableListOf<TooltipPriority>()
        if (displayLongReceiptAddPhotosTooltip(imagesScannedCount)) {
            tooltips.add(TooltipPriority.LONG_RECEIPT_ADD_PHOTOS)
        }
        if (isImageBlurry) {
            tooltips.add(TooltipPriority.BLURRY)
        }
        if (displayDataMissingTooltip(imagesScannedCount, recognizerState)) {
            tooltips.add(TooltipPriority.MISSNG_DATA)
        }

        if (tooltips.isNotEmpty()) {
            if (tooltips.size > 1) {
                // For example, a blurry image on a long receipt collects [LONG_RECEIPT_ADD_PHOTOS,
                // BLURRY], and sorting puts BLURRY first.
                tooltips.sortBy { it.ordinal }
            }
            return tooltips.firstOrNull()
        }
        // The result is null when no tooltip applies, and in the CapturedFrame branch that leaves
        // the retake button unactivated.
        return null
    }

    internal fun map(
        recognizerState: RecognizerState,
    ): ScanUIModel {

        log("viewState emission: ${recognizerState.scanUIState.value}")

        val confirmedBitmap: Bitmap? = recognizerState.lastConfirmedBitmap

        // This frame count is the value that every tooltip threshold is compared against.
        val scannedImages = recognizerState.scanSessionState.value.framesScanned
        val receiptDataInProgress = recognizerState.scanSessionState.value.receiptDataInProgress
        val scanCharacteristicItem = recognizerState.scanCharacteristic.value
        // This is true when the list is empty or every item is found. For example, an empty list
        // gives true, while a list with one found item and one missing item gives false.
        val allScanCharacteristicItemFound =
            !(scanCharacteristicItem.isNotEmpty() && scanCharacteristicItem.any { !it.isFound })
        val scanStateValue = recognizerState.scanUIState.value


        // Without camera permission, every control keeps the ScanUIModel defaults.
        if (scanStateValue is ScanUIState.NoCameraPermission) {
            return ScanUIModel()
        }

        // While live scanning, capture, torch and exit are usable and the review buttons are
        // hidden. The initial tooltip follows the strict multiple-photos threshold.
        if (scanStateValue == ScanUIState.Scanning) {
            return ScanUIModel(
                exitScanButton = ButtonDomainModel(
                    isActivated = true,
                    isEnabled = true,
                    visibility = View.VISIBLE,
                ),
                confirmImageButton = ButtonDomainModel(
                    isEnabled = false,
                    visibility = View.GONE,
                ),
                finishScanButton = ButtonDomainModel(
                    isActivated = false,
                    isEnabled = false,
                    visibility = View.GONE,
                ),
                captureButton = ButtonDomainModel(
                    isEnabled = true,
                    visibility = View.VISIBLE,
                ),
                torchButton = ButtonDomainModel(
                    isEnabled = true,
                    visibility = View.VISIBLE,
                ),
                retakeButton = ButtonDomainModel(
                    isEnabled = false,
                    visibility = View.GONE,
                ),
                lastConfirmedImage = confirmedBitmap,
                displayInitialTooltip = displayLongReceiptMultiplePhotosTooltip(
                    scannedImages
                ),
                displayStartNewImageImageHereTooltip = displayStartPhotoHereTooltip(scannedImages)
            )
        }

        // While a frame is being taken, the exit, finish and retake buttons stay visible but
        // disabled. Both visibilities set to 0 equal View.VISIBLE, which shows the progress bar
        // and the capturing overlay.
        if (scanStateValue is ScanUIState.CapturingFrame) {
            return ScanUIModel(
                exitScanButton = ButtonDomainModel(
                    isActivated = true,
                    isEnabled = false,
                    visibility = View.VISIBLE,
                ),
                confirmImageButton = ButtonDomainModel(
                    isEnabled = false,
                    visibility = View.GONE,
                ),
                finishScanButton = ButtonDomainModel(
                    isActivated = false,
                    isEnabled = false,
                    visibility = View.VISIBLE,
                ),
                captureButton = ButtonDomainModel(
                    isEnabled = true,
                    visibility = View.VISIBLE,
                ),
                torchButton = ButtonDomainModel(
                    isEnabled = true,
                    visibility = View.VISIBLE,
                ),
                retakeButton = ButtonDomainModel(
                    isActivated = false,
                    isEnabled = false,
                    visibility = View.VISIBLE,
                ),
                lastConfirmedImage = confirmedBitmap,
                pendingBitmap = null,
                progressBarVisibility = 0,
                displayStartNewImageImageHereTooltip = displayStartPhotoHereTooltip(scannedImages),
                capturingOverlayVisibility = 0
            )
        }

        // After capture, the user reviews the frame. One tooltip is chosen from the frame's blurry
        // flag and the counts, and that choice decides which of retake, confirm or finish is
        // activated.
        if (scanStateValue is ScanUIState.CapturedFrame) {
            val tooltip = highestPriorityTooltip(
                scannedImages,
                scanStateValue.blurry,
                recognizerState
            )
            // Buttons stay disabled while receipt data is still being processed
            val missingScanItems = scanCharacteristicItem.isNotEmpty() && receiptDataInProgress

            // When BLURRY wins, the retake button is activated.
            val isCancelLastImageButtonSelected = tooltip == TooltipPriority.BLURRY
            // This flag activates the finish button. It is true when the missing-data tooltip
            // wins, or when BLURRY did not win and all items are found, which includes an empty
            // list.
            val isImageIsBlurrySelected =
                tooltip == TooltipPriority.MISSNG_DATA ||
                        (!isCancelLastImageButtonSelected && allScanCharacteristicItemFound)
            // The add-more-photos tooltip shows only when the long-receipt hint wins, neither
            // retake nor finish is activated and data is not loading.
            val isCancelAfterImageIsBlurrySelected =
                !isCancelLastImageButtonSelected && !isImageIsBlurrySelected && !missingScanItems &&
                        tooltip == TooltipPriority.LONG_RECEIPT_ADD_PHOTOS

            val isImageAnimationAtTheTop = missingScanItems
            // The confirm button is activated only when neither retake nor finish is. Because of
            // this, displayBlurryTooltip below reduces to BLURRY winning while data is not
            // loading. For example, with tooltip BLURRY and no loading, retake is activated,
            // confirm and finish are not, and the blurry tooltip shows.
            val isImageAnimationAtTheBottom = !isCancelLastImageButtonSelected &&
                    !isImageIsBlurrySelected

            return ScanUIModel(
                exitScanButton = ButtonDomainModel(
                    isEnabled = false,
                    visibility = View.GONE,
                ),
                retakeButton = ButtonDomainModel(
                    isActivated = isCancelLastImageButtonSelected,
                    isEnabled = !missingScanItems,
                    visibility = View.VISIBLE,
                ),
                captureButton = ButtonDomainModel(
                    isEnabled = false,
                    visibility = View.GONE,
                ),
                torchButton = ButtonDomainModel(
                    isEnabled = false,
                    visibility = View.GONE,
                ),
                confirmImageButton = ButtonDomainModel(
                    isActivated = isImageAnimationAtTheBottom,
                    isEnabled = !missingScanItems,
                    visibility = View.VISIBLE,
                ),
                finishScanButton = ButtonDomainModel(
                    isActivated = isImageIsBlurrySelected,
                    isEnabled = !missingScanItems,
                    visibility = View.VISIBLE,
                ),
                lastConfirmedImage = confirmedBitmap,
                pendingBitmap = scanStateValue.bitmap.bitmap(),
                scanFrameActivated = true,
                imageAnimation = if (isImageAnimationAtTheTop) {
                    // The capture animation runs only while receipt data is in progress.
                    ImageAnimation.CAPTURE
                } else {
                    // Otherwise no animation plays, because the confirm animation belongs to the
                    // ConfirmingCapturedFrame state.
                    ImageAnimation.NONE
                },
                displayStartNewImageImageHereTooltip = displayStartPhotoHereTooltip(scannedImages),
                displayAddMorePhotosTooltip = isCancelAfterImageIsBlurrySelected,
                displayMissingDataTooltip = tooltip == TooltipPriority.MISSNG_DATA,
                displayBlurryTooltip = !isImageAnimationAtTheBottom && !isImageIsBlurrySelected &&
                        !missingScanItems,
                displayMissingDataLoading = missingScanItems
            )
        }

        // While a captured frame is being confirmed, no control is usable and the CONFIRM
        // animation plays. The frame is passed twice: as its bitmap in pendingBitmap, and as the
        // BitmapResult itself in confirmedBitmap.
        if (scanStateValue is ScanUIState.ConfirmingCapturedFrame) {
            return ScanUIModel(
                exitScanButton = ButtonDomainModel(
                    isActivated = false,
                    isEnabled = false,
                    visibility = View.GONE,
                ),
                confirmImageButton = ButtonDomainModel(
                    isActivated = false,
                    isEnabled = false,
                    visibility = View.VISIBLE,
                ),
                finishScanButton = ButtonDomainModel(
                    isActivated = false,
                    isEnabled = false,
                    visibility = View.VISIBLE,
                ),
                torchButton = ButtonDomainModel(
                    isEnabled = true,
                    visibility = View.GONE,
                ),
                captureButton = ButtonDomainModel(
                    isEnabled = true,
                    visibility = View.GONE,
                ),
                retakeButton = ButtonDomainModel(
                    isEnabled = false,
                    visibility = View.GONE,
                ),
                lastConfirmedImage = confirmedBitmap,
                pendingBitmap = scanStateValue.bitmap.bitmap(),
                scanFrameActivated = true,
                imageAnimation = ImageAnimation.CONFIRM,
                displayStartNewImageImageHereTooltip = displayStartPhotoHereTooltip(scannedImages),
                confirmedBitmap = scanStateValue.bitmap
            )
        }

        // After the scan finishes, the images come from RecognizerState.currentImage rather than
        // from the state object. The scan frame is activated only when that image exists, and the
        // finish button is activated only when all characteristics are found.
        if (scanStateValue is ScanUIState.FinishedScan) {
            return ScanUIModel(
                exitScanButton = ButtonDomainModel(
                    isActivated = true,
                    isEnabled = false,
                    visibility = View.VISIBLE,
                ),
                confirmImageButton = ButtonDomainModel(
                    isEnabled = false,
                    visibility = View.GONE,
                ),
                retakeButton = ButtonDomainModel(
                    isEnabled = false,
                    visibility = View.GONE,
                ),
                torchButton = ButtonDomainModel(
                    isEnabled = false,
                    visibility = View.VISIBLE,
                ),
                finishScanButton = ButtonDomainModel(
                    isActivated = allScanCharacteristicItemFound,
                    isEnabled = false,
                    visibility = View.VISIBLE,
                ),
                captureButton = ButtonDomainModel(
                    isEnabled = false,
                    visibility = View.VISIBLE,
                ),
                lastConfirmedImage = confirmedBitmap,
                pendingBitmap = recognizerState.currentImage?.bitmap(),
                progressBarVisibility = 0,
                scanFrameActivated = recognizerState.currentImage != null,
                displayStartNewImageImageHereTooltip = displayStartPhotoHereTooltip(scannedImages),
                confirmedBitmap = recognizerState.currentImage
            )
        }

        // NONE and any state not matched above fall back to the default model.
        return ScanUIModel()
    }

}
