/*
 * Gson-mapped entry used in the qualified and unqualified lists of Promotions, pairing promotion
 * details with errors, the indices of matching products and per-list product entries. There are
 * only getters, and any list missing from the JSON stays null.
 */
package com.microblink.core.internal.services;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep public final class QualifyingPromotion {

  @SerializedName("errors") private List<PromotionException> errors;
  /**
   * A list of boxed Integer, since generic lists cannot hold primitives; Gson fills it from a JSON
   * number array.
   */
  @SerializedName("qualified_product_indices") private List<Integer> productIndices;
  @SerializedName("qualified_product_lists") private List<QualifyingProduct> qualifiedProducts;
  @SerializedName("promotion") private PromoInfo promotion;

  public List<PromotionException> errors() {
    return errors;
  }

  public List<Integer> productIndices() {
    return productIndices;
  }

  public PromoInfo promotion() {
    return promotion;
  }

  public List<QualifyingProduct> qualifiedProducts() {
    return qualifiedProducts;
  }

  @Override public String toString() {
    return "QualifyingPromotion{" +
        "promotion=" + promotion +
        ", errors=" + errors +
        ", productIndices=" + productIndices +
        ", qualifiedProducts=" + qualifiedProducts +
        '}';
  }
}
