/*
 * Top-level reply of a receipt lookup that Gson decodes, wrapping a Receipt together with a
 * success flag, a uid and a token.
 */
package com.microblink.core.internal.services;

import com.google.gson.annotations.SerializedName;

public final class ReceiptInfo {

  @SerializedName("uid") private int uid;
  @SerializedName("api_token") private String token;
  @SerializedName("receipt") private Receipt receipt;
  /**
   * The initializer applies because the class has a no-arg constructor; a missing key leaves
   * false.
   */
  @SerializedName("success") private boolean success = false;

  public Receipt receipt() {
    return receipt;
  }

  public boolean success() {
    return success;
  }

  /**
   * The text includes the token value and the full receipt.
   */
  @Override public String toString() {
    return "ReceiptInfo{" +
        "success=" + success +
        ", uid=" + uid +
        ", token='" + token + '\'' +
        ", receipt=" + receipt +
        '}';
  }

  public String token() {
    return token;
  }

  public int uid() {
    return uid;
  }
}
