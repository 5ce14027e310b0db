package com.microblink.core.internal;

import com.microblink.core.FloatType;
import com.microblink.core.Product;
import com.microblink.core.StringType;
import com.microblink.core.internal.services.ProductIntelProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the products product intelligence proposes for a line into the line's possible products.
 */
public final class ProductIntelProductMapper implements Mapper<List<Product>, List<ProductIntelProduct>> {
    @Override public List<Product> transform(List<ProductIntelProduct> items) {
        final List<Product> products = new ArrayList<>();
        if (items == null) {
            return products;
        }
        for (ProductIntelProduct item : items) {
            if (item == null) {
                continue;
            }
            final Product.Builder builder = Product.newBuilder()
                    .productNumber(new StringType(item.rpn()))
                    .description(new StringType(item.shortDescription()))
                    .productName(item.productName())
                    .brand(item.brand())
                    .category(item.category())
                    .size(item.size())
                    .rewardsGroup(item.rewardsGroup())
                    .competitorRewardsGroup(item.competitorRewardsGroup())
                    .upc(item.upc())
                    .imageUrl(item.imageUrl())
                    .probability(item.probability())
                    .sensitive(item.sensitive())
                    .blinkReceiptBrand(item.blinkReceiptBrand())
                    .blinkReceiptCategory(item.blinkReceiptCategory())
                    .sector(item.sector())
                    .department(item.department())
                    .majorCategory(item.majorCategory())
                    .subCategory(item.subCategory())
                    .itemType(item.itemType());
            if (item.price() != null) {
                builder.unitPrice(new FloatType(item.price().floatValue()));
            }
            products.add(builder.build());
        }
        return products;
    }
}
