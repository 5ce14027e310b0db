package com.microblink.internal.merchant;

import com.microblink.core.internal.SerializationUtils;
import com.microblink.core.internal.StringUtils;
import com.microblink.internal.Sdk;
import com.microblink.internal.services.google.GoogleLookupResponse;
import com.microblink.logcat.LogcatManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands Google's places found for the receipt's phone number, with the receipt's raw lines, to the
 * native matcher.
 */
public final class GooglePhoneResultMapper implements MerchantDetectionMapper<GoogleLookupResponse> {

    private final Sdk sdk;
    private final List<String> rawResults;

    public GooglePhoneResultMapper(Sdk sdk, List<String> rawResults) {
        this.sdk = sdk;
        this.rawResults = rawResults != null ? rawResults : new ArrayList<>();
    }

    @Override public MerchantDetection transform(GoogleLookupResponse response) {
        try {
            final String json = SerializationUtils.gson.toJson(response);
            if (!StringUtils.isNullOrEmpty(json)) {
                final MerchantDetection detection = sdk.googlePhoneResults(json, rawResults);
                if (detection != null && detection.merchantResult != null) {
                    detection.merchantResult.source = "GOOGLE";
                }
                return detection;
            }
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
        }
        return null;
    }
}
