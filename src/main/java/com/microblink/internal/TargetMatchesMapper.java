package com.microblink.internal;

import com.microblink.OcrResult;
import com.microblink.ScanOptions;
import com.microblink.core.Product;
import com.microblink.core.internal.Mapper;
import com.microblink.core.internal.StringUtils;
import com.microblink.core.internal.TypeValueUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The scan options' search targets whose product number the OCR read as a product's sku on the
 * frame.
 */
public final class TargetMatchesMapper implements Mapper<List<Product>, OcrResult> {

    private final ScanOptions options;

    public TargetMatchesMapper(ScanOptions options) {
        this.options = options;
    }

    @Override public List<Product> transform(OcrResult result) {
        final List<Product> matches = new ArrayList<>();
        if (result == null || result.products == null || options.searchTargets() == null) {
            return matches;
        }
        for (Product target : options.searchTargets()) {
            final String number = TypeValueUtils.value(target.productNumber());
            if (StringUtils.isNullOrEmpty(number)) {
                continue;
            }
            for (OcrProduct product : result.products) {
                if (product != null && (number.equalsIgnoreCase(product.sku)
                        || number.equalsIgnoreCase(product.sku2) || number.equalsIgnoreCase(product.sku3))) {
                    matches.add(target);
                    break;
                }
            }
        }
        return matches;
    }
}
