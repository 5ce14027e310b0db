/*
 * Converts a store-lookup response into a merchant detection by serializing it to JSON and passing
 * it to the native sdk, together with the original request's raw results, city and state. The
 * static block loads the native library before any call. Null or empty request values are replaced
 * with an empty string or an empty list, so the native call always gets non-null arguments. A
 * returned merchant result is tagged with source "PHONE", and any exception is logged and turns
 * into null.
 */
package com.microblink.internal.phone;

import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.SerializationUtils;
import com.microblink.core.internal.StringUtils;
import com.microblink.internal.NativeLibraryLoader;
import com.microblink.internal.Sdk;
import com.microblink.internal.merchant.MerchantDetection;
import com.microblink.internal.merchant.MerchantDetectionMapper;
import com.microblink.internal.merchant.MerchantResult;
import com.microblink.internal.services.lookup.StoreLookupRequest;
import com.microblink.internal.services.store.StoreLookUpResponse;
import com.microblink.logcat.LogcatManager;

import java.util.ArrayList;

public class PhoneResultMapper implements MerchantDetectionMapper<StoreLookUpResponse> {
  static {
    NativeLibraryLoader.loadNativeLibrary();
  }

  private final Sdk sdk;
  private final StoreLookupRequest request;

  public PhoneResultMapper(Sdk sdk, final StoreLookupRequest request) {
    this.sdk = sdk;
    this.request = request;
  }

  @Override public String toString() {
    return "PhoneResultMapper{" + "request=" + request + '}';
  }

  @Override public MerchantDetection transform(final StoreLookUpResponse responseBody) {
    try {
      final String json = SerializationUtils.gson.toJson(responseBody);

      if (!StringUtils.isNullOrEmpty(json)) {
        // For example, a request with a null city passes "" as the city.
        final String city = !StringUtils.isNullOrEmpty(request.city()) ? request.city() : "";
        final String state = !StringUtils.isNullOrEmpty(request.state()) ? request.state() : "";
        ArrayList<String> rawResults;

        if (!CollectionUtils.isNullOrEmpty(request.rawResults())) {
          rawResults = request.rawResults();
        } else {
          rawResults = CollectionUtils.newArrayList(new String[0]);
        }

        // The request values are read inside the try, so even a null request is caught and logged
        // here rather than thrown to the caller.
        final MerchantDetection detection = sdk.phoneResults(json, rawResults, city, state);
        final MerchantResult merchantResult;

        if (detection != null) {
          merchantResult = detection.merchantResult;
        } else {
          merchantResult = null;
        }

        if (merchantResult != null) {
          merchantResult.source = "PHONE";
        }

        return detection;
      }
    } catch (Exception e) {
      LogcatManager.event().exception(() -> e);
    }

    return null;
  }
}
