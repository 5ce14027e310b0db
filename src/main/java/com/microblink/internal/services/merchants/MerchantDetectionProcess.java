package com.microblink.internal.services.merchants;

import com.google.android.gms.tasks.Task;
import com.microblink.Cancelable;
import com.microblink.OnNullableCompleteListener;
import com.microblink.internal.merchant.MerchantDetection;
import com.microblink.internal.services.lookup.StoreLookupRequest;

/**
 * One store lookup (Blink, Google, Yelp) that turns a request into a merchant detection.
 */
public interface MerchantDetectionProcess extends Cancelable {

    void enqueue(StoreLookupRequest request, OnNullableCompleteListener<MerchantDetection> completeListener);

    MerchantDetection execute(StoreLookupRequest request);

    Task<MerchantDetection> enqueue(StoreLookupRequest request);
}
