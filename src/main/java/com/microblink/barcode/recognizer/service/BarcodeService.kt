/*
 * Suspending contract that recognizes the barcodes in a bitmap, given its rotation in degrees.
 */
package com.microblink.barcode.recognizer.service

import android.graphics.Bitmap
import com.microblink.barcode.recognizer.BarcodeResults

internal interface BarcodeService {
    suspend fun recognize(
        bitmap: Bitmap,
        rotationDegree: Int,
    ): BarcodeResults
}
