package com.microblink.internal;

import com.microblink.ScanOptions;
import com.microblink.core.Product;
import com.microblink.core.internal.Mapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps OCR product lines (sub-products) to products, each as ProductMapper maps a line.
 */
public final class OcrToProductMapper implements Mapper<List<Product>, List<OcrProduct>> {

    private final ScanOptions options;

    public OcrToProductMapper(ScanOptions options) {
        this.options = options;
    }

    @Override public List<Product> transform(List<OcrProduct> products) {
        final List<Product> result = new ArrayList<>();
        if (products != null) {
            final ProductMapper mapper = new ProductMapper(options);
            for (OcrProduct product : products) {
                if (product != null) {
                    result.add(mapper.transform(product));
                }
            }
        }
        return result;
    }
}
