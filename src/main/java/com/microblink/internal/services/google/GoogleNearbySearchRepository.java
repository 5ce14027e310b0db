/*
 * Runs nearby searches for one or more store lookup requests and maps the combined results into a
 * merchant detection. The enqueue path runs the requests in parallel on its own three-thread pool
 * and waits for all of them. It then reports to the listener on the calling thread. The execute
 * path runs the searches one after another on the caller's thread. Both paths wrap the per-request
 * results, in request order, in a GoogleAreaSearchLookupResult before mapping.
 */
package com.microblink.internal.services.google;

import com.microblink.Cancelable;
import com.microblink.OnNullableCompleteListener;
import com.microblink.internal.merchant.MerchantDetection;
import com.microblink.internal.merchant.MerchantDetectionMapper;
import com.microblink.internal.services.lookup.StoreLookupRequest;
import com.microblink.logcat.LogcatManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class GoogleNearbySearchRepository implements Cancelable {

    private static final String TAG = "GoogleNearbySearchRepository";

    private ExecutorService executorService;
    private List<Callable<NearbySearchResults>> callableService;

    private MerchantDetectionMapper<GoogleAreaSearchLookupResult> mapper;

    public GoogleNearbySearchRepository(MerchantDetectionMapper<GoogleAreaSearchLookupResult> mapper) {
        this.executorService = Executors.newFixedThreadPool(3);
        this.callableService = new ArrayList<>();
        this.mapper = mapper;
    }

    @Override
    public void cancel() {
        // shutdownNow stops the pool and attempts to interrupt searches in progress.
        executorService.shutdownNow();
    }

    public void enqueue(OnNullableCompleteListener<MerchantDetection> completeListener,
                final StoreLookupRequest... requests) {

        // With no requests, the listener gets null and nothing is submitted to the pool.
        if (requests.length > 0) {
            GoogleAreaSearchLookupResult result = new GoogleAreaSearchLookupResult();

            for (StoreLookupRequest request : requests) {
                callableService.add(new GoogleNearbySearchCallable(request));
            }

            try {
                // invokeAll blocks until every callable finishes, and its futures keep the order
                // of the requests.
                List<Future<NearbySearchResults>> futures = executorService.invokeAll(callableService);
                executorService.shutdown();

                List<NearbySearchResults> nearbySearchResults = new ArrayList<>();

                for (Future<NearbySearchResults> future : futures) {
                    nearbySearchResults.add(future.get());
                }

                result.nearbySearchResults(nearbySearchResults);

                completeListener.onComplete(mapper.transform(result));

            } catch (Exception exception) {
                LogcatManager.event().exception(() -> exception);
                // On any failure the mapper still receives the result object, possibly with its
                // list unset, so the listener is always called.
                completeListener.onComplete(mapper.transform(result));
            }
        } else {
            completeListener.onComplete(null);
        }
    }

    public MerchantDetection execute(final StoreLookupRequest... requests) {
        List<NearbySearchResults> results = new ArrayList<>();

        GoogleNearbyServiceImpl service = new GoogleNearbyServiceImpl();

        for (StoreLookupRequest request : requests) {
            results.add(service.execute(request));
        }

        GoogleAreaSearchLookupResult result = new GoogleAreaSearchLookupResult();
        result.nearbySearchResults(results);

        return mapper.transform(result);
    }
}
