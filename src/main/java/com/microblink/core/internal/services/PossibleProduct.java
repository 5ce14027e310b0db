/*
 * A read-only Gson mapping of one candidate product match. It holds the match's identifiers (id,
 * receipt product number, upc), its descriptive text, category levels, brand and price, and its
 * match measures (fragments matched, probability, score). It also holds rewards groups, two flags
 * and a free-form map of extended fields. There are no setters, so each value comes from the JSON
 * or from the field defaults.
 */
package com.microblink.core.internal.services;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Map;

public final class PossibleProduct {
    @SerializedName("department") private String department;
    /**
     * fragsMatched and score are primitives, so they read as 0 when absent from the JSON.
     */
    @SerializedName("frags_matched") private int fragsMatched;
    @SerializedName("id") private long id;
    @SerializedName("major_category") private String majorCategory;
    /**
     * Starts at -1, so a reply without a probability can be told apart from a real probability of
     * 0. Gson keeps this initializer because it builds the object through the implicit no-arg
     * constructor.
     */
    @SerializedName("probability") private double probability = -1;
    @SerializedName("score") private double score;
    @SerializedName("sub_category") private String subCategory;
    /**
     * storeBrand and sensitive read as false when missing, the same as an explicit false.
     */
    @SerializedName("store_brand") private boolean storeBrand;
    @SerializedName("sector") private String sector;
    /**
     * BigDecimal keeps the price's decimal digits exactly as sent, unlike the Float amounts used
     * by the other types in this package.
     */
    @SerializedName("price") private BigDecimal price;
    @SerializedName("brand") private String brand;
    @SerializedName("category") private String category;
    /**
     * The field rpn holds the receipt_product_number key, and shortDescription holds
     * receipt_short_description, which toString labels receiptShortDescription.
     */
    @SerializedName("receipt_product_number") private String rpn;
    @SerializedName("upc") private String upc;
    @SerializedName("image_url") private String imageUrl;
    @SerializedName("product_name") private String productName;
    @SerializedName("size") private String size;
    @SerializedName("receipt_short_description") private String shortDescription;
    @SerializedName("rewards_group") private String rewardsGroup;
    @SerializedName("competitor_rewards_group") private String competitorRewardsGroup;
    @SerializedName("is_sensitive") private boolean sensitive;
    /**
     * Holds arbitrary extra string pairs. It is null when the key is absent, and the accessor
     * hands out this live map itself.
     */
    @SerializedName("extended_fields") private Map<String, String> extendedFields;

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

    public long id() {
        return id;
    }

    public String imageUrl() {
        return imageUrl;
    }

    public String majorCategory() {
        return majorCategory;
    }

    public BigDecimal price() {
        return price;
    }

    public double probability() {
        return probability;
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
        return "PossibleProduct{" +
                "department='" + department + '\'' +
                ", fragsMatched=" + fragsMatched +
                ", id=" + id +
                ", majorCategory='" + majorCategory + '\'' +
                ", probability=" + probability +
                ", score=" + score +
                ", subCategory='" + subCategory + '\'' +
                ", storeBrand=" + storeBrand +
                ", sector='" + sector + '\'' +
                ", price=" + price +
                ", brand='" + brand + '\'' +
                ", category='" + category + '\'' +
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
                '}';
    }

    public String upc() {
        return upc;
    }
}
