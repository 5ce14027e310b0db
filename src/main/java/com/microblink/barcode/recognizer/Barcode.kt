/*
 * Holds one barcode's decoded text and kind, defaulting to no text and Unknown.
 */
package com.microblink.barcode.recognizer

import androidx.annotation.Keep

@Keep
data class Barcode(
    @get:JvmName("text")
    public val text: String? = null,
    @get:JvmName("type")
    public val type: BarcodeType = BarcodeType.Unknown,
)
