/*
 * Carries one recognition's barcodes, an optional error and the elapsed time; the defaults
 * describe an empty, error-free, zero-time result.
 */
package com.microblink.barcode.recognizer

import androidx.annotation.Keep
import kotlin.time.Duration

@Keep
data class BarcodeResults @Keep constructor(
    @get:JvmName("barcodes")
    public val barcodes: List<Barcode> = emptyList(),
    @get:JvmName("exception")
    public val exception: Throwable? = null,
    @get:JvmName("duration")
    public val duration: Duration = Duration.ZERO
)
