/*
 * Startup initializer that installs the default detector factory and returns the manager's
 * detector. It runs after ReceiptSdkInitializer, and also after BarcodeInitializer when the
 * barcode module loads.
 */
package com.microblink.internal

import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer
import com.microblink.barcode.recognizer.internal.BarcodeInitializer
import com.microblink.logcat.LogcatManager

@Keep
public class BarcodeDetectorInitializer : Initializer<BarcodeDetector> {

    override fun dependencies(): List<Class<out Initializer<*>>> = when {
        BarcodeDetector.inClassPath -> listOf(
            ReceiptSdkInitializer::class.java,
            BarcodeInitializer::class.java
        )
        else -> listOf(ReceiptSdkInitializer::class.java)
    }

    override fun create(context: Context): BarcodeDetector {
        // Any failure while installing is ignored, and detector() then falls back to a fresh
        // default factory.
        runCatching { BarcodeDetectorManager.initialize(LogcatManager.event()) }
        return BarcodeDetectorManager.detector()
    }
}
