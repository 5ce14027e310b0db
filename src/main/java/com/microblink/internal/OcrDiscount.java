package com.microblink.internal;

import androidx.annotation.Keep;

/**
 * A coupon or discount line the OCR read (the native engine fills the fields).
 */
@Keep
public final class OcrDiscount {
    public int line;
    public String type;
    public String sku;
    public float skuConfidence;
    public String description;
    public float descriptionConfidence;
    public float price;
    public float priceConfidence;
}
