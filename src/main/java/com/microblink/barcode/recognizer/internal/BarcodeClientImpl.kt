/*
 * Runs barcode recognition on a bitmap in a background coroutine and returns the outcome as a Play
 * services Task. The ML Kit scanner and the service that wraps it are built lazily, on the first
 * recognize call. close cancels the coroutine scope and closes the scanner only if it was ever
 * created. Debug results and exceptions go to the injected LogEvent.
 */
package com.microblink.barcode.recognizer.internal

import android.graphics.Bitmap
import androidx.annotation.Keep
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.microblink.barcode.recognizer.BarcodeClient
import com.microblink.barcode.recognizer.BarcodeResults
import com.microblink.barcode.recognizer.service.BarcodeService
import com.microblink.barcode.recognizer.service.BarcodeServiceImpl
import com.microblink.core.internal.CloseableCoroutineScope
import com.microblink.logcat.LogEvent
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.tasks.asTask

@Keep
internal class BarcodeClientImpl(
    private val options: BarcodeScannerOptions = BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS).build(),
    private val event: LogEvent = LogEvent.NONE,
) : BarcodeClient() {
    /**
     * With a SupervisorJob, one failing recognition does not cancel the scope or other
     * recognitions still running.
     */
    private val parent = SupervisorJob()

    /**
     * Main.immediate is only the base dispatcher, because recognize moves the actual work to
     * Dispatchers.Default.
     */
    private val scope = CloseableCoroutineScope(parent + Dispatchers.Main.immediate)

    /**
     * The delegate is kept separately so that close can ask whether the scanner exists without
     * forcing its creation.
     */
    private val scannerDelegate = lazy { BarcodeScanning.getClient(options) }

    private val scanner by scannerDelegate

    private val service: BarcodeService by lazy { BarcodeServiceImpl(scanner, event) }

    override fun recognize(
        bitmap: Bitmap,
        rotationDegree: Int,
    ): Task<BarcodeResults> =
        runCatching {
            scope.async(Dispatchers.Default) {
                service.recognize(bitmap, rotationDegree).also {
                    event.debug { resultLogMessage(it) }
                }
            }.asTask()
        }.onFailure { cause ->
            event.exception { cause }
        }.getOrThrow()

    override fun close() {
        try {
            event.debug { closeLogMessage() }
            scope.close()
            // Reading scanner directly would run the lazy initializer and create a client only to
            // close it.
            if (scannerDelegate.isInitialized()) {
                scanner.close()
            }
        } catch (cause: Throwable) {
            event.exception { cause }
        }
    }

    private companion object {
        private val closeLogMessage = { "Closing scope for Barcode Client" }
        private val resultLogMessage = { result: BarcodeResults -> "$result" }
    }
}
