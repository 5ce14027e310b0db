package com.microblink.internal;

import com.microblink.core.Product;
import com.microblink.core.internal.services.ProductIntelResult;

/**
 * A product the lookup made of one OCR product line, kept with that line.
 */
public final class ProductSummary {
    private Product product;
    private OcrProduct ocrProduct;
    private ProductIntelResult result;

    public Product product() {
        return product;
    }

    public ProductSummary product(Product product) {
        this.product = product;
        return this;
    }

    public OcrProduct ocrProduct() {
        return ocrProduct;
    }

    public ProductSummary ocrProduct(OcrProduct ocrProduct) {
        this.ocrProduct = ocrProduct;
        return this;
    }

    public ProductIntelResult result() {
        return result;
    }

    public ProductSummary result(ProductIntelResult result) {
        this.result = result;
        return this;
    }

    @Override public String toString() {
        return "ProductSummary{product=" + product + ", ocrProduct=" + ocrProduct + '}';
    }
}
