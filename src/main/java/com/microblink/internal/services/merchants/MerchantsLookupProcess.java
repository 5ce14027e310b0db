package com.microblink.internal.services.merchants;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.microblink.OnNullableCompleteListener;
import com.microblink.core.internal.ExecutorSupplier;
import com.microblink.internal.Sdk;
import com.microblink.internal.merchant.MerchantDetection;
import com.microblink.internal.phone.PhoneResultMapper;
import com.microblink.internal.services.lookup.StoreLookUpServiceFactory;
import com.microblink.internal.services.lookup.StoreLookupRepository;
import com.microblink.internal.services.lookup.StoreLookupRequest;
import com.microblink.internal.services.lookup.StoresLookupService;
import com.microblink.logcat.LogcatManager;

/**
 * Merchant detection through the SDK's own store lookup (by phone number, else store number),
 * whose response the native phone matcher turns into a detection.
 */
public class MerchantsLookupProcess implements MerchantDetectionProcess {

    protected final Sdk sdk;
    private StoreLookupRepository<?> repository;

    public MerchantsLookupProcess(Sdk sdk) {
        this.sdk = sdk;
    }

    /** The repository for one request: the lookup service and the mapper of its response. */
    protected StoreLookupRepository<?> newRepository(StoreLookupRequest request) {
        return new StoreLookupRepository<>(
                StoreLookUpServiceFactory.create(StoreLookUpServiceFactory.BLINK, StoresLookupService.class),
                new PhoneResultMapper(sdk, request));
    }

    // Each request replaces the repository that cancel reaches.
    private StoreLookupRepository<?> repository(StoreLookupRequest request) {
        return this.repository = newRepository(request);
    }

    @Override
    public void cancel() {
        if (repository != null) {
            repository.cancel();
        }
    }

    @Override
    public void enqueue(StoreLookupRequest request, OnNullableCompleteListener<MerchantDetection> completeListener) {
        repository(request).enqueue(request, (lookupRequest, result) -> completeListener.onComplete(result));
    }

    @Override
    public MerchantDetection execute(StoreLookupRequest request) {
        return repository(request).execute(request);
    }

    @Override
    public Task<MerchantDetection> enqueue(StoreLookupRequest request) {
        final TaskCompletionSource<MerchantDetection> source = new TaskCompletionSource<>();
        try {
            ExecutorSupplier.getInstance().io().execute(() -> source.setResult(execute(request)));
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
            source.setResult(null);
        }
        return source.getTask();
    }
}
