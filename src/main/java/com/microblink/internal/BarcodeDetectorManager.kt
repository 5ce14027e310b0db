/*
 * Holds the process-wide detector factory. detector() reads it on each call, so assigning
 * instance, directly or through initialize, changes which detector later calls receive.
 */
package com.microblink.internal

import androidx.annotation.Keep
import com.microblink.logcat.LogEvent

@Keep
public class BarcodeDetectorManager {

    @Keep
    public companion object {

        @JvmField
        var instance: Factory? = null

        /**
         * While instance is null, each call builds a new default factory, and so a new detector
         * that logs nothing.
         */
        @JvmStatic
        fun detector(): BarcodeDetector = (instance ?: BarcodeDetectorFactory()).detector()

        @JvmStatic
        @JvmOverloads
        internal fun initialize(
            event: LogEvent = LogEvent.NONE,
            factory: Factory = BarcodeDetectorFactory(event),
        ) {
            instance = factory
        }
    }

    @Keep
    public interface Factory {
        public fun detector(): BarcodeDetector
    }
}
