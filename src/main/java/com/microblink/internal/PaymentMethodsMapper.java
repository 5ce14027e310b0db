package com.microblink.internal;

import com.microblink.core.FloatType;
import com.microblink.core.PaymentMethod;
import com.microblink.core.StringType;
import com.microblink.core.internal.Mapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the payments the OCR engine read into the public payment methods, values with their
 * confidences.
 */
public final class PaymentMethodsMapper implements Mapper<List<PaymentMethod>, List<OcrPaymentMethod>> {

    @Override
    public List<PaymentMethod> transform(List<OcrPaymentMethod> payments) {
        final List<PaymentMethod> methods = new ArrayList<>();
        if (payments == null) return methods;
        for (OcrPaymentMethod p : payments) {
            if (p == null) continue;
            methods.add(new PaymentMethod(
                    p.paymentMethod != null ? new StringType(p.paymentMethod, p.paymentMethodConfidence) : null,
                    p.cardType != null ? new StringType(p.cardType, p.cardTypeConfidence) : null,
                    p.cardIssuer != null ? new StringType(p.cardIssuer, p.cardIssuerConfidence) : null,
                    new FloatType(p.amount, p.amountConfidence)));
        }
        return methods;
    }
}
