/*
 * Converts the service's receipt product records into Product objects, descending recursively into
 * sub-products. Product number, description, quantity, unit price and unit of measure are wrapped
 * in typed values with confidence 100; most other fields pass straight through. Null or empty
 * input yields null rather than an empty list. For that reason a product without children also
 * gets null sub-products.
 */
package com.microblink.core.internal;

import com.microblink.core.FloatType;
import com.microblink.core.Product;
import com.microblink.core.StringType;
import com.microblink.core.internal.services.ReceiptProduct;

import java.util.ArrayList;
import java.util.List;

public final class ReceiptInfoProductsMapper implements Mapper<List<Product>, List<ReceiptProduct>> {

    @Override
    public List<Product> transform(List<ReceiptProduct> value) {
        if (CollectionUtils.isNullOrEmpty(value)) {
            return null;
        }

        List<Product> products = new ArrayList<>();
        for (ReceiptProduct receiptProduct : value) {
            // Every wrapped string gets confidence 100 whatever it holds; a null product number is
            // still wrapped, not skipped.
            StringType productNumberType = TypeValueUtils.valueOf(receiptProduct.productNumber(), 100.0F);
            StringType descriptionType = TypeValueUtils.valueOf(receiptProduct.shortDescription(), 100.0F);

            // if the quantity is null, default to 1
            float quantity = receiptProduct.quantity() != null ? receiptProduct.quantity().floatValue() : 1.0F;
            // Example: a null quantity gives 1.0, while 2.5 stays 2.5.
            FloatType quantityType = TypeValueUtils.valueOf(quantity, 100.0F);

            FloatType unitPriceType;
            // if the unit price is null or holds the parser's invalid-price marker, default to 0
            Float unitPrice = receiptProduct.unitPrice();
            // valid rejects only values within 0.001 of -31000. So -31000.0 becomes 0, while
            // -30999.5 is kept as the unit price.
            if (unitPrice == null || !PricingUtils.valid(unitPrice)) {
                unitPriceType = TypeValueUtils.valueOf(0f, 100.0F);
            } else {
                unitPriceType = TypeValueUtils.valueOf(unitPrice, 100.0F);
            }

            StringType unitOfMeasureType = TypeValueUtils.valueOf(receiptProduct.unitOfMeasure(), 100.0F);
            // The total price goes through the FloatType constructor directly rather than
            // TypeValueUtils, so its confidence is whatever that constructor assigns.
            FloatType totalPriceType = new FloatType(receiptProduct.purchasedPrice());

            // map sub-products
            List<Product> subProducts = null;
            List<ReceiptProduct> srcSubProducts = receiptProduct.subProducts();
            // Recursion goes as deep as the sub-product nesting. A null or empty child list leaves
            // subProducts null.
            if (!CollectionUtils.isNullOrEmpty(srcSubProducts)) {
                subProducts = transform(srcSubProducts);
            }

            // Fields from fullPrice onward are copied from the record without wrapping in typed
            // values.
            Product product = Product.newBuilder()
                    .productNumber(productNumberType)
                    .description(descriptionType)
                    .quantity(quantityType)
                    .unitPrice(unitPriceType)
                    .unitOfMeasure(unitOfMeasureType)
                    .totalPrice(totalPriceType)
                    .fullPrice(receiptProduct.regularPrice())
                    .productName(receiptProduct.productName())
                    .brand(receiptProduct.brand())
                    .category(receiptProduct.category())
                    .size(receiptProduct.size())
                    .rewardsGroup(receiptProduct.getFetchRewardsGroup())
                    .competitorRewardsGroup(receiptProduct.fetchCompetitorRewardsGroup())
                    .upc(receiptProduct.upc())
                    .imageUrl(receiptProduct.imageUrl())
                    .subProducts(subProducts)
                    .sensitive(receiptProduct.sensitive())
                    .extendedFields(receiptProduct.extendedFields())
                    .fuelType(receiptProduct.fuelType())
                    .build();
            products.add(product);
        }
        return products;
    }
}
