package com.microblink;

import android.util.Pair;

import com.microblink.core.FloatType;
import com.microblink.core.StringType;
import com.microblink.internal.OcrDiscount;
import com.microblink.internal.OcrProduct;

import java.util.List;

/**
 * What a second OCR pass over the captured frames read: date and time, total, products, coupons.
 */
final class InvertedText {
    private final Pair<StringType, StringType> dateTime;
    private final FloatType total;
    private final List<OcrProduct> products;
    private final List<OcrDiscount> coupons;

    InvertedText(Pair<StringType, StringType> dateTime, FloatType total, List<OcrProduct> products, List<OcrDiscount> coupons) {
        this.dateTime = dateTime;
        this.total = total;
        this.products = products;
        this.coupons = coupons;
    }

    Pair<StringType, StringType> dateTime() {
        return dateTime;
    }

    FloatType total() {
        return total;
    }

    List<OcrProduct> products() {
        return products;
    }

    List<OcrDiscount> coupons() {
        return coupons;
    }
}
