/*
 * Gson-mapped qualified promotion attached to a receipt, giving its id, slug, total reward value
 * and the list of its instances, with getters only.
 */
package com.microblink.core.internal.services;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public final class ReceiptPromotion {

  @SerializedName("id") private long id;
  @SerializedName("slug") private String slug;
  /**
   * Gson reads the JSON number straight into a BigDecimal, so 0.1 stays exactly 0.1 rather than a
   * binary approximation.
   */
  @SerializedName("total_reward_value") private BigDecimal totalRewardValue;

  /**
   * Null when the key is missing.
   */
  @SerializedName("qualified_promotion_instances")
  private List<ReceiptPromotionInstance> qualifiedPromotionInstances;

  public long id() {
    return id;
  }

  public List<ReceiptPromotionInstance> qualifiedPromotionInstances() {
    return qualifiedPromotionInstances;
  }

  public String slug() {
    return slug;
  }

  @Override public String toString() {
    return "ReceiptPromotion{" +
        "id=" + id +
        ", slug='" + slug + '\'' +
        ", totalRewardValue=" + totalRewardValue +
        ", qualifiedPromotionInstances=" + qualifiedPromotionInstances +
        '}';
  }

  public BigDecimal totalRewardValue() {
    return totalRewardValue;
  }
}
