package com.microblink.internal;

import com.microblink.core.internal.Mapper;
import com.microblink.core.internal.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The payment lines the OCR read that name a payment method or card.
 */
public final class OcrPaymentMethodMapper implements Mapper<List<OcrPaymentMethod>, OcrPaymentMethod[]> {
    @Override public List<OcrPaymentMethod> transform(OcrPaymentMethod[] payments) {
        final List<OcrPaymentMethod> result = new ArrayList<>();
        if (payments != null) {
            for (OcrPaymentMethod payment : payments) {
                if (payment != null && (!StringUtils.isNullOrEmpty(payment.paymentMethod)
                        || !StringUtils.isNullOrEmpty(payment.cardType))) {
                    result.add(payment);
                }
            }
        }
        return result;
    }
}
