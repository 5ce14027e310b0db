package com.microblink;

import android.util.Pair;

import com.microblink.core.FloatType;
import com.microblink.core.StringType;
import com.microblink.core.internal.StringUtils;
import com.microblink.internal.OcrDiscount;
import com.microblink.internal.OcrProduct;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Combines the second OCR pass over each captured frame (in frame order): the first date and the
 * first total read, and the products and coupons of the frame that read the most products.
 */
final class InvertedTextOcrTransformer {

    InvertedText transform(Map<Integer, OcrResult> results) {
        if (results == null) {
            return null;
        }
        Pair<StringType, StringType> dateTime = null;
        FloatType total = null;
        OcrResult most = null;
        for (OcrResult result : results.values()) {
            if (result == null) {
                continue;
            }
            if (dateTime == null && !StringUtils.isNullOrEmpty(result.date)) {
                dateTime = Pair.create(new StringType(result.date, result.dateConfidence),
                        StringUtils.isNullOrEmpty(result.time) ? null : new StringType(result.time, result.timeConfidence));
            }
            if (total == null && result.total != -31000f) {
                total = new FloatType(result.total, result.totalConfidence);
            }
            if (result.products != null && (most == null || most.products == null || result.products.length > most.products.length)) {
                most = result;
            }
        }
        final List<OcrProduct> products = new ArrayList<>();
        final List<OcrDiscount> coupons = new ArrayList<>();
        if (most != null) {
            products.addAll(Arrays.asList(most.products));
            if (most.discounts != null) {
                coupons.addAll(Arrays.asList(most.discounts));
            }
        }
        return new InvertedText(dateTime, total, products, coupons);
    }
}
