package com.microblink.internal;

import androidx.annotation.Keep;

/**
 * One payment-method line as the native OCR engine reports it inside an OcrResult.
 */
@Keep
public final class OcrPaymentMethod {
}
