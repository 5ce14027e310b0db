/*
 * Resolves OCR-read products against a remote product-intelligence service on the I/O executor and
 * returns a ProductSummaryDigest. The products task groups input products by SKU, or by
 * description when the SKU is empty, and sends one search item per distinct key. Two structures
 * are filled in step: searchIndex maps each key to its search item's position, and
 * productsDetected maps that position to every OCR product sharing the key. The matching mapper
 * later uses productsDetected to spread results back out. When the search yields no mapped
 * summaries, every input product is mapped locally instead; an exception yields an empty digest
 * carrying the throwable.
 */
package com.microblink;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.ExecutorSupplier;
import com.microblink.core.internal.StringUtils;
import com.microblink.core.internal.TasksCompat;
import com.microblink.core.internal.services.LookupSearch;
import com.microblink.core.internal.services.ProductIntelLookupResults;
import com.microblink.core.internal.services.ProductIntelService;
import com.microblink.core.internal.services.ProductIntelServiceImpl;
import com.microblink.internal.OcrProduct;
import com.microblink.internal.ProductIntelligenceMatchingMapper;
import com.microblink.internal.ProductMapper;
import com.microblink.internal.ProductSummary;
import com.microblink.internal.ProductSummaryDigest;
import com.microblink.logcat.LogcatManager;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class ProductIntelLookup implements ProductLookup {

	@NonNull
	private final ScanOptions options;

	@NonNull
	private final ProductIntelService service;

	@NonNull
	private final ProductMapper productMapper;

	/**
	 * Options and context must be non-null or requireNonNull throws NullPointerException; intelKey
	 * may be null and is handed to the service as given.
	 */
	public ProductIntelLookup(@NonNull ScanOptions options, @NonNull Context context, @Nullable final String intelKey) {
		this.options = Objects.requireNonNull(options);
		this.productMapper = new ProductMapper(options);
		this.service = new ProductIntelServiceImpl(Objects.requireNonNull(context), intelKey);

		LogcatManager.event().debug(() -> "product lookup summaries with intel key");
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

		return TasksCompat.INSTANCE.call(ExecutorSupplier.getInstance().io(), () -> {

			try {

				List<LookupSearch> searchItems = new ArrayList<>();
				// Both maps are keyed through the same position in searchItems, so an entry added
				// to one must always be added to the other.
				Map<String, Integer> searchIndex = new HashMap<>();
				SparseArray<List<OcrProduct>> productsDetected = new SparseArray<>();
				for (final OcrProduct product : products) {
					if (null == product) {
						continue;
					}
					final ArrayList<OcrProduct> subProducts = product.subProducts;
					final List<String> rawSkuDescriptions = new ArrayList<>();
					// Sub-product descriptions are gathered before the duplicate check but only
					// used when this product starts a new search item.
					if (!CollectionUtils.isNullOrEmpty(subProducts)) {
						for (final OcrProduct subProduct : subProducts) {
							if (null != subProduct) {
								rawSkuDescriptions.add(subProduct.description);
							}
						}
					}
					// SKU wins over description: two lines with SKU "123" but different
					// descriptions share one search item, and products with neither are never sent
					// to the service.
					final String inputCacheKey = !StringUtils.isNullOrEmpty(product.sku) ? product.sku : product.description;
					if (StringUtils.isNullOrEmpty(inputCacheKey)) {
						continue;
					}
					if (!searchIndex.containsKey(inputCacheKey)) {
						// hasWeight marks a positive quantity with a fractional part: 1.25 gives
						// 1250 % 1000 = 250, so true, while 2.0 gives 0, so false.
						final LookupSearch searchItem = LookupSearch.newBuilder()
								.description(product.description)
								.productNumber(product.sku)
								.unitPrice(product.price)
								.line(product.line)
								.fullPrice(product.fullPrice)
								.subProductsRsd(rawSkuDescriptions)
								.rpnConfidence(product.skuConfidence)
								.rsdConfidence(product.descriptionConfidence)
								.hasWeight(product.quantity > 0 && ((product.quantity * 1000) % 1000 != 0))
								.build();
						searchItems.add(searchItem);
						// The index is the item's position in the list the service receives, which
						// is how results are tied back to productsDetected.
						final int index = searchItems.size() - 1;
						searchIndex.put(inputCacheKey, index);
						List<OcrProduct> cacheKey = new ArrayList<>();
						cacheKey.add(product);
						productsDetected.put(index, cacheKey);
					} else {
						// A repeated key adds the product to the existing group instead of sending
						// another search.
						final Integer productIndex = searchIndex.get(inputCacheKey);
						if (null != productIndex) {
							final List<OcrProduct> cacheKey = productsDetected.get(productIndex);
							cacheKey.add(product);
						}
					}
				}

				// Blocks this worker for at most 30 seconds; a timeout or failed search throws and
				// ends in the catch below.
				ProductIntelLookupResults searchResult =
						Tasks.await(
								service.search(
										ExecutorSupplier.getInstance().io(),
										searchItems,
										storeId, // store id
										currencyCode, // code
										audienceUserId, // audience user id
										interpretPriceAbbreviations,
										useHierarchy
								),
								30,
								TimeUnit.SECONDS
						);

				ProductIntelligenceMatchingMapper matcherResultMapper = new ProductIntelligenceMatchingMapper(options, productsDetected);
				List<ProductSummary> results = null != searchResult ? matcherResultMapper.transform(searchResult) : null;

				List<ProductSummary> returnList = new ArrayList<>();
				if (!CollectionUtils.isNullOrEmpty(results)) {
					returnList.addAll(results);
				} else {
					// The fallback walks the original input list, so products skipped above for
					// having no key are still mapped here.
					for (final OcrProduct product : products) {
						returnList.add(new ProductSummary()
								.product(productMapper.transform(product))
								.ocrProduct(product)
						);
					}
				}

				return new ProductSummaryDigest(returnList, searchResult);

			} catch (Exception e) {
				LogcatManager.event().exception(() -> e);

				ArrayList<ProductSummary> results = CollectionUtils.newArrayList();
				// Exceptions are not rethrown; callers see failure as an empty summary list plus
				// the throwable on the results object.
				return new ProductSummaryDigest(results, new ProductIntelLookupResults().throwable(e));
			}
		});
	}
}
