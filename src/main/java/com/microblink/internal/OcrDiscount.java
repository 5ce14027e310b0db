package com.microblink.internal;

import androidx.annotation.Keep;

/**
 * One discount line as the native OCR engine reports it inside an OcrResult.
 */
@Keep
public final class OcrDiscount {
    /** The receipt line the discount is printed on. */
    public int line;
}
