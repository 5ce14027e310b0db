package com.microblink;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.microblink.internal.OcrProduct;
import com.microblink.internal.ProductSummaryDigest;

import java.util.List;

/**
 * Turns OCR product lines into products, locally or through product intelligence.
 */
public interface ProductLookup {

    @NonNull
    Task<ProductSummaryDigest> products(@NonNull List<OcrProduct> products, int storeId, @NonNull String currencyCode,
                                        @NonNull String audienceUserId, boolean interpretPriceAbbreviations, boolean useHierarchy);
}
