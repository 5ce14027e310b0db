/*
 * Gson-mapped record for one image linked to a receipt, with getters only. Timestamps and the URL
 * are kept as plain strings and are not parsed or checked.
 */
package com.microblink.core.internal.services;

import com.google.gson.annotations.SerializedName;

public final class ReceiptImage {

  @SerializedName("id") private long id;
  /**
   * Kept as a String here, as given by the receipt_id key.
   */
  @SerializedName("receipt_id") private String receiptId;
  @SerializedName("image_url") private String imageUrl;
  /**
   * Primitive int: 0 when the key is missing.
   */
  @SerializedName("index") private int index;
  @SerializedName("updated_at") private String updatedAt;
  @SerializedName("created_at") private String createdAt;
  /**
   * Primitive float: 0.0 when the key is missing, the same as a real zero confidence.
   */
  @SerializedName("confidence") private float confidence;
  @SerializedName("blink_receipt_id") private String blinkReceiptId;

  public String blinkReceiptId() {
    return blinkReceiptId;
  }

  public float confidence() {
    return confidence;
  }

  public String createdAt() {
    return createdAt;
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

  public String receiptId() {
    return receiptId;
  }

  @Override public String toString() {
    return "ReceiptImage{" +
        "id=" + id +
        ", receiptId='" + receiptId + '\'' +
        ", imageUrl='" + imageUrl + '\'' +
        ", index=" + index +
        ", updatedAt='" + updatedAt + '\'' +
        ", createdAt='" + createdAt + '\'' +
        ", confidence=" + confidence +
        ", blinkReceiptId='" + blinkReceiptId + '\'' +
        '}';
  }

  public String updatedAt() {
    return updatedAt;
  }
}
