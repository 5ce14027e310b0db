package com.microblink;

import androidx.annotation.Keep;

import com.microblink.core.Product;

import java.util.List;

/**
 * The scan options' search targets found on a frame.
 */
@Keep
public final class SearchTargetResult implements RecognizerResult {

    private final List<Product> products;

    private SearchTargetResult(List<Product> products) {
        this.products = products;
    }

    public static SearchTargetResult create(List<Product> products) {
        return new SearchTargetResult(products);
    }

    public List<Product> products() {
        return products;
    }

    @Override public String toString() {
        return "SearchTargetResult{products=" + products + '}';
    }
}
