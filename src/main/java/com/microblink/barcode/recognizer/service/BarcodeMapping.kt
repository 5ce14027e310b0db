/*
 * Maps ML Kit barcodes and their timing into this library's Barcode and BarcodeResults types.
 * toBarcodeResults calls toBarcodes, and toBarcodes calls toBarcode for each barcode. Each barcode
 * is logged as a debug message, and so is the processing time.
 */
package com.microblink.barcode.recognizer.service

import com.google.mlkit.vision.barcode.common.Barcode as MlKitBarcode
import com.microblink.barcode.recognizer.Barcode
import com.microblink.barcode.recognizer.BarcodeResults
import com.microblink.barcode.recognizer.BarcodeType
import com.microblink.logcat.LogEvent
import kotlin.time.Duration

/**
 * The text comes from ML Kit's rawValue, which can be null. The type comes from BarcodeType.from
 * applied to ML Kit's integer value type.
 */
internal fun MlKitBarcode.toBarcode(): Barcode =
    Barcode(
        text = rawValue,
        type = BarcodeType.from(valueType),
    )

internal val barcodeLogMessage = { barcode: Barcode -> "Barcode $barcode" }

/**
 * The output keeps the input's order and count. An empty list yields an empty list and logs
 * nothing.
 */
internal fun List<MlKitBarcode>.toBarcodes(logEvent: LogEvent): List<Barcode> =
    map {
        it.toBarcode().also { barcode ->
            logEvent.debug { barcodeLogMessage(barcode) }
        }
    }

internal fun ProcessedResults.toBarcodeResults(logEvent: LogEvent): BarcodeResults {
    val barcode = barcodes.toBarcodes(logEvent)
    // processingTime is read once, so the logged duration matches the stored one.
    val time = processingTime
    logEvent.debug { processingTimeLogMessage(time) }

    return BarcodeResults(
        barcodes = barcode,
        duration = time,
    )
}

internal val processingTimeLogMessage = { time: Duration -> "Barcode processing time $time" }
