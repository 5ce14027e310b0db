/*
 * Wraps one store lookup request as a Callable so an executor can run a blocking nearby search for
 * it, using a new GoogleNearbyServiceImpl on each call.
 */
package com.microblink.internal.services.google;

import com.microblink.internal.services.lookup.StoreLookupRequest;

import java.util.concurrent.Callable;

public class GoogleNearbySearchCallable implements Callable<NearbySearchResults> {

    private final StoreLookupRequest request;

    public GoogleNearbySearchCallable(StoreLookupRequest request) {
        this.request = request;
    }

    @Override
    public String toString() {
        return "GoogleNearbySearchCallable{" +
                "request=" + request +
                '}';
    }

    @Override
    public NearbySearchResults call() {
        return new GoogleNearbyServiceImpl()
                .execute(request);
    }
}
