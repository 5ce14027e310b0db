/*
 * Calls the Places nearby-search endpoint for a store lookup request, either asynchronously with a
 * callback or by blocking. Both paths build the same query: the coordinates as text, the API key,
 * a radius only when it is positive, and optional rank and type parameters. Each path records its
 * Retrofit call so cancel can stop it. Handled failures, non-success responses and empty bodies
 * all yield the shared EMPTY result instead of null. A cancelled async call reports nothing.
 */
package com.microblink.internal.services.google;

import com.microblink.OnCompleteListener;
import com.microblink.core.internal.StringUtils;
import com.microblink.core.internal.services.ServiceGenerator;
import com.microblink.core.internal.services.ServiceUtils;
import com.microblink.internal.services.lookup.StoreLookupRequest;
import com.microblink.logcat.LogcatManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GoogleNearbyServiceImpl implements GoogleNearbyService {

    /**
     * One instance is shared by every call and every service object, so callers that receive it
     * all get the same object.
     */
    private static final NearbySearchResults EMPTY = new NearbySearchResults();
    private static final String LOOKUP_NEARBY_HOST_API = "https://maps.googleapis.com/maps/api/place/nearbysearch/json";

    /**
     * Every call this instance has created, in creation order; entries stay after their calls
     * complete.
     */
    private final List<Call<?>> calls;

    public GoogleNearbyServiceImpl() {
        this.calls = new ArrayList<>();
    }

    @Override
    public void cancel() {
        ServiceUtils.cancel(calls);
    }

    @Override
    public void enqueue(StoreLookupRequest data, final OnCompleteListener<NearbySearchResults> completeListener) {
        try {
            // A null location becomes the placeholder "0, 0" from the util method.
            String location = GoogleServiceUtils.flattenLocationResultCoordinates(data.location());
            String apiKey = data.apiKey();
            // A zero or negative radius is passed as null instead; e.g. 50 passes through, while 0
            // becomes null.
            Integer radius = data.radius() > 0 ? data.radius() : null;

            Map<String, String> queryParams = new HashMap<>();

            // rankby and type are added only when non-empty, so blank values never reach the
            // query.
            if (!StringUtils.isNullOrEmpty(data.rank())) {
                queryParams.put("rankby", data.rank());
            }

            if (!StringUtils.isNullOrEmpty(data.type())) {
                queryParams.put("type", data.type());
            }

            Call<NearbySearchResults> call = ServiceGenerator.getInstance()
                    .createService(GoogleRemoteService.class)
                    .lookupByLocation(LOOKUP_NEARBY_HOST_API, apiKey, location, radius, queryParams);

            calls.add(call);

            call.enqueue(new Callback<NearbySearchResults>() {
                @Override
                public void onFailure(Call<NearbySearchResults> call, Throwable throwable) {
                    // A cancelled call ends silently, so after cancel the listener gets no
                    // callback at all.
                    if (call.isCanceled()) {
                        return;
                    }

                    LogcatManager.event().exception(() -> throwable);
                    completeListener.onComplete(EMPTY);
                }

                @Override
                public void onResponse(Call<NearbySearchResults> call, Response<NearbySearchResults> response) {
                    if (response.isSuccessful()) {
                        try {
                            NearbySearchResults googlePlacesLookupResponse = response.body();
                            // A successful response with no body still yields EMPTY.
                            completeListener.onComplete(googlePlacesLookupResponse != null ? googlePlacesLookupResponse : EMPTY);
                        } catch (Exception exception) {
                            LogcatManager.event().exception(() -> exception);
                            completeListener.onComplete(EMPTY);
                        }
                    } else {
                        // On a non-success HTTP status, the error body is logged at debug level
                        // and the listener gets EMPTY.
                        LogcatManager.event().debug(() -> ServiceGenerator.getInstance().errorMessage(response.errorBody()));
                        completeListener.onComplete(EMPTY);
                    }
                }
            });

        } catch (Exception exception) {
            // Errors while building or enqueuing the call reach the listener the same way as
            // request failures do.
            LogcatManager.event().exception(() -> exception);
            completeListener.onComplete(EMPTY);
        }
    }

    @Override
    public NearbySearchResults execute(StoreLookupRequest data) {
        try {
            String location = GoogleServiceUtils.flattenLocationResultCoordinates(data.location());
            String apiKey = data.apiKey();
            Integer radius = data.radius() > 0 ? data.radius() : null;

            Map<String, String> queryParams = new HashMap<>();

            if (!StringUtils.isNullOrEmpty(data.rank())) {
                queryParams.put("rankby", data.rank());
            }

            if (!StringUtils.isNullOrEmpty(data.type())) {
                queryParams.put("type", data.type());
            }

            Call<NearbySearchResults> call = ServiceGenerator.getInstance()
                    .createService(GoogleRemoteService.class)
                    .lookupByLocation(LOOKUP_NEARBY_HOST_API, apiKey, location, radius, queryParams);

            calls.add(call);
            // Blocks the calling thread until the response arrives or fails.
            Response<NearbySearchResults> response = call.execute();
            if (response.isSuccessful()) {
                NearbySearchResults googlePlacesLookupResponse = response.body();
                return googlePlacesLookupResponse != null ? googlePlacesLookupResponse : EMPTY;
            } else {
                LogcatManager.event().debug(() -> ServiceGenerator.getInstance().errorMessage(response.errorBody()));
            }

        } catch (IOException ex) {
            // Network IOExceptions are logged and fall through to EMPTY.
            LogcatManager.event().exception(() -> ex);
        }

        // Reached after a non-success response or a caught IOException.
        return EMPTY;
    }
}
