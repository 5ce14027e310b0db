/*
 * Runs merchant detection against nearby store lookups. Each entry point first writes the SDK's
 * Google API key and a fixed search radius onto the request. It then builds a fresh store lookup
 * repository from a Google store service and a phone result mapper, and returns or delivers that
 * repository's result. The Task form runs the blocking form on the SDK's IO executor. The
 * repository field always points at the latest call's repository, which is the one cancel reaches.
 */
package com.microblink.internal.services.google;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.microblink.BlinkReceiptSdk;
import com.microblink.OnNullableCompleteListener;
import com.microblink.core.internal.ExecutorSupplier;
import com.microblink.internal.Sdk;
import com.microblink.internal.merchant.GooglePhoneResultMapper;
import com.microblink.internal.merchant.MerchantDetection;
import com.microblink.internal.services.lookup.StoreLookUpServiceFactory;
import com.microblink.internal.services.lookup.StoreLookupRepository;
import com.microblink.internal.services.lookup.StoreLookupRequest;
import com.microblink.internal.services.merchants.MerchantDetectionProcess;
import com.microblink.logcat.LogcatManager;

public class GoogleMerchantLookupProcess implements MerchantDetectionProcess {

    /**
     * Written onto every request before lookup, replacing any radius the caller set.
     */
    private static final int DEFAULT_SEARCH_RADIUS = 50;

    /**
     * Null until the first enqueue or execute, so cancel does nothing before then.
     */
    private StoreLookupRepository repository;
    private final Sdk sdk;
    
    public GoogleMerchantLookupProcess(Sdk sdk) {
        this.sdk = sdk;
    }
    
    @Override
    public void cancel() {
        if (repository != null) {
            repository.cancel();
        }
    }

    @Override
    public void enqueue(StoreLookupRequest request, OnNullableCompleteListener<MerchantDetection> completeListener) {
        // Changes the caller's request, so the key and radius stay set on it after this returns.
        request.apiKey(BlinkReceiptSdk.googleApiKey())
                .radius(DEFAULT_SEARCH_RADIUS);

        this.repository = new StoreLookupRepository<>(
                StoreLookUpServiceFactory.create(0, GoogleStoreService.class),
                new GooglePhoneResultMapper(sdk, request.rawResults())
        );

        // The raw repository reports an untyped result, which is cast to MerchantDetection before
        // it reaches the listener.
        repository.enqueue(request, (lookupRequest, result) -> completeListener.onComplete((MerchantDetection) result));
    }

    @Override
    public MerchantDetection execute(StoreLookupRequest request) {
        request.apiKey(BlinkReceiptSdk.googleApiKey())
                .radius(DEFAULT_SEARCH_RADIUS);

        this.repository = new StoreLookupRepository<>(
                StoreLookUpServiceFactory.create(0, GoogleStoreService.class),
                new GooglePhoneResultMapper(sdk, request.rawResults())
        );

        return repository.execute(request);
    }

    @Override
    public Task<MerchantDetection> enqueue(StoreLookupRequest data) {
        final TaskCompletionSource<MerchantDetection> taskCompletionSource = new TaskCompletionSource<>();

        try {
            // If the executor throws while accepting the task, the catch below resolves the task
            // with null so anyone awaiting it still gets an answer.
            ExecutorSupplier.getInstance().io().execute(new Runnable() {
                @Override
                public void run() {
                    MerchantDetection result = GoogleMerchantLookupProcess.this.execute(data);
                    taskCompletionSource.setResult(result);
                }
            });
        } catch (Exception exception) {
            LogcatManager.event().exception(() -> exception);
            taskCompletionSource.setResult(null);
        }

        return taskCompletionSource.getTask();
    }
}
