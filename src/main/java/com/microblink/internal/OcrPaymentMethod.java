package com.microblink.internal;

import androidx.annotation.Keep;

/**
 * One payment-method line as the native OCR engine reports it inside an OcrResult.
 */
@Keep
public final class OcrPaymentMethod {
    public String paymentMethod;
    public float paymentMethodConfidence;
    public String cardType;
    public float cardTypeConfidence;
    public String cardIssuer;
    public float cardIssuerConfidence;
    public float amount;
    public float amountConfidence;
}
