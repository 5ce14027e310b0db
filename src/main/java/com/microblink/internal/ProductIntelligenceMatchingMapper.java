/*
 * Turns a product-intelligence lookup response into ProductSummary objects by joining each result
 * to the OCR products stored under its productIndex in the supplied SparseArray. Each pair goes to
 * a ProductIntelligenceResultMapper built from the same ScanOptions, so one result can yield
 * several summaries. Results with index -10, indexes with no OCR products, null summaries and
 * results whose mapping throws are skipped. The remaining summaries are returned in response
 * order.
 */
package com.microblink.internal;

import android.util.Pair;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.microblink.ScanOptions;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.Mapper;
import com.microblink.core.internal.services.ProductIntelLookupResults;
import com.microblink.core.internal.services.ProductIntelResult;
import com.microblink.logcat.LogcatManager;

import java.util.ArrayList;
import java.util.List;

public final class ProductIntelligenceMatchingMapper implements Mapper<List<ProductSummary>, ProductIntelLookupResults> {
    /**
     * Keyed by lookup product index, and one index may list several OCR products. For example, if
     * index 4 holds two receipt lines, one result produces two summaries.
     */
    private final SparseArray<List<OcrProduct>> searchIndexOcrLookupMap;
    private final ScanOptions options;
    private final Mapper<ProductSummary, Pair<OcrProduct, ProductIntelResult>> mapper;

    public ProductIntelligenceMatchingMapper(@NonNull ScanOptions options,
                                             @NonNull SparseArray<List<OcrProduct>> searchIndexOcrLookupMap) {
        this.searchIndexOcrLookupMap = searchIndexOcrLookupMap;
        this.options = options;
        this.mapper = new ProductIntelligenceResultMapper(options, new AdditionalLinesMapper());
    }

    @Override
    @NonNull
    public String toString() {
        return "ProductIntelligenceMapper{" +
                "ocrProducts=" + searchIndexOcrLookupMap +
                ", options=" + options +
                '}';
    }

    @Override
    public List<ProductSummary> transform(ProductIntelLookupResults productIntelResponse) {
        List<ProductSummary> summaries = new ArrayList<>();
        List<ProductIntelResult> resultsList = null;

        if (productIntelResponse != null) {
            resultsList = productIntelResponse.data().results();
        }

        // A null response or an empty results list gives an empty list, never null.
        if (CollectionUtils.isNullOrEmpty(resultsList)) return summaries;

        for (ProductIntelResult productIntelResult : resultsList) {
            int productIndex = productIntelResult.productIndex();

            // -10 marks a result without a valid product index
            if (productIndex == -10) {
                LogcatManager.event().debug(() -> "Invalid product intel index");
                continue;
            }

            // A failure is logged and confined to its one result, so the loop goes on with the
            // next.
            try {
                // Find all recognized OCR products that match the fuzzy search index
                List<OcrProduct> ocrProducts = searchIndexOcrLookupMap.get(productIndex);

                // SparseArray.get returns null for an index with no entry, which is handled the
                // same as an empty list.
                if (!CollectionUtils.isNullOrEmpty(ocrProducts)) {
                    for (OcrProduct ocrProduct : ocrProducts) {
                        // Map OCR product and Product Intel response
                        ProductSummary summary = mapper.transform(new Pair<>(ocrProduct, productIntelResult));
                        if (summary != null) {
                            summaries.add(summary);
                        }
                    }
                }
            } catch (Exception e) {
                LogcatManager.event().exception(() -> e);
            }

        }

        return summaries;
    }
}
