package com.microblink.internal;

import java.util.List;

/**
 * Two OCR products match when they are the same line (OcrProduct.matches) and so are their
 * sub-products, pair by pair.
 */
public final class OcrSubproductMatcher {
    public boolean productsMatch(OcrProduct first, OcrProduct second) {
        if (!first.matches(second)) {
            return false;
        }
        final List<OcrProduct> a = first.subProducts;
        final List<OcrProduct> b = second.subProducts;
        final int sizeA = a == null ? 0 : a.size();
        final int sizeB = b == null ? 0 : b.size();
        if (sizeA != sizeB) {
            return false;
        }
        for (int i = 0; i < sizeA; i++) {
            final OcrProduct x = a.get(i);
            final OcrProduct y = b.get(i);
            if (x == null ? y != null : !productsMatch(x, y == null ? null : y)) {
                return false;
            }
        }
        return true;
    }
}
