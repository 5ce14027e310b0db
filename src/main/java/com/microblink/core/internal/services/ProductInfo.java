/*
 * A Gson-mapped line item from an e-receipt. It holds quantity, unit and total price, product
 * number, short description, unit of measure, name, brand, category, size, upc, image, two rewards
 * groups and shipping status. Items can nest: subProducts holds further ProductInfo entries of the
 * same shape, which Gson parses recursively.
 */
package com.microblink.core.internal.services;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ProductInfo {
    /**
     * Quantity and the prices are boxed Floats, so null means the key was absent while 0 is a real
     * value.
     */
    @SerializedName("quantity") private Float quantity;
    @SerializedName("unit_price") private Float unitPrice;
    @SerializedName("total_price") private Float totalPrice;
    /**
     * productNumber and description are read from the e_receipt-prefixed keys, not from plain
     * product-number or description keys.
     */
    @SerializedName("e_receipt_product_number") private String productNumber;
    @SerializedName("e_receipt_short_description") private String description;
    @SerializedName("uom") private String uom;
    @SerializedName("product_name") private String productName;
    @SerializedName("brand_name") private String brandName;
    @SerializedName("category") private String category;
    @SerializedName("size") private String size;
    @SerializedName("upc") private String upc;
    @SerializedName("image_url") private String imageUrl;
    @SerializedName("fetch_rewards_group") private String fetchRewardsGroup;
    @SerializedName("fetch_competitor_rewards_group") private String fetchCompetitorRewardsGroup;
    @SerializedName("shipping_status") private String shippingStatus;
    /**
     * Uses the camelCase key subProducts, unlike the snake_case keys above, and is null when
     * absent. Each child can have its own subProducts, so code that walks the tree must recurse
     * and handle null at every level.
     */
    @SerializedName("subProducts") private List<ProductInfo> subProducts;

    public String brandName() {
        return brandName;
    }

    public String category() {
        return category;
    }

    public String description() {
        return description;
    }

    public String fetchCompetitorRewardsGroup() {
        return fetchCompetitorRewardsGroup;
    }

    public String fetchRewardsGroup() {
        return fetchRewardsGroup;
    }

    public String imageUrl() {
        return imageUrl;
    }

    public String productName() {
        return productName;
    }

    public String productNumber() {
        return productNumber;
    }

    public Float quantity() {
        return quantity;
    }

    public String shippingStatus() {
        return shippingStatus;
    }

    public String size() {
        return size;
    }

    public List<ProductInfo> subProducts() {
        return subProducts;
    }

    /**
     * The subProducts part goes through the list's toString, which prints each nested ProductInfo
     * recursively.
     */
    @Override
    public String toString() {
        return "ProductInfo{" +
                "quantity=" + quantity +
                ", unitPrice=" + unitPrice +
                ", totalPrice=" + totalPrice +
                ", productNumber='" + productNumber + '\'' +
                ", description='" + description + '\'' +
                ", uom='" + uom + '\'' +
                ", productName='" + productName + '\'' +
                ", brandName='" + brandName + '\'' +
                ", category='" + category + '\'' +
                ", size='" + size + '\'' +
                ", upc='" + upc + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", fetchRewardsGroup='" + fetchRewardsGroup + '\'' +
                ", fetchCompetitorRewardsGroup='" + fetchCompetitorRewardsGroup + '\'' +
                ", shippingStatus='" + shippingStatus + '\'' +
                ", subProducts=" + subProducts +
                '}';
    }

    public Float totalPrice() {
        return totalPrice;
    }

    public Float unitPrice() {
        return unitPrice;
    }

    public String uom() {
        return uom;
    }

    public String upc() {
        return upc;
    }
}
