package com.microblink.internal.services.google;

import com.microblink.OnCompleteListener;
import com.microblink.internal.services.lookup.StoreLookupRequest;

/**
 * Google Places nearby search, in the background or on the calling thread; cancel stops the
 * calls started.
 */
public interface GoogleNearbyService {
    void cancel();

    void enqueue(StoreLookupRequest data, OnCompleteListener<NearbySearchResults> completeListener);

    NearbySearchResults execute(StoreLookupRequest data);
}
