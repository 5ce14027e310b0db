package com.microblink.internal.services.google;

import com.microblink.OnCompleteListener;
import com.microblink.internal.merchant.AddressSearchRequest;
import com.microblink.internal.services.lookup.StoreLookUpService;

/**
 * Google Places text search for a store: by phone number, by free text, or by street address.
 */
public interface GoogleStoreService extends StoreLookUpService<GoogleLookupResponse> {

    void enqueueQuery(GoogleQueryRequest request, OnCompleteListener<GoogleLookupResponse> listener);

    GoogleLookupResponse executeQuery(GoogleQueryRequest request);

    void enqueueStoreByAddress(AddressSearchRequest request, OnCompleteListener<GoogleLookupResponse> listener);

    GoogleLookupResponse executeLookupStoreByAddress(AddressSearchRequest request);
}
