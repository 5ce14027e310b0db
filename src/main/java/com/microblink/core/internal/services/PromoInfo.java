/*
 * Carries one promotion record parsed by Gson from a promotions response: id, name, slug and type,
 * the submission and purchase dates kept as raw strings, receipt counters and limits, and the
 * reward amount with its currency. Accessors only read the fields, some under shorter names, and
 * toString labels the record PromotionInfo.
 */
package com.microblink.core.internal.services;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public final class PromoInfo {
    @SerializedName("id")
    private long id;
    @SerializedName("promotion_name")
    private String promotionName;
    /**
     * Kept as the response's string and never parsed here, like purchasedDate.
     */
    @SerializedName("submission_date")
    private String submissionDate;
    @SerializedName("purchased_date")
    private String purchasedDate;
    /**
     * Each int counter stays 0 when its key is absent, so an absent value cannot be told apart
     * from a real zero.
     */
    @SerializedName("current_receipt_count")
    private int currentReceiptCount;
    @SerializedName("max_submissions")
    private int maxSubmissions;
    @SerializedName("qualifying_receipt_count")
    private int qualifyingReceiptCount;
    @SerializedName("slug")
    private String slug;
    /**
     * BigDecimal keeps the reward amount exact; null when absent.
     */
    @SerializedName("reward_value")
    private BigDecimal rewardValue;
    @SerializedName("reward_currency")
    private String rewardCurrency;
    @SerializedName("promotions_per_receipt")
    private int promotionsPerReceipt;
    @SerializedName("promotion_type")
    private String promotionType;

    public int currentReceiptCount() {
        return currentReceiptCount;
    }

    public long id() {
        return id;
    }

    public int maxSubmissions() {
        return maxSubmissions;
    }

    /**
     * Exposes promotionName under the shorter name used by toString.
     */
    public String name() {
        return promotionName;
    }

    public int promotionsPerReceipt() {
        return promotionsPerReceipt;
    }

    public String purchasedDate() {
        return purchasedDate;
    }

    public int qualifyingReceiptCount() {
        return qualifyingReceiptCount;
    }

    public String rewardCurrency() {
        return rewardCurrency;
    }

    public BigDecimal rewardValue() {
        return rewardValue;
    }

    public String slug() {
        return slug;
    }

    public String submissionDate() {
        return submissionDate;
    }

    @Override
    public String toString() {
        // Labels differ from field names here: name, type and PromotionInfo.
        return "PromotionInfo{" +
                "id=" + id +
                ", name='" + promotionName + '\'' +
                ", submissionDate='" + submissionDate + '\'' +
                ", purchasedDate='" + purchasedDate + '\'' +
                ", currentReceiptCount=" + currentReceiptCount +
                ", maxSubmissions=" + maxSubmissions +
                ", qualifyingReceiptCount=" + qualifyingReceiptCount +
                ", slug='" + slug + '\'' +
                ", rewardValue=" + rewardValue +
                ", rewardCurrency='" + rewardCurrency + '\'' +
                ", promotionsPerReceipt=" + promotionsPerReceipt +
                ", type='" + promotionType + '\'' +
                '}';
    }

    public String type() {
        return promotionType;
    }
}
