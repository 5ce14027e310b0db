package com.microblink.core.internal.services;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One qualifying instance of a promotion on a stored receipt: the indices of the products that
 * qualified.
 */
public final class ReceiptPromotionInstance {

  @SerializedName("qualified_product_indices") private List<Integer> qualifiedProductIndices;

  public List<Integer> qualifiedProductIndices() {
    return qualifiedProductIndices;
  }

  @Override public String toString() {
    return "ReceiptPromotionInstance{qualifiedProductIndices=" + qualifiedProductIndices + '}';
  }
}
