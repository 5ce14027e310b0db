/*
 * Wraps the optional barcode client so that recognition never throws. When the module is absent,
 * the client is null or any call fails, an already completed task holding empty BarcodeResults
 * comes back instead. The client is created once, on first use.
 */
package com.microblink.internal

import android.graphics.Bitmap
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.microblink.barcode.recognizer.BarcodeClient
import com.microblink.barcode.recognizer.BarcodeResults
import com.microblink.logcat.LogEvent

internal class BarcodeDetectorImpl(
    private val events: LogEvent = LogEvent.NONE,
) : BarcodeDetector {

    private val client: BarcodeClient? by lazy {
        when {
            // A null client here makes every recognize call log and return the empty result
            // instead of touching BarcodeClient.
            !BarcodeDetector.inClassPath -> null
            // 0 requests every barcode format
            else -> BarcodeClient.create(
                BarcodeScannerOptions.Builder().setBarcodeFormats(0).build(),
                events
            )
        }
    }

    private fun emptyResult(): Task<BarcodeResults> = Tasks.forResult(BarcodeResults())

    /**
     * runCatching also covers client creation, since the lazy initializer first runs inside it.
     * Any failure is logged through events.
     */
    override fun recognize(bitmap: Bitmap, rotationDegree: Int): Task<BarcodeResults> = runCatching {
        if (client != null) {
            client?.recognize(bitmap, rotationDegree) ?: emptyResult()
        } else {
            events.debug { "Barcode client not in class path" }
            emptyResult()
        }
    }.onFailure { events.exception { it } }.getOrElse { emptyResult() }
}
