/*
 * Pairs a store lookup service with a mapper, so callers receive a MerchantDetection instead of
 * the service's raw response type T. enqueue and execute run the same lookup, asynchronously or
 * blocking. Both pass every response, empty ones included, through mapper.transform.
 */
package com.microblink.internal.services.lookup;

import com.microblink.Cancelable;
import com.microblink.internal.merchant.MerchantDetection;
import com.microblink.internal.merchant.MerchantDetectionMapper;

public class StoreLookupRepository<T> implements Cancelable {

    private final StoreLookUpService<T> service;
    private final MerchantDetectionMapper<T> mapper;

    public StoreLookupRepository(
            final StoreLookUpService<T> service,
            MerchantDetectionMapper<T> mapper
    ) {
        this.service = service;
        this.mapper = mapper;
    }

    @Override
    public void cancel() {
        // Only cancel checks for a null service; enqueue and execute need one to be set.
        if (service != null) {
            service.cancel();
        }
    }

    /**
     * The listener gets the original request back with the mapped result, so one listener can
     * serve several pending lookups.
     */
    public void enqueue(final StoreLookupRequest request, final Listener listener) {
        service.enqueue(
                request,
                response -> listener.onComplete(request, mapper.transform(response))
        );
    }

    public MerchantDetection execute(final StoreLookupRequest request) {
        return mapper.transform(service.execute(request));
    }

    public interface Listener {

        void onComplete(
                StoreLookupRequest request,
                MerchantDetection response
        );
    }
}
