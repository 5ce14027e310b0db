package com.microblink.barcode.recognizer.service

import com.google.mlkit.vision.barcode.common.Barcode as MlKitBarcode
import kotlin.time.Duration

/**
 * The scanner's barcodes with the time the scan took.
 */
internal data class ProcessedResults(
    val barcodes: List<MlKitBarcode>,
    val processingTime: Duration,
)
