package com.microblink.internal.merchant;

import com.microblink.core.internal.SerializationUtils;
import com.microblink.core.internal.StringUtils;
import com.microblink.internal.Sdk;
import com.microblink.internal.services.abn.ABNResponse;
import com.microblink.logcat.LogcatManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the ABN lookup's business details with the receipt's raw lines to the native matcher.
 */
public final class ABNResultMapper implements MerchantDetectionMapper<ABNResponse> {

    private final Sdk sdk;
    private final List<String> rawResults;

    public ABNResultMapper(Sdk sdk, List<String> rawResults) {
        this.sdk = sdk;
        this.rawResults = rawResults != null ? rawResults : new ArrayList<>();
    }

    @Override public MerchantDetection transform(ABNResponse response) {
        try {
            final String json = SerializationUtils.gson.toJson(response);
            if (!StringUtils.isNullOrEmpty(json)) {
                final MerchantDetection detection = sdk.abnLookup(json, rawResults);
                if (detection != null && detection.merchantResult != null) {
                    detection.merchantResult.source = "ABN";
                }
                return detection;
            }
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
        }
        return null;
    }
}
