/*
 * Gson-mapped receipt line item that may nest: subProducts holds further ReceiptProduct entries,
 * so items form a tree of any depth and toString recurses through it. Prices stored as primitive
 * float read as 0 when missing, while quantity and unitPrice are boxed and read as null.
 * extendedFields carries any extra string pairs. There are only getters, and fetchRewardsGroup's
 * getter alone uses a get prefix.
 */
package com.microblink.core.internal.services;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public final class ReceiptProduct {

  /**
   * Primitive float: 0.0 when the key is missing.
   */
  @SerializedName("regular_price") private float regularPrice;
  @SerializedName("discounted") private boolean discounted;
  @SerializedName("clearance") private boolean clearance;
  /**
   * Primitive float: 0.0 when the key is missing.
   */
  @SerializedName("purchased_price") private float purchasedPrice;
  @SerializedName("id") private long id;
  @SerializedName("receipt_id") private long receiptId;
  @SerializedName("product_id") private long productId;
  @SerializedName("receipt_product_number") private String productNumber;
  @SerializedName("receipt_short_description") private String shortDescription;
  /**
   * Boxed Float: null when absent, which keeps a missing quantity apart from 0.
   */
  @SerializedName("unit_quantity") private Float quantity;
  /**
   * Boxed Float: null when absent.
   */
  @SerializedName("unit_price") private Float unitPrice;
  /**
   * Primitive int: 0 when the key is missing.
   */
  @SerializedName("index") private int index;
  @SerializedName("qualified_to_promotion") private boolean qualifiedToPromotion;
  @SerializedName("fetch_competitor_rewards_group") private String fetchCompetitorRewardsGroup;
  @SerializedName("fetch_rewards_group") private String fetchRewardsGroup;
  @SerializedName("size") private String size;
  @SerializedName("product_name") private String productName;
  @SerializedName("brand") private String brand;
  @SerializedName("category") private String category;
  /**
   * A String keeps leading zeros, e.g. "012345" would lose its first digit as a number.
   */
  @SerializedName("upc") private String upc;
  @SerializedName("image_url") private String imageUrl;
  @SerializedName("unit_of_measure") private String unitOfMeasure;
  @SerializedName("fuel_type") private String fuelType;
  /**
   * Null when absent; each element may itself contain sub-products.
   */
  @SerializedName("subproducts") private List<ReceiptProduct> subProducts;
  /**
   * Read from the is_sensitive key and exposed as sensitive().
   */
  @SerializedName("is_sensitive") private boolean sensitive;
  /**
   * Free-form string pairs; null when the key is missing.
   */
  @SerializedName("extended_fields") private Map<String, String> extendedFields;

  public String brand() {
    return brand;
  }

  public String category() {
    return category;
  }

  public boolean clearance() {
    return clearance;
  }

  public boolean discounted() {
    return discounted;
  }

  public Map<String, String> extendedFields() {
    return extendedFields;
  }

  public String fetchCompetitorRewardsGroup() {
    return fetchCompetitorRewardsGroup;
  }

  public String fuelType() {
    return fuelType;
  }

  /**
   * Named with a get prefix, unlike the other getters.
   */
  public String getFetchRewardsGroup() {
    return fetchRewardsGroup;
  }

  public long id() {
    return id;
  }

  public String imageUrl() {
    return imageUrl;
  }

  public int index() {
    return index;
  }

  public long productId() {
    return productId;
  }

  public String productName() {
    return productName;
  }

  public String productNumber() {
    return productNumber;
  }

  public float purchasedPrice() {
    return purchasedPrice;
  }

  public boolean qualifiedToPromotion() {
    return qualifiedToPromotion;
  }

  public Float quantity() {
    return quantity;
  }

  public long receiptId() {
    return receiptId;
  }

  public float regularPrice() {
    return regularPrice;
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

  public List<ReceiptProduct> subProducts() {
    return subProducts;
  }

  /**
   * Prints subProducts through their own toString, so the output grows with the nesting depth.
   */
  @Override public String toString() {
    return "ReceiptProduct{" +
        "regularPrice=" + regularPrice +
        ", discounted=" + discounted +
        ", clearance=" + clearance +
        ", purchasedPrice=" + purchasedPrice +
        ", id=" + id +
        ", receiptId=" + receiptId +
        ", productId=" + productId +
        ", productNumber='" + productNumber + '\'' +
        ", shortDescription='" + shortDescription + '\'' +
        ", quantity=" + quantity +
        ", unitPrice=" + unitPrice +
        ", index=" + index +
        ", qualifiedToPromotion=" + qualifiedToPromotion +
        ", fetchCompetitorRewardsGroup='" + fetchCompetitorRewardsGroup + '\'' +
        ", fetchRewardsGroup='" + fetchRewardsGroup + '\'' +
        ", size='" + size + '\'' +
        ", productName='" + productName + '\'' +
        ", brand='" + brand + '\'' +
        ", category='" + category + '\'' +
        ", upc='" + upc + '\'' +
        ", imageUrl='" + imageUrl + '\'' +
        ", unitOfMeasure='" + unitOfMeasure + '\'' +
        ", fuelType='" + fuelType + '\'' +
        ", subProducts=" + subProducts +
        ", sensitive=" + sensitive +
        ", extendedFields=" + extendedFields +
        '}';
  }

  public String unitOfMeasure() {
    return unitOfMeasure;
  }

  public Float unitPrice() {
    return unitPrice;
  }

  public String upc() {
    return upc;
  }
}
