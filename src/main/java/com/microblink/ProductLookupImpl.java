/*
 * Maps OCR products straight to product summaries with ProductMapper, with no remote lookup,
 * inside a Task so it fulfils the same ProductLookup contract as the service-backed lookup. The
 * store, currency, audience and flag arguments are accepted but not used.
 */
package com.microblink;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.android.gms.tasks.Task;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.TasksCompat;
import com.microblink.internal.OcrProduct;
import com.microblink.internal.ProductMapper;
import com.microblink.internal.ProductSummary;
import com.microblink.internal.ProductSummaryDigest;
import com.microblink.logcat.LogcatManager;

import java.util.ArrayList;
import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ProductLookupImpl implements ProductLookup {

	@NonNull
	private final ProductMapper mapper;

	public ProductLookupImpl(@NonNull ScanOptions options) {
		mapper = new ProductMapper(options);

		LogcatManager.event().debug(() -> "product lookup summaries without intel key");
	}

	@NonNull
	@Override
	public Task<ProductSummaryDigest> products(
			@NonNull List<OcrProduct> products,
			int storeId,
			@NonNull String currencyCode,
			@NonNull String audienceUserId,
			boolean interpretPriceAbbreviations,
			boolean useHierarchy) {

		// No executor is passed here, unlike the service-backed lookup, which runs on the I/O
		// executor.
		return TasksCompat.INSTANCE.call(() -> {

			try {

				final List<ProductSummary> items = new ArrayList<>();
				for (final OcrProduct product : products) {
					items.add(new ProductSummary()
							.product(mapper.transform(product))
							.ocrProduct(product)
					);
				}
				return new ProductSummaryDigest(items);

			} catch (Exception e) {
				LogcatManager.event().exception(() -> e);
			}
			// Reached only after an exception, so any items mapped before the failure are
			// discarded in favour of an empty digest.
			return new ProductSummaryDigest(CollectionUtils.<ProductSummary>newArrayList());
		});
	}
}
