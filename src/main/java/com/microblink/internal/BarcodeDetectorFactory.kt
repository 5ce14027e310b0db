/*
 * Supplies one BarcodeDetectorImpl per factory instance, built on first request and reused
 * afterwards with the factory's log sink.
 */
package com.microblink.internal

import com.microblink.logcat.LogEvent

internal class BarcodeDetectorFactory(
    private val events: LogEvent = LogEvent.NONE,
) : BarcodeDetectorManager.Factory {

    private val service: BarcodeDetector by lazy { BarcodeDetectorImpl(events) }

    override fun detector(): BarcodeDetector = service
}
