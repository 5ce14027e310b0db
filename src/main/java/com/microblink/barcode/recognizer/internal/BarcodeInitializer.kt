/*
 * App Startup entry point that configures BarcodeManager with scanner options for all formats and
 * the logcat event. It then returns the manager's client. Because the logging initializer is
 * declared as a dependency, it runs first, so LogcatManager.event() is ready when create calls it.
 */
package com.microblink.barcode.recognizer.internal

import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.common.Barcode
import com.microblink.barcode.recognizer.BarcodeClient
import com.microblink.barcode.recognizer.BarcodeManager
import com.microblink.logcat.LogcatManager
import com.microblink.logcat.internal.LoggingInitializer

@Keep
public class BarcodeInitializer : Initializer<BarcodeClient> {
    private val option by lazy {
        BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS).build()
    }

    /**
     * This makes App Startup run LoggingInitializer before create.
     */
    override fun dependencies() = listOf(LoggingInitializer::class.java)

    override fun create(context: Context): BarcodeClient {
        try {
            BarcodeManager.initialize(
                options = option,
                event = LogcatManager.event(),
            )
        } catch (ignored: Throwable) {
            // Initialization failures are ignored; the client is still returned.
        }

        // The client is requested even when initialize threw.
        return BarcodeManager.client()
    }
}
