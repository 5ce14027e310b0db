/*
 * Factory for BarcodeManager. It builds one BarcodeClientImpl from its options and event the first
 * time client() is called, then returns that same instance on every later call. Each call to
 * client() logs a debug message, even when the instance already exists.
 */
package com.microblink.barcode.recognizer.internal

import androidx.annotation.Keep
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.common.Barcode
import com.microblink.barcode.recognizer.BarcodeClient
import com.microblink.barcode.recognizer.BarcodeManager
import com.microblink.logcat.LogEvent

@Keep
public class BarcodeManagerFactory(
    public val options: BarcodeScannerOptions = BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS).build(),
    public val event: LogEvent = LogEvent.NONE,
) : BarcodeManager.Factory {
    override fun client(): BarcodeClient =
        client.also {
            event.debug { clientCreatedMessage() }
        }

    /**
     * The default lazy is synchronized, so concurrent first calls still share a single client.
     */
    private val client: BarcodeClient by lazy {
        BarcodeClientImpl(options, event)
    }

    private companion object {
        val clientCreatedMessage = { "Barcode client created" }
    }
}
