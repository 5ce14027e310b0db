package com.microblink.internal.services.lookup;

import com.microblink.Cancelable;
import com.microblink.OnCompleteListener;

/**
 * A store lookup backend (Google, Yelp or the SDK's own) answering with its response type T.
 */
public interface StoreLookUpService<T> extends Cancelable {

    void enqueue(StoreLookupRequest request, OnCompleteListener<T> listener);

    T execute(StoreLookupRequest request);
}
