package com.microblink.internal;

import androidx.annotation.Keep;

/**
 * A phone number the OCR read on the receipt (the native engine fills the fields).
 */
@Keep
public final class OcrPhone {
    public String number;
    public float confidence;
    public int countryCode;
}
