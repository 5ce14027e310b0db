/*
 * Turns a business-lookup response into a merchant detection by serializing it to JSON with Gson
 * and handing that JSON to the native sdk, whose library the static block loads first. A detection
 * with a merchant result gets its source set to "YELP", and any serialization or native failure is
 * logged and yields null.
 */
package com.microblink.internal.merchant;

import com.microblink.core.internal.SerializationUtils;
import com.microblink.core.internal.StringUtils;
import com.microblink.internal.NativeLibraryLoader;
import com.microblink.internal.Sdk;
import com.microblink.internal.services.yelp.YelpBusinessLookupResponse;
import com.microblink.logcat.LogcatManager;

public final class YelpPhoneResultMapper implements MerchantDetectionMapper<YelpBusinessLookupResponse> {
  static {
    NativeLibraryLoader.loadNativeLibrary();
  }

  private final Sdk sdk;

  public YelpPhoneResultMapper(final Sdk sdk) {
    this.sdk = sdk;
  }

  @Override public MerchantDetection transform(final YelpBusinessLookupResponse responseBody) {
    try {
      final String json = SerializationUtils.gson.toJson(responseBody);

      // A null or empty JSON string skips the native call and falls through to the null return.
      if (!StringUtils.isNullOrEmpty(json)) {
        MerchantDetection detection = sdk.yelpPhoneResults(json);

        final MerchantResult merchantResult;
        if (detection != null) {
          merchantResult = detection.merchantResult;
        } else {
          merchantResult = null;
        }

        if (merchantResult != null) {
          merchantResult.source = "YELP";
        }

        return detection;
      }
    } catch (Exception e) {
      LogcatManager.event().exception(() -> e);
    }

    return null;
  }
}
