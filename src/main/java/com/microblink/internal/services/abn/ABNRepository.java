/*
 * Wraps an ABN lookup service and a result mapper. A request's API key and tax id go out through
 * the service, and the raw ABNResponse comes back as a MerchantDetection, either blocking or
 * through a callback.
 */
package com.microblink.internal.services.abn;

import com.microblink.OnNullableCompleteListener;
import com.microblink.internal.merchant.ABNResultMapper;
import com.microblink.internal.merchant.MerchantDetection;
import com.microblink.logcat.LogcatManager;

public final class ABNRepository {

    private final ABNLookupService service;
    private final ABNResultMapper mapper;

    public ABNRepository(ABNLookupService service, ABNResultMapper mapper) {
        this.service = service;
        this.mapper = mapper;
    }

    /**
     * Blocks for as long as service.execute does. The mapper receives whatever the service
     * returns, and its result is passed straight back.
     */
    public MerchantDetection executeLookupService(ABNLookupRequest request) {
        final ABNResponse response = service.execute(request.apiKey(), request.taxId());
        return mapper.transform(response);
    }

    /**
     * If transform or the listener throws, the exception is only logged, so in that case the
     * listener may never be called.
     */
    public void lookupService(ABNLookupRequest request, OnNullableCompleteListener<MerchantDetection> listener) {
        service.enqueue(request.apiKey(), request.taxId(), response -> {
            try {
                listener.onComplete(mapper.transform(response));
            } catch (Exception e) {
                LogcatManager.event().exception(() -> e);
            }
        });
    }

    @Override
    public String toString() {
        return "ABNRepository{" +
                "service=" + service +
                ", mapper=" + mapper +
                '}';
    }
}
