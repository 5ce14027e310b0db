package com.microblink.internal.services.yelp;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.microblink.BlinkReceiptSdk;
import com.microblink.OnNullableCompleteListener;
import com.microblink.core.internal.ExecutorSupplier;
import com.microblink.internal.Sdk;
import com.microblink.internal.merchant.MerchantDetection;
import com.microblink.internal.merchant.YelpPhoneResultMapper;
import com.microblink.internal.services.lookup.StoreLookUpServiceFactory;
import com.microblink.internal.services.lookup.StoreLookupRepository;
import com.microblink.internal.services.lookup.StoreLookupRequest;
import com.microblink.internal.services.merchants.MerchantDetectionProcess;
import com.microblink.logcat.LogcatManager;

/**
 * Merchant detection by a Yelp phone search, with the Yelp API key added to every request.
 */
public class YelpMerchantLookupProcess implements MerchantDetectionProcess {

    private final Sdk sdk;
    private StoreLookupRepository<YelpBusinessLookupResponse> repository;

    public YelpMerchantLookupProcess(Sdk sdk) {
        this.sdk = sdk;
    }

    private StoreLookupRepository<YelpBusinessLookupResponse> repository(StoreLookupRequest request) {
        request.apiKey(BlinkReceiptSdk.yelpApiKey());
        return this.repository = new StoreLookupRepository<>(
                StoreLookUpServiceFactory.create(StoreLookUpServiceFactory.YELP, YelpStoreLookupServiceImpl.class),
                new YelpPhoneResultMapper(sdk));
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
