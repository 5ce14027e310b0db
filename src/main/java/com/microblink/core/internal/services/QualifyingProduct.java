/*
 * Gson-mapped product entry holding an index and a list of group names, exposed through getters
 * only.
 */
package com.microblink.core.internal.services;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep public class QualifyingProduct {

  @SerializedName("product_groups") private List<String> groups;
  /**
   * Defaults to 0 when the key is missing, which looks the same as a real index 0.
   */
  @SerializedName("product_index") private int index;

  public List<String> groups() {
    return groups;
  }

  public int index() {
    return index;
  }

  @Override public String toString() {
    return "QualifiedProduct{" +
        "index=" + index +
        ", groups=" + groups +
        '}';
  }
}
