package com.microblink.internal;

import com.microblink.core.Coupon;
import com.microblink.core.CouponType;
import com.microblink.core.FloatType;
import com.microblink.core.Product;
import com.microblink.core.StringType;
import com.microblink.core.internal.Mapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Turns the OCR's discount lines into coupons, each related to the last product printed above it
 * (-1 when none is).
 */
public final class CouponMapper implements Mapper<List<Coupon>, List<OcrDiscount>> {

    private final List<Product> products;

    public CouponMapper(List<Product> products) {
        this.products = products != null ? products : new ArrayList<>();
    }

    @Override public List<Coupon> transform(List<OcrDiscount> discounts) {
        final List<Coupon> coupons = new ArrayList<>();
        if (discounts == null) {
            return coupons;
        }
        for (OcrDiscount discount : discounts) {
            if (discount == null) {
                continue;
            }
            int related = -1;
            for (int i = 0; i < products.size(); i++) {
                if (products.get(i).line() < discount.line) {
                    related = i;
                }
            }
            coupons.add(new Coupon(type(discount.type), new FloatType(discount.price, discount.priceConfidence),
                    new StringType(discount.sku, discount.skuConfidence),
                    new StringType(discount.description, discount.descriptionConfidence), related));
        }
        return coupons;
    }

    private static CouponType type(String type) {
        try {
            return type == null ? CouponType.UNKNOWN : CouponType.valueOf(type.toUpperCase(Locale.US));
        } catch (IllegalArgumentException e) {
            return CouponType.UNKNOWN;
        }
    }
}
