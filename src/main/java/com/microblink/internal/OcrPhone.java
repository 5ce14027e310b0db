package com.microblink.internal;

import androidx.annotation.Keep;

/**
 * One phone-number line as the native OCR engine reports it inside an OcrResult.
 */
@Keep
public final class OcrPhone {
}
