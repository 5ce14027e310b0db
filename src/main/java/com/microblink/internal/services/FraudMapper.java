/*
 * Builds a fraud-report map from the given fields, adding the screen-found flag and the merchant
 * confidence, both as strings, plus the merchant detection results when there are any. The fields
 * are copied into a new map, so the caller's map is left unchanged.
 */
package com.microblink.internal.services;

import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.Mapper;

import java.util.HashMap;
import java.util.Map;

public final class FraudMapper implements Mapper<Map<String, Object>, Map<String, String>> {
  private final boolean screenFound;
  private final float merchantConfidence;
  private final Map<String, String> merchantDetectionResults;

  public FraudMapper(boolean screenFound, float confidence,
      final Map<String, String> merchantDetectionResults) {
    this.screenFound = screenFound;
    this.merchantConfidence = confidence;
    this.merchantDetectionResults = merchantDetectionResults;
  }

  @Override public Map<String, Object> transform(final Map<String, String> fields) {
    final Map<String, Object> fraudMap = new HashMap<>(fields);
    // These keys overwrite same-named entries from fields; for example, a confidence of 0.85f is
    // stored as "0.85".
    fraudMap.put("found_screen", Boolean.toString(screenFound));
    fraudMap.put("merchant_confidence", String.valueOf(merchantConfidence));

    if (!CollectionUtils.isNullOrEmpty(merchantDetectionResults)) {
      fraudMap.put("merchant_detection", merchantDetectionResults);
    }

    return fraudMap;
  }
}
