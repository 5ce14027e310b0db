/*
 * Builds one ProductSummary from an OCR product and its product-intelligence result. Catalog
 * fields such as brand, category, UPC and name come from the result's product when there is one.
 * Receipt fields such as line, prices, quantity, text with confidences, prefixes and postfixes
 * come from the OCR product when there is one, and the fuzzy lookup text overrides the OCR sku and
 * description. Sub-results are mapped recursively against the OCR sub-products, and the OCR
 * product is updated in place with the lookup's sensitive flag and fuzzy text.
 */
package com.microblink.internal;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.microblink.ScanOptions;
import com.microblink.core.AdditionalLine;
import com.microblink.core.FloatType;
import com.microblink.core.Product;
import com.microblink.core.StringType;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.Mapper;
import com.microblink.core.internal.PricingUtils;
import com.microblink.core.internal.ProductIntelProductMapper;
import com.microblink.core.internal.StringUtils;
import com.microblink.core.internal.TypeValueUtils;
import com.microblink.core.internal.services.ProductIntelProduct;
import com.microblink.core.internal.services.ProductIntelResult;
import com.microblink.logcat.LogcatManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProductIntelligenceResultMapper implements Mapper<ProductSummary, Pair<OcrProduct, ProductIntelResult>> {
    private final ScanOptions options;
    /**
     * Converts the OCR info lines; it is called only when that list is non-empty.
     */
    private final Mapper<List<AdditionalLine>, List<OcrAdditionalLine>> additionalLinesMapper;

    public ProductIntelligenceResultMapper(@NonNull ScanOptions options,
                                           @NonNull Mapper<List<AdditionalLine>, List<OcrAdditionalLine>> additionalLinesMapper) {
        this.options = options;
        this.additionalLinesMapper = additionalLinesMapper;
    }

    @Override
    public ProductSummary transform(Pair<OcrProduct, ProductIntelResult> source) {
        ProductSummary summary = null;
        OcrProduct ocrProduct = source.first;
        ProductIntelResult result = source.second;

        // A null result returns null before anything is logged or changed. A null OCR product is
        // allowed and falls back to the defaults below.
        if (result == null) return summary;

        // Pre-calculate possible products from result
        Mapper<List<Product>, List<ProductIntelProduct>> possibleProductMapper = new ProductIntelProductMapper();
        ProductIntelProduct blinkProduct;
        int blinkProductIndex = result.productIndex();
        // Skip a result without a valid product index
        if (blinkProductIndex == -10) {
            LogcatManager.event().debug(() -> "Invalid product intel index");
            return null;
        }
        List<Product> possibleProducts = null;
        List<ProductIntelProduct> blinkPossibleProducts = result.possibleMatches();

        if (!CollectionUtils.isNullOrEmpty(blinkPossibleProducts)) {
            possibleProducts = possibleProductMapper.transform(blinkPossibleProducts);
        }

        // Determine if the product was recognized by the product intelligence engine. If recognized,
        // start enriching the mapping process with the result data. Otherwise, map whatever OCR
        // returned.
        blinkProduct = result.product();
        // Defaults for a result with no product: probability -1 and null catalog fields, which the
        // builder receives as they are.
        double probability = -1.0D;
        String brand = null;
        String category = null;
        String upc = null;
        String imageUrl = null;
        String productName = null;
        String size = null;
        String rewardsGroup = null;
        String competitorRewardsGroup = null;
        String blinkReceiptBrand = null;
        String blinkReceiptCategory = null;
        String fuzzyRsd = null;
        String fuzzyRpn = null;
        Map<String, String> extendedFields = null;
        List<Map<String, String>> attributes = null;
        String skuType = null;
        String sector = null;
        String department = null;
        String majorCategory = null;
        String subCategory = null;

        if (blinkProduct != null) {
            brand = blinkProduct.brand();
            category = blinkProduct.category();
            upc = blinkProduct.upc();
            imageUrl = blinkProduct.imageUrl();
            productName = blinkProduct.productName();
            size = blinkProduct.size();
            rewardsGroup = blinkProduct.rewardsGroup();
            competitorRewardsGroup = blinkProduct.competitorRewardsGroup();
            probability = blinkProduct.probability();
            skuType = blinkProduct.itemType();
            blinkReceiptBrand = blinkProduct.blinkReceiptBrand();
            blinkReceiptCategory = blinkProduct.blinkReceiptCategory();
            // fuzzyRsd and fuzzyRpn are read from the result, not from its product, but only when
            // a product is present. Without one they stay null, and the OCR sku and description
            // are used.
            fuzzyRsd = result.fuzzyRsd();
            fuzzyRpn = result.fuzzyRpn();
            extendedFields = blinkProduct.extendedFields();
            attributes = blinkProduct.attributes();
            sector = blinkProduct.sector();
            department = blinkProduct.department();
            majorCategory = blinkProduct.majorCategory();
            subCategory = blinkProduct.subCategory();
        }

        // Receipt-side defaults for a missing OCR product: line -1, sku confidence -1, total and
        // full price -1, and null quantity and unit price.
        int line = -1;
        float skuConfidence = -1;
        StringType productSku = null;
        String description = null;
        float descriptionConfidence = 0;
        StringType productDescription = null;
        FloatType quantity = null;
        FloatType unitPrice = null;
        StringType unitOfMeasure = null;
        float totalPrice = -1;
        FloatType productTotalPrice = null;
        float fullPrice = -1;
        List<AdditionalLine> additionalLines = null;
        FloatType priceAfterCoupons = null;
        String shippingStatus = null;
        boolean isVoided = false;
        List<Product> subProducts = null;
        String fuelType = null;
        StringType descriptionPrefix = null;
        StringType descriptionPostfix = null;
        StringType pricePostFix = null;
        StringType skuPrefix = null;
        StringType skuPostfix = null;
        float uomConfidence = 0f;
        String uom = null;
        String sku = null;

        // Any exception while reading or building is logged and leaves summary null, so the caller
        // sees the same null as for a skipped result.
        try {
            if (ocrProduct != null) {
                // Store the fuzzy details on the OCR product
                ocrProduct.sensitive = result.sensitive();
                ocrProduct.fuzzyRsd = fuzzyRsd;
                ocrProduct.fuzzyRpn = fuzzyRpn;

                isVoided = ocrProduct.voided;
                fuelType = ocrProduct.fuelType;
                shippingStatus = ocrProduct.shippingStatus;
                sku = ocrProduct.sku;
                line = ocrProduct.line;
                skuConfidence = ocrProduct.skuConfidence;
                description = ocrProduct.description;
                descriptionConfidence = ocrProduct.descriptionConfidence;
                // Quantity and unit price are wrapped with their confidences even when unset,
                // unlike the prices below, which must pass PricingUtils.valid.
                quantity = new FloatType(ocrProduct.quantity, ocrProduct.quantityConfidence);
                unitPrice = new FloatType(ocrProduct.price, ocrProduct.priceConfidence);
                uom = ocrProduct.uom;
                uomConfidence = ocrProduct.uomConfidence;
                // An invalid fullPrice becomes -1 (ProductMapper uses 0 instead), and an invalid
                // totalPrice leaves the -1 default.
                fullPrice = PricingUtils.valid(ocrProduct.fullPrice) ? ocrProduct.fullPrice : -1;
                if (PricingUtils.valid(ocrProduct.totalPrice)) {
                    totalPrice = ocrProduct.totalPrice;
                }

                List<OcrAdditionalLine> ocrAdditionalLines = ocrProduct.infoLines;
                if (!CollectionUtils.isNullOrEmpty(ocrAdditionalLines)) {
                    additionalLines = additionalLinesMapper.transform(ocrAdditionalLines);
                }

                if (PricingUtils.valid(ocrProduct.priceAfterCoupons)) {
                    priceAfterCoupons = new FloatType(ocrProduct.priceAfterCoupons, ocrProduct.priceAfterConfidence);
                }

                // The list is created as soon as the OCR product has sub-products. If the result
                // has no sub-results, the Product gets an empty list rather than null.
                if (!CollectionUtils.isNullOrEmpty(ocrProduct.subProducts)) {
                    subProducts = new ArrayList<>();
                    ArrayList<OcrProduct> ocrSubProducts = ocrProduct.subProducts;
                    List<ProductIntelResult> blinkSubproducts = result.subproducts();

                    if (!CollectionUtils.isNullOrEmpty(blinkSubproducts)) {
                        int subProductsSize = ocrSubProducts.size();
                        for (ProductIntelResult blinkSubProduct : blinkSubproducts) {
                            int subProductIndex = blinkSubProduct.productIndex();
                            // Maps each lookup sub-result back to an OCR sub-product by position.
                            // A negative index or one past the end yields a null OCR product, which
                            // still maps.
                            OcrProduct subOcrProduct = (ocrSubProducts != null && subProductIndex >= 0 && subProductIndex < subProductsSize)
                                    ? ocrSubProducts.get(subProductIndex)
                                    : null;

                            // Recursion uses the same options and also updates the matched OCR
                            // sub-product. It returns null for a sub-result with index -10, which
                            // is then dropped. Example: sub-results with indexes 0 and 5 against
                            // two OCR sub-products map the first with its OCR data, and the second
                            // with a null OCR product, giving line -1.
                            ProductSummary subProductSummary = transform(new Pair<>(subOcrProduct, blinkSubProduct));
                            com.microblink.core.Product subProduct = subProductSummary != null ? subProductSummary.product() : null;
                            if (subProduct != null) {
                                subProducts.add(subProduct);
                            }
                        }
                    }
                }

                // Each prefix or postfix is set only when its text is non-empty; otherwise it is
                // left null.
                String descriptionPrefixValue = ocrProduct.descriptionPrefix;
                if (!StringUtils.isNullOrEmpty(descriptionPrefixValue)) {
                    descriptionPrefix = TypeValueUtils.valueOf(descriptionPrefixValue, ocrProduct.descriptionPrefixConfidence);
                }

                String descriptionPostfixValue = ocrProduct.descriptionPostfix;
                if (!StringUtils.isNullOrEmpty(descriptionPostfixValue)) {
                    descriptionPostfix = TypeValueUtils.valueOf(descriptionPostfixValue, ocrProduct.descriptionPostfixConfidence);
                }

                String pricePostFixValue = ocrProduct.pricePostFix;
                if (!StringUtils.isNullOrEmpty(pricePostFixValue)) {
                    pricePostFix = TypeValueUtils.valueOf(pricePostFixValue, ocrProduct.pricePostFixConfidence);
                }

                String skuPrefixValue = ocrProduct.skuPrefix;
                if (!StringUtils.isNullOrEmpty(skuPrefixValue)) {
                    skuPrefix = TypeValueUtils.valueOf(skuPrefixValue, ocrProduct.skuPrefixConfidence);
                }

                String skuPostfixValue = ocrProduct.skuPostfix;
                if (!StringUtils.isNullOrEmpty(skuPostfixValue)) {
                    skuPostfix = TypeValueUtils.valueOf(skuPostfixValue, ocrProduct.skuPostfixConfidence);
                }
            }

            // Sensitivity is taken from the result, so it applies even when the OCR product is
            // null.
            boolean isSensitive = result.sensitive();
            boolean hideAll = options.filterSensitiveData() && isSensitive;
            Product.Builder builder = Product.newBuilder().line(line);
            Product product;

            if (hideAll) {
                // The hidden Product carries only the line and the sensitive flag, while the
                // summary still references the full OCR product and result.
                product = builder.sensitive(true).build();
            } else {
                // The fuzzy text wins when non-empty and is built without a confidence. Example:
                // sku "0123" at 0.8 with fuzzyRpn "44556" gives product number "44556"; with
                // fuzzyRpn null it gives "0123" at 0.8.
                productSku = !StringUtils.isNullOrEmpty(fuzzyRpn) ? new StringType(fuzzyRpn) : new StringType(sku, skuConfidence);
                productDescription = !StringUtils.isNullOrEmpty(fuzzyRsd) ? new StringType(fuzzyRsd) : new StringType(description, descriptionConfidence);
                // totalPrice is wrapped without a confidence, and it is -1 when the OCR value was
                // invalid or missing.
                productTotalPrice = new FloatType(totalPrice);
                unitOfMeasure = new StringType(uom, uomConfidence);

                product = builder.productNumber(productSku)
                        .description(productDescription)
                        .quantity(quantity)
                        .unitPrice(unitPrice)
                        .unitOfMeasure(unitOfMeasure)
                        .totalPrice(productTotalPrice)
                        .fullPrice(fullPrice)
                        .productName(productName)
                        .brand(brand)
                        .category(category)
                        .size(size)
                        .rewardsGroup(rewardsGroup)
                        .competitorRewardsGroup(competitorRewardsGroup)
                        .upc(upc)
                        .imageUrl(imageUrl)
                        .additionalLines(additionalLines)
                        .priceAfterCoupons(priceAfterCoupons)
                        .shippingStatus(shippingStatus)
                        .voided(isVoided)
                        .probability(probability)
                        .possibleProducts(possibleProducts)
                        .subProducts(subProducts)
                        .sensitive(isSensitive)
                        .blinkReceiptBrand(blinkReceiptBrand)
                        .blinkReceiptCategory(blinkReceiptCategory)
                        .extendedFields(extendedFields)
                        .fuelType(fuelType)
                        .descriptionPrefix(descriptionPrefix)
                        .descriptionPostfix(descriptionPostfix)
                        .pricePostFix(pricePostFix)
                        .skuPrefix(skuPrefix)
                        .skuPostfix(skuPostfix)
                        .attributes(attributes)
                        .sector(sector)
                        .department(department)
                        .majorCategory(majorCategory)
                        .subCategory(subCategory)
                        .itemType(skuType)
                        .build();
            }

            // The summary links the OCR product, the raw lookup result and the built Product.
            summary = new ProductSummary().ocrProduct(ocrProduct).result(result).product(product);
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
        }

        return summary;
    }
}
