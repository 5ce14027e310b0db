/*
 * Converts OCR products into final Product objects, preferring products the recognizer's detector
 * has already found. For each non-null OCR product it looks for a matching detector summary and
 * rebuilds that product with the OCR prefix and postfix values and recursively mapped
 * sub-products; otherwise it maps the OCR product with ProductMapper. Voided products are dropped
 * unless options allow them, and sub-products are moved into the top-level list when nested
 * sub-products are not returned. The output is sorted by line, and errors are logged with whatever
 * was collected so far returned.
 */
package com.microblink;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.core.Product;
import com.microblink.core.StringType;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.Mapper;
import com.microblink.core.internal.PricingUtils;
import com.microblink.core.internal.StringUtils;
import com.microblink.core.internal.TypeValueUtils;
import com.microblink.internal.OcrProduct;
import com.microblink.internal.ProductMapper;
import com.microblink.internal.ProductSummary;
import com.microblink.logcat.LogcatManager;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*package*/ final class ProductsMapper implements Mapper<List<Product>, List<OcrProduct>> {

	@NonNull
	private final Context context;

	@Nullable
	private final ScanOptions options;

	public ProductsMapper(@NonNull Context context, @Nullable ScanOptions options) {
		this.context = Objects.requireNonNull(context);
		this.options = options;
	}

	@Nullable
	@Override
	public List<Product> transform(List<OcrProduct> items) {

		final List<Product> results = new ArrayList<>();

		try {

			// With no detector the detected list is empty, so every product goes through
			// ProductMapper below.
			ProductDetector detector = Recognizer.getInstance(context).detector();
			List<ProductSummary> detected =
					(null != detector) ?
							detector.foundProducts() :
							new ArrayList<>();

			final boolean returnVoidedProducts = options.returnVoidedProducts();

			if (!CollectionUtils.isNullOrEmpty(items)) {

				Mapper<Product, OcrProduct> productMapper = new ProductMapper(options);

				for (final OcrProduct ocrProduct : items) {
					Product product = null;
					if (null == ocrProduct) {
						continue;
					}
					if (!CollectionUtils.isNullOrEmpty(detected)) {
						for (final ProductSummary productDetected : detected) {
							// The first match whose product is non-null wins through the break
							// below; a match with a null product keeps the search going.
							if (null != productDetected && ocrProduct.matches(productDetected.ocrProduct())) {
								product = productDetected.product();
								if (null != product) {
									List<Product> subProducts = null;
									if (!CollectionUtils.isNullOrEmpty(ocrProduct.subProducts)) {
										// The recursive call runs matching, voided filtering,
										// flattening and sorting on the sub-products as well.
										subProducts = transform(ocrProduct.subProducts);
									}
									StringType tDescPrefix = null;
									StringType tDescPostfix = null;
									StringType tPricePostfix = null;
									StringType tSkuPrefix = null;
									StringType tSkuPostfix = null;
									// Each affix is only built when its text is non-empty;
									// otherwise null is passed to the builder.
									if (!StringUtils.isNullOrEmpty(ocrProduct.descriptionPrefix)) {
										tDescPrefix = TypeValueUtils.valueOf(ocrProduct.descriptionPrefix, ocrProduct.descriptionPrefixConfidence);
									}
									if (!StringUtils.isNullOrEmpty(ocrProduct.descriptionPostfix)) {
										tDescPostfix = TypeValueUtils.valueOf(ocrProduct.descriptionPostfix, ocrProduct.descriptionPostfixConfidence);
									}
									if (!StringUtils.isNullOrEmpty(ocrProduct.pricePostFix)) {
										tPricePostfix = TypeValueUtils.valueOf(ocrProduct.pricePostFix, ocrProduct.pricePostFixConfidence);
									}
									if (!StringUtils.isNullOrEmpty(ocrProduct.skuPrefix)) {
										tSkuPrefix = TypeValueUtils.valueOf(ocrProduct.skuPrefix, ocrProduct.skuPrefixConfidence);
									}
									if (!StringUtils.isNullOrEmpty(ocrProduct.skuPostfix)) {
										tSkuPostfix = TypeValueUtils.valueOf(ocrProduct.skuPostfix, ocrProduct.skuPostfixConfidence);
									}
									Product.Builder builder = product.builder()
											.subProducts(subProducts)
											.descriptionPrefix(tDescPrefix)
											.descriptionPostfix(tDescPostfix)
											.pricePostFix(tPricePostfix)
											.skuPrefix(tSkuPrefix)
											.skuPostfix(tSkuPostfix);
									product = builder.build();
									break;
								}
							}
						}
					}
					if (null == product) {
						product = productMapper.transform(ocrProduct);
					}

					// For example, a voided product is kept only when returnVoidedProducts is on.
					if (null != product && (!product.voided() || returnVoidedProducts)) {
						results.add(product);
						List<Product> subProducts = product.subProducts();
						// Sub-products with a valid total price are promoted to the top-level
						// list, and the list returned by subProducts is then cleared so each
						// sub-product appears only once.
						if (!options.returnSubProducts() && !CollectionUtils.isNullOrEmpty(subProducts)) {
							for (final Product subProduct : subProducts) {
								if (PricingUtils.valid(subProduct.totalPrice())) {
									results.add(subProduct);
								}
							}
							subProducts.clear();
						}
					}
				}
			}

			if (!CollectionUtils.isNullOrEmpty(results)) {

				try {
					Collections.sort(results, (p1, p2) -> p1.line() - p2.line());
				} catch (Exception e) {
					LogcatManager.event().exception(() -> e);
				}
			}

		} catch (Exception e) {
			LogcatManager.event().exception(() -> e);
		}

		// Exceptions never escape; a failure partway returns the products added before it.
		return results;
	}
}
