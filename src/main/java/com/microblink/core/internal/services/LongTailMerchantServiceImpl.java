/*
 * Looks up a merchant by sending its guessed name, address, city, state, zip code and phone number
 * as query parameters to a fixed long-tail endpoint, and returns the parsed reply. Only the values
 * that are present are sent. The call runs synchronously; a failed status or any thrown error
 * yields null.
 */
package com.microblink.core.internal.services;

import com.microblink.core.internal.StringUtils;
import com.microblink.logcat.LogcatManager;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public final class LongTailMerchantServiceImpl implements LongTailMerchantService {
    @Override public LongTailMerchantResponse merchant(LongTailMerchant tailMerchant) {
        final Map<String, String> query = buildQueryParams(tailMerchant);

        try {
            final Response<LongTailMerchantResponse> response = ServiceGenerator.getInstance().createShortService(LongTailLookupRemoteService.class).merchant("https://licensing.vendor.example/api/merchant_detections/long_tail", query).execute();

            if (response.isSuccessful()) {
                // On success the body itself is returned, and it can still be null if the server
                // sent none.
                return response.body();
            }
        } catch (Throwable e) {
            LogcatManager.event().exception(() -> e);
        }

        return null;
    }

    /**
     * Each field becomes a parameter only when StringUtils.isNullOrEmpty doesn't flag it, so an
     * absent value adds no key at all rather than an empty one. A null tailMerchant throws at the
     * first read.
     */
    public final Map<String, String> buildQueryParams(LongTailMerchant tailMerchant) {
        final Map<String, String> query = new HashMap<>();

        if (!StringUtils.isNullOrEmpty(tailMerchant.merchantGuess())) {
            query.put("merchant_guess", tailMerchant.merchantGuess());
        }

        if (!StringUtils.isNullOrEmpty(tailMerchant.address())) {
            query.put("address", tailMerchant.address());
        }

        if (!StringUtils.isNullOrEmpty(tailMerchant.city())) {
            query.put("city", tailMerchant.city());
        }

        if (!StringUtils.isNullOrEmpty(tailMerchant.state())) {
            query.put("state", tailMerchant.state());
        }

        if (!StringUtils.isNullOrEmpty(tailMerchant.zipCode())) {
            query.put("zip_code", tailMerchant.zipCode());
        }

        if (!StringUtils.isNullOrEmpty(tailMerchant.phoneNumber())) {
            query.put("phone_number", tailMerchant.phoneNumber());
        }

        return query;
    }
}
