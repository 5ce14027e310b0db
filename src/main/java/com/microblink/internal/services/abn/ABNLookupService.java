package com.microblink.internal.services.abn;

import com.microblink.Cancelable;
import com.microblink.OnCompleteListener;

/**
 * Looks an Australian business up by its ABN.
 */
public interface ABNLookupService extends Cancelable {

    void enqueue(String apiKey, String taxId, OnCompleteListener<ABNResponse> listener);

    ABNResponse execute(String apiKey, String taxId);
}
