/*
 * Holds one product record from a product-lookup JSON response. Gson fills the private fields from
 * their serialized keys, and there are no setters, so callers only read the values through
 * same-named accessors. A missing key leaves object fields null and number or boolean fields at
 * zero or false, so callers must null-check strings, price, the map and the list. toString writes
 * out every field for logging.
 */
package com.microblink.core.internal.services;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public final class ProductIntelProduct {
    @SerializedName("department")
    private String department;

    /**
     * Stays 0 when the key is absent, so an absent value and a real zero look the same.
     */
    @SerializedName("frags_matched")
    private int fragsMatched;

    @SerializedName("id")
    private long id;

    @SerializedName("major_category")
    private String majorCategory;

    /**
     * Declared final and set to -1 by the no-argument constructor; probability() and toString
     * report -1.0 without reading this field.
     */
    @SerializedName("probability")
    private final double probability;

    @SerializedName("score")
    private double score;

    @SerializedName("sub_category")
    private String subCategory;

    /**
     * False when the key is absent, as with is_sensitive below.
     */
    @SerializedName("store_brand")
    private boolean storeBrand;
    @SerializedName("sector")
    private String sector;
    /**
     * A JSON number parsed into BigDecimal keeps its decimal digits exactly, with no float
     * rounding; null when the key is absent.
     */
    @SerializedName("price")
    private BigDecimal price;
    @SerializedName("brand")
    private String brand;
    @SerializedName("category")
    private String category;
    @SerializedName("br_brand")
    private String blinkReceiptBrand;
    @SerializedName("br_category")
    private String blinkReceiptCategory;
    /**
     * Filled from the receipt_product_number key and read back through rpn().
     */
    @SerializedName("receipt_product_number")
    private String rpn;
    @SerializedName("upc")
    private String upc;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("size")
    private String size;
    /**
     * Filled from receipt_short_description; toString prints it under the receiptShortDescription
     * label, not the field name.
     */
    @SerializedName("receipt_short_description")
    private String shortDescription;
    @SerializedName("rewards_group")
    private String rewardsGroup;
    @SerializedName("competitor_rewards_group")
    private String competitorRewardsGroup;
    @SerializedName("is_sensitive")
    private boolean sensitive;
    /**
     * Free-form string pairs; null rather than empty when the key is absent.
     */
    @SerializedName("extended_fields")
    private Map<String, String> extendedFields;
    /**
     * A list of string maps, one map per attribute entry; null when the key is absent.
     */
    @SerializedName("attributes")
    private List<Map<String, String>> attributes;
    @SerializedName("item_type")
    private String itemType;

    /**
     * Gson uses a no-argument constructor when one exists, so every parsed instance runs this and
     * starts with probability at -1.
     */
    public ProductIntelProduct() {
        this.probability = -1;
    }

    public List<Map<String, String>> attributes() {
        return attributes;
    }

    public String blinkReceiptBrand() {
        return blinkReceiptBrand;
    }

    public String blinkReceiptCategory() {
        return blinkReceiptCategory;
    }

    public String brand() {
        return brand;
    }

    public String category() {
        return category;
    }

    public String competitorRewardsGroup() {
        return competitorRewardsGroup;
    }

    public String department() {
        return department;
    }

    public Map<String, String> extendedFields() {
        return extendedFields;
    }

    public int fragsMatched() {
        return fragsMatched;
    }

    /**
     * A JSON integer in the long range; 0 when absent.
     */
    public long id() {
        return id;
    }

    public String imageUrl() {
        return imageUrl;
    }

    public String itemType() {
        return itemType;
    }

    public String majorCategory() {
        return majorCategory;
    }

    /**
     * Returns the constant -1.0 whatever the response held, so callers always see -1.0 here.
     */
    public double probability() {
        return -1.0;
    }

    public BigDecimal price() {
        return price;
    }

    public String productName() {
        return productName;
    }

    public String rewardsGroup() {
        return rewardsGroup;
    }

    public String rpn() {
        return rpn;
    }

    /**
     * Stays 0.0 when the key is absent.
     */
    public double score() {
        return score;
    }

    public String sector() {
        return sector;
    }

    public boolean sensitive() {
        return sensitive;
    }

    public String shortDescription() {
        return shortDescription;
    }

    public String size() {
        return size;
    }

    public boolean storeBrand() {
        return storeBrand;
    }

    public String subCategory() {
        return subCategory;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, prints probability as the literal -1.0, and
        // quotes string values, so a null string shows as 'null'.
        return "ProductIntelProduct{" +
                "department='" + department + '\'' +
                ", fragsMatched=" + fragsMatched +
                ", id=" + id +
                ", majorCategory='" + majorCategory + '\'' +
                ", probability=" + -1.0 +
                ", score=" + score +
                ", subCategory='" + subCategory + '\'' +
                ", storeBrand=" + storeBrand +
                ", sector='" + sector + '\'' +
                ", price=" + price +
                ", brand='" + brand + '\'' +
                ", category='" + category + '\'' +
                ", blinkReceiptBrand='" + blinkReceiptBrand + '\'' +
                ", blinkReceiptCategory='" + blinkReceiptCategory + '\'' +
                ", rpn='" + rpn + '\'' +
                ", upc='" + upc + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", productName='" + productName + '\'' +
                ", size='" + size + '\'' +
                ", receiptShortDescription='" + shortDescription + '\'' +
                ", rewardsGroup='" + rewardsGroup + '\'' +
                ", competitorRewardsGroup='" + competitorRewardsGroup + '\'' +
                ", sensitive=" + sensitive +
                ", extendedFields=" + extendedFields +
                ", attributes=" + attributes +
                ", itemType='" + itemType + '\'' +
                '}';
    }

    public String upc() {
        return upc;
    }
}
