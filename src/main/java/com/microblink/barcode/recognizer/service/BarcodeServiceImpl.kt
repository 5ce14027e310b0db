/*
 * Scans a bitmap with ML Kit by awaiting the Task inside a coroutine, times the scan, and converts
 * the barcodes into BarcodeResults. Failures during the scan or the conversion come back as a
 * BarcodeResults that carries the exception rather than being thrown. The rotation check runs
 * before the try block, so an invalid rotation throws to the caller instead.
 */
package com.microblink.barcode.recognizer.service

import android.graphics.Bitmap
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.common.Barcode as MlkitBarcode
import com.google.mlkit.vision.common.InputImage
import com.microblink.barcode.recognizer.BarcodeResults
import com.microblink.logcat.LogEvent
import kotlinx.coroutines.tasks.await
import kotlin.time.TimeSource

internal class BarcodeServiceImpl(
    private val scanner: BarcodeScanner,
    private val event: LogEvent,
) : BarcodeService {
    override suspend fun recognize(
        bitmap: Bitmap,
        rotationDegree: Int,
    ): BarcodeResults {
        event.debug { rotationLogMessage(rotationDegree) }
        // The check is outside the try, so 45 (45 % 90 = 45) throws IllegalStateException to the
        // caller. -90 and 270 both pass.
        check(rotationDegree % 90 == 0) { "Rotation degree should be a multiple of 90" }

        try {
            // The mark is taken before the InputImage is built, so the elapsed time covers image
            // creation as well as the scan.
            val startTime = TimeSource.Monotonic.markNow()

            val result = scanner.process(InputImage.fromBitmap(bitmap, rotationDegree)).await()

            event.debug { processedLogMessage(result) }

            val converted =
                result
                    .let {
                        ProcessedResults(
                            barcodes = it,
                            processingTime = startTime.elapsedNow(),
                        )
                    }.toBarcodeResults(event)

            return converted
        } catch (exception: Throwable) {
            event.exception { exception }
            event.exception { exception }
            return BarcodeResults(exception = exception)
        }
    }

    private companion object {
        val rotationLogMessage = { rotationDegree: Int -> "Bitmap Rotation Degrees $rotationDegree" }
        val processedLogMessage = { result: List<MlkitBarcode> -> "Barcode processed ${result.size}" }
    }
}
