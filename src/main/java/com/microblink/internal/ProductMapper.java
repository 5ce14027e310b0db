/*
 * Converts one OcrProduct into a Product using only the data already on it, with no lookup result.
 * Nested products go through the supplied list mapper and info lines through a new
 * AdditionalLinesMapper. The same possibleProducts list is attached to every Product this instance
 * builds. Invalid full and total prices become 0, and a sensitive product is reduced to its line
 * when ScanOptions filters sensitive data.
 */
package com.microblink.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.ScanOptions;
import com.microblink.core.FloatType;
import com.microblink.core.Product;
import com.microblink.core.StringType;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.Mapper;
import com.microblink.core.internal.PricingUtils;
import com.microblink.core.internal.StringUtils;
import com.microblink.core.internal.TypeValueUtils;

import java.util.Objects;

import java.util.List;

public final class ProductMapper implements Mapper<Product, OcrProduct> {
    private final ScanOptions options;
    /**
     * May be null; it is passed unchanged to every Product this mapper builds.
     */
    private final List<Product> possibleProducts;
    private final Mapper<List<Product>, List<OcrProduct>> mapper;

    public ProductMapper(@NonNull final ScanOptions options) {
        // Default wiring: no possible products, and an OcrToProductMapper built from the same
        // options for sub-products.
        this(options, null, new OcrToProductMapper(options));
    }

    public ProductMapper(@NonNull ScanOptions options,
                         @Nullable List<Product> possibleProducts,
                         @NonNull Mapper<List<Product>, List<OcrProduct>> mapper) {
        this.options = options;
        this.possibleProducts = possibleProducts;
        // A null list mapper fails here at construction rather than at the first product with
        // sub-products.
        this.mapper = Objects.requireNonNull(mapper);
    }

    /**
     * ocrProduct must be non-null, since its fields are read without a check.
     */
    @Override
    public Product transform(OcrProduct ocrProduct) {
        // An invalid price falls back to 0f here, where ProductIntelligenceResultMapper uses -1.
        float fullPrice = PricingUtils.valid(ocrProduct.fullPrice) ? ocrProduct.fullPrice : 0f;
        float totalPrice = PricingUtils.valid(ocrProduct.totalPrice) ? ocrProduct.totalPrice : 0f;

        // Sensitivity comes from the OCR product itself, which ProductIntelligenceResultMapper may
        // have set from a lookup.
        boolean hideAll = options.filterSensitiveData() && ocrProduct.sensitive;

        int line = ocrProduct.line;

        // Map nested products
        List<Product> subProducts = null;
        // Sub-products, prefixes and postfixes are all mapped before the hide check, so that work
        // is done even for a Product that ends up reduced to its line.
        if (!CollectionUtils.isNullOrEmpty(ocrProduct.subProducts)) {
            subProducts = mapper.transform(ocrProduct.subProducts);
        }

        StringType descriptionPrefix = StringUtils.isNullOrEmpty(ocrProduct.descriptionPrefix) ? null
                : TypeValueUtils.valueOf(ocrProduct.descriptionPrefix, ocrProduct.descriptionPrefixConfidence);

        StringType descriptionPostfix = StringUtils.isNullOrEmpty(ocrProduct.descriptionPostfix) ? null
                : TypeValueUtils.valueOf(ocrProduct.descriptionPostfix, ocrProduct.descriptionPostfixConfidence);

        StringType pricePostFix = StringUtils.isNullOrEmpty(ocrProduct.pricePostFix) ? null
                : TypeValueUtils.valueOf(ocrProduct.pricePostFix, ocrProduct.pricePostFixConfidence);

        StringType skuPrefix = StringUtils.isNullOrEmpty(ocrProduct.skuPrefix) ? null
                : TypeValueUtils.valueOf(ocrProduct.skuPrefix, ocrProduct.skuPrefixConfidence);

        StringType skuPostfix = StringUtils.isNullOrEmpty(ocrProduct.skuPostfix) ? null
                : TypeValueUtils.valueOf(ocrProduct.skuPostfix, ocrProduct.skuPostfixConfidence);

        FloatType priceAfterCoupons = PricingUtils.valid(ocrProduct.priceAfterCoupons) ? new FloatType(ocrProduct.priceAfterCoupons, ocrProduct.priceAfterConfidence) : null;

        Product.Builder builder = Product.newBuilder().line(line);

        if (hideAll) return builder.sensitive(true).build();

        // A non-empty fuzzyRpn or fuzzyRsd replaces the OCR sku or description and carries no
        // confidence.
        StringType productSku = !StringUtils.isNullOrEmpty(ocrProduct.fuzzyRpn) ? new StringType(ocrProduct.fuzzyRpn) : new StringType(ocrProduct.sku, ocrProduct.skuConfidence);
        StringType description = !StringUtils.isNullOrEmpty(ocrProduct.fuzzyRsd) ? new StringType(ocrProduct.fuzzyRsd) : new StringType(ocrProduct.description, ocrProduct.descriptionConfidence);
        FloatType quantity = new FloatType(ocrProduct.quantity, ocrProduct.quantityConfidence);
        FloatType price = new FloatType(ocrProduct.price, ocrProduct.priceConfidence);
        StringType uom = new StringType(ocrProduct.uom, ocrProduct.uomConfidence);
        FloatType totalPriceType = new FloatType(totalPrice);

        // Unlike ProductIntelligenceResultMapper, this passes info lines to AdditionalLinesMapper
        // even when they are null or empty. Catalog fields such as brand and upc come straight
        // from the OCR product's own fields.
        return builder.productNumber(productSku)
                .description(description)
                .quantity(quantity)
                .unitPrice(price)
                .unitOfMeasure(uom)
                .totalPrice(totalPriceType)
                .fullPrice(fullPrice)
                .productName(ocrProduct.name)
                .brand(ocrProduct.brand)
                .category(ocrProduct.category)
                .size(ocrProduct.size)
                .rewardsGroup(ocrProduct.rewardsGroup)
                .competitorRewardsGroup(ocrProduct.competitorRewardsGroup)
                .upc(ocrProduct.upc)
                .imageUrl(ocrProduct.imageUrl)
                .additionalLines(new AdditionalLinesMapper().transform(ocrProduct.infoLines))
                .priceAfterCoupons(priceAfterCoupons)
                .shippingStatus(ocrProduct.shippingStatus)
                .voided(ocrProduct.voided)
                .probability(ocrProduct.probability)
                .possibleProducts(possibleProducts)
                .subProducts(subProducts)
                .sensitive(ocrProduct.sensitive)
                .fuelType(ocrProduct.fuelType)
                .descriptionPrefix(descriptionPrefix)
                .descriptionPostfix(descriptionPostfix)
                .pricePostFix(pricePostFix)
                .skuPrefix(skuPrefix)
                .skuPostfix(skuPostfix)
                .build();
    }
}
