package com.microblink.internal;

import com.microblink.core.internal.Mapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The discount lines the OCR read, without empty slots.
 */
public final class OcrDiscountMapper implements Mapper<List<OcrDiscount>, OcrDiscount[]> {
    @Override public List<OcrDiscount> transform(OcrDiscount[] discounts) {
        final List<OcrDiscount> result = new ArrayList<>();
        if (discounts != null) {
            for (OcrDiscount discount : discounts) {
                if (discount != null) {
                    result.add(discount);
                }
            }
        }
        return result;
    }
}
