/*
 * Declares the single-method contract for decoding barcodes from a bitmap asynchronously, plus a
 * lazily computed, cached flag telling whether the optional barcode module's client class can be
 * loaded.
 */
package com.microblink.internal

import android.graphics.Bitmap
import androidx.annotation.Keep
import com.google.android.gms.tasks.Task
import com.microblink.barcode.recognizer.BarcodeClient
import com.microblink.barcode.recognizer.BarcodeResults
import com.microblink.logcat.LogcatManager

@Keep
public fun interface BarcodeDetector {

    fun recognize(bitmap: Bitmap, rotationDegree: Int): Task<BarcodeResults>

    @Keep
    public companion object {

        // Touching BarcodeClient fails when the barcode module is not on the class path.
        internal val inClassPath: Boolean by lazy {
            try {
                // Evaluating the bare object reference forces class loading, so a
                // NoClassDefFoundError lands in the Throwable catch below.
                BarcodeClient
                true
            } catch (ignored: Throwable) {
                LogcatManager.event().debug { "$ignored" }
                false
            }
        }
    }
}
