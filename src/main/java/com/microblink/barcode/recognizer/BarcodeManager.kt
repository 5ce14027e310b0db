/*
 * Keeps one process-wide factory for barcode clients. initialize stores a factory, by default
 * built from scanner options and a log sink. client asks the stored factory for a client. If
 * initialize was never called, client falls back to a default factory.
 */
package com.microblink.barcode.recognizer

import androidx.annotation.Keep
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.microblink.barcode.recognizer.internal.BarcodeManagerFactory
import com.microblink.logcat.LogEvent

@Keep
class BarcodeManager private constructor() {

    @Keep
    fun interface Factory {
        fun client(): BarcodeClient
    }

    @Keep
    public companion object {
        @JvmField
        var instance: Factory? = null

        @JvmStatic
        @JvmOverloads
        internal fun initialize(
            options: BarcodeScannerOptions,
            event: LogEvent = LogEvent.NONE,
            factory: Factory = BarcodeManagerFactory(options, event)
        ) {
            instance = factory
        }

        @JvmStatic
        public fun client(): BarcodeClient {
            // The fallback factory is not stored, so every call made before initialize builds a
            // fresh one.
            return (instance ?: BarcodeManagerFactory()).client()
        }
    }
}
