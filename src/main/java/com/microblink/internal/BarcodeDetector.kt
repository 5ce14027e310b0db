package com.microblink.internal

import android.graphics.Bitmap
import androidx.annotation.Keep
import com.microblink.barcode.recognizer.BarcodeClient
import com.microblink.logcat.LogcatManager
import unnamed.RecognitionResult

/**
 * Single-method contract for turning a bitmap into a recognition result, so callers need not know
 * whether the barcode module is present.
 */
@Keep
public fun interface BarcodeDetector {

    fun recognize(bitmap: Bitmap, rotationDegree: Int): RecognitionResult

    @Keep
    public companion object {

        // Touching BarcodeClient fails when the barcode module is not on the class path.
        internal val inClassPath: Boolean by lazy {
            try {
                // Referencing the companion forces class loading; a missing class throws here and
                // is logged instead of propagating.
                BarcodeClient
                true
            } catch (ignored: Throwable) {
                LogcatManager.event().debug { "$ignored" }
                false
            }
        }
    }
}
