/*
 * Defines the barcode client contract. The base class performs no recognition: each call logs a
 * debug line and returns an already-completed task holding empty results. create instead returns
 * BarcodeClientImpl built from the given ML Kit scanner options. Callers should close any client
 * they obtain.
 */
package com.microblink.barcode.recognizer

import android.graphics.Bitmap
import androidx.annotation.Keep
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.microblink.barcode.recognizer.internal.BarcodeClientImpl
import com.microblink.logcat.LogEvent
import java.io.Closeable

@Keep
public open class BarcodeClient(
    private val events: LogEvent = LogEvent.NONE
) : Closeable {

    /**
     * The base ignores the bitmap and rotation and never fails; subclasses override this to do
     * real work.
     */
    public open fun recognize(bitmap: Bitmap, rotationDegree: Int): Task<BarcodeResults> {
        events.debug { "Barcode empty recognize" }
        return Tasks.forResult(BarcodeResults())
    }

    override fun close() {
        events.debug { "Barcode client close" }
    }

    @Keep
    public companion object {
        @Keep
        @JvmField
        public val NONE: BarcodeClient = object : BarcodeClient() {}

        public fun create(
            options: BarcodeScannerOptions,
            events: LogEvent = LogEvent.NONE
        ): BarcodeClient {
            // Passes events through so the implementation logs to the same sink.
            return BarcodeClientImpl(options, events)
        }
    }
}
