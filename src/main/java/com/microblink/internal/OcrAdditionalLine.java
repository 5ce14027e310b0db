package com.microblink.internal;

import androidx.annotation.Keep;

/**
 * One additional line of a product as the native OCR engine reports it inside an OcrResult.
 */
@Keep
public final class OcrAdditionalLine {
}
