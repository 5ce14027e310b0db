/*
 * Looks up stores through the Google Places text search endpoint, building one Retrofit call per
 * request. The search text is a formatted phone number, a free-text query, or a combined street,
 * city and state string, and GoogleServiceUtils adds a location and radius map. Each of the three
 * kinds has a blocking variant that returns the result from call.execute() and an asynchronous
 * variant that enqueues the call and reports through an OnCompleteListener. Every call that is
 * built is added to the shared calls list, so cancel() can pass them all to ServiceUtils.cancel.
 * Exceptions, non-2xx replies and null bodies are logged and become the shared EMPTY response
 * instead of reaching the caller.
 */
package com.microblink.internal.services.google;

import com.microblink.OnCompleteListener;
import com.microblink.core.internal.services.ServiceGenerator;
import com.microblink.core.internal.services.ServiceUtils;
import com.microblink.internal.merchant.AddressSearchRequest;
import com.microblink.internal.phone.PhoneNumberFormatter;
import com.microblink.internal.services.lookup.StoreLookupRequest;
import com.microblink.logcat.LogcatManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoogleStoreServiceImpl implements GoogleStoreService {

    /**
     * Every lookup variant sends its call to this one endpoint; only the search text and the query
     * map change between them.
     */
    private static final String LOOKUP_STORE_HOST_API = "https://maps.googleapis.com/maps/api/place/textsearch/json";

    /**
     * One instance is shared by every failure in every instance of this class, so callers cannot
     * tell failures apart by identity, and any change made to it would be seen by later failures.
     */
    private static final GoogleLookupResponse EMPTY = new GoogleLookupResponse();

    /**
     * Only the phone-number variants, execute and enqueue, use this to turn the request's phone
     * number into the search text.
     */
    private final PhoneNumberFormatter formatter;

    // calls issued by this instance, so they can be cancelled
    private final List<Call<?>> calls = new ArrayList<>();

    /**
     * Always passes in a GooglePhoneNumberFormatter, so an instance built this way never has a
     * null formatter.
     */
    public GoogleStoreServiceImpl() {
        this(new GooglePhoneNumberFormatter());
    }

    /**
     * The blocking phone lookup: call.execute() holds the calling thread until the reply arrives
     * or the call fails.
     */
    @Override
    public GoogleLookupResponse execute(StoreLookupRequest request) {
        try {
            final String key = request.apiKey();
            // The formatted number becomes the search text; if format throws, the catch below
            // returns EMPTY.
            final String formattedPhone = formatter.format(request.phoneNumber());
            final Call<GoogleLookupResponse> call = ServiceGenerator.getInstance()
                    .createShortService(GoogleRemoteService.class)
                    .lookUpStore(LOOKUP_STORE_HOST_API,
                            formattedPhone, key, GoogleServiceUtils.createQueryMap(request.location(), request.radius()));
            // The call is recorded before execute(), so cancel() can reach it while execute() is
            // still blocking.
            this.calls.add(call);
            final Response<GoogleLookupResponse> response = call.execute();
            // A successful status can still arrive without a body, as with a 204, so a null body
            // is replaced by EMPTY.
            if (response.isSuccessful()) {
                GoogleLookupResponse body = response.body();
                return body != null ? body : EMPTY;
            }

            // A non-2xx reply, such as a 403 for a rejected key, logs its error body at debug
            // level and ends as EMPTY without throwing.
            LogcatManager.event().debug(() -> ServiceGenerator.getInstance().errorMessage(response.errorBody()));
            return EMPTY;
        } catch (Exception e) {
            // Formatter, service-creation and network errors all end here, so the caller gets
            // EMPTY with no way to tell which one happened.
            LogcatManager.event().exception(() -> e);
            return EMPTY;
        }
    }

    /**
     * private constructor, we always need the phone number formatter
     *
     * @param formatter Phone number formatter.
     */
    private GoogleStoreServiceImpl(PhoneNumberFormatter formatter) {
        this.formatter = formatter;
    }

    @Override
    public void cancel() {
        // This class only ever appends to the list, so it holds every call this instance has made,
        // finished or not.
        ServiceUtils.cancel(this.calls);
    }

    /**
     * The asynchronous phone lookup: the listener receives the body or EMPTY, except for a
     * cancelled call, where it is not called at all.
     */
    @Override
    public void enqueue(StoreLookupRequest request, OnCompleteListener<GoogleLookupResponse> listener) {
        try {
            final String formattedPhone = formatter.format(request.phoneNumber());
            Call<GoogleLookupResponse> call = ServiceGenerator.getInstance()
                    .createShortService(GoogleRemoteService.class)
                    .lookUpStore(LOOKUP_STORE_HOST_API,
                            formattedPhone, request.apiKey(), GoogleServiceUtils.createQueryMap(request.location(), request.radius()));
            this.calls.add(call);
            call.enqueue(new Callback<GoogleLookupResponse>() {
                @Override
                public void onFailure(Call<GoogleLookupResponse> call, Throwable t) {
                    // A cancelled call is reported through onFailure; returning here keeps
                    // cancel() silent, so a listener waiting on a cancelled lookup is never
                    // notified.
                    if (call.isCanceled()) return;
                    LogcatManager.event().exception(() -> t);
                    listener.onComplete(EMPTY);
                }

                @Override
                public void onResponse(Call<GoogleLookupResponse> call, Response<GoogleLookupResponse> response) {
                    try {
                        // Same rules as execute: a 2xx reply delivers its body or EMPTY if the
                        // body is null, and any other status logs the error body and delivers
                        // EMPTY.
                        if (response.isSuccessful()) {
                            GoogleLookupResponse body = response.body();
                            listener.onComplete(body != null ? body : EMPTY);
                        } else {
                            LogcatManager.event().debug(() -> ServiceGenerator.getInstance().errorMessage(response.errorBody()));
                            listener.onComplete(EMPTY);
                        }
                    } catch (Exception e) {
                        LogcatManager.event().exception(() -> e);
                        listener.onComplete(EMPTY);
                    }
                }
            });
        } catch (Exception e) {
            // Failures before the call is enqueued, such as formatting or service creation, still
            // reach the listener with EMPTY, directly on the calling thread.
            LogcatManager.event().exception(() -> e);
            listener.onComplete(EMPTY);
        }
    }

    /**
     * Same flow as enqueue, but the search text is request.query() and no phone formatting is
     * applied.
     */
    @Override
    public void enqueueQuery(GoogleQueryRequest request, OnCompleteListener<GoogleLookupResponse> listener) {
        try {
            // The query is sent exactly as given.
            String query = request.query();
            Map<String, String> queryParams = GoogleServiceUtils.createQueryMap(request.location(), request.radius());
            final Call<GoogleLookupResponse> call = ServiceGenerator.getInstance()
                    .createShortService(GoogleRemoteService.class)
                    .lookUpStore(LOOKUP_STORE_HOST_API,
                            query, request.apiKey(), queryParams);

            this.calls.add(call);
            call.enqueue(new Callback<GoogleLookupResponse>() {
                @Override
                public void onFailure(Call<GoogleLookupResponse> call, Throwable t) {
                    // As in enqueue, a cancelled call notifies no one.
                    if (call.isCanceled()) return;
                    LogcatManager.event().exception(() -> t);
                    listener.onComplete(EMPTY);
                }

                @Override
                public void onResponse(Call<GoogleLookupResponse> call, Response<GoogleLookupResponse> response) {
                    try {
                        if (response.isSuccessful()) {
                            GoogleLookupResponse body = response.body();
                            listener.onComplete(body != null ? body : EMPTY);
                        } else {
                            LogcatManager.event().debug(() -> ServiceGenerator.getInstance().errorMessage(response.errorBody()));
                            listener.onComplete(EMPTY);
                        }
                    } catch (Exception e) {
                        LogcatManager.event().exception(() -> e);
                        listener.onComplete(EMPTY);
                    }
                }
            });
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
            listener.onComplete(EMPTY);
        }
    }

    /**
     * The blocking counterpart of enqueueQuery, with the same EMPTY fallbacks as execute.
     */
    @Override
    public GoogleLookupResponse executeQuery(GoogleQueryRequest request) {
        try {
            final String key = request.apiKey();
            final String query = request.query();
            final Call<GoogleLookupResponse> call = ServiceGenerator.getInstance()
                    .createShortService(GoogleRemoteService.class)
                    .lookUpStore(LOOKUP_STORE_HOST_API,
                            query, key, GoogleServiceUtils.createQueryMap(request.location(), request.radius()));
            this.calls.add(call);
            final Response<GoogleLookupResponse> response = call.execute();
            if (response.isSuccessful()) {
                GoogleLookupResponse body = response.body();
                return body != null ? body : EMPTY;
            }

            LogcatManager.event().debug(() -> ServiceGenerator.getInstance().errorMessage(response.errorBody()));
            return EMPTY;
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
            return EMPTY;
        }
    }

    /**
     * The search text is the address built by concatAddress from street, city and state, while
     * location and radius are used as in the other variants.
     */
    @Override
    public void enqueueStoreByAddress(AddressSearchRequest request, OnCompleteListener<GoogleLookupResponse> listener) {
        try {
            String address = GoogleServiceUtils.concatAddress(request.street(), request.city(), request.state());
            Map<String, String> queryParams = GoogleServiceUtils.createQueryMap(request.location(), request.radius());
            final Call<GoogleLookupResponse> call = ServiceGenerator.getInstance()
                    .createShortService(GoogleRemoteService.class)
                    .lookUpStore(LOOKUP_STORE_HOST_API,
                                    address, request.apiKey(), queryParams);

            this.calls.add(call);
            call.enqueue(new Callback<GoogleLookupResponse>() {
                @Override
                public void onFailure(Call<GoogleLookupResponse> call, Throwable t) {
                    // As in the other variants, a cancelled call notifies no one.
                    if (call.isCanceled()) return;
                    LogcatManager.event().exception(() -> t);
                    listener.onComplete(EMPTY);
                }

                @Override
                public void onResponse(Call<GoogleLookupResponse> call, Response<GoogleLookupResponse> response) {
                    try {
                        if (response.isSuccessful()) {
                            GoogleLookupResponse body = response.body();
                            listener.onComplete(body != null ? body : EMPTY);
                        } else {
                            LogcatManager.event().debug(() -> ServiceGenerator.getInstance().errorMessage(response.errorBody()));
                            listener.onComplete(EMPTY);
                        }
                    } catch (Exception e) {
                        LogcatManager.event().exception(() -> e);
                        listener.onComplete(EMPTY);
                    }
                }
            });
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
            listener.onComplete(EMPTY);
        }
    }

    /**
     * The blocking counterpart of enqueueStoreByAddress, with the same EMPTY fallbacks as execute.
     */
    @Override
    public GoogleLookupResponse executeLookupStoreByAddress(AddressSearchRequest request) {
        try {
            final String address = GoogleServiceUtils.concatAddress(request.street(), request.city(), request.state());
            final Map<String, String> queryParams = GoogleServiceUtils.createQueryMap(request.location(), request.radius());
            final Call<GoogleLookupResponse> call = ServiceGenerator.getInstance()
                    .createShortService(GoogleRemoteService.class)
                    .lookUpStore(LOOKUP_STORE_HOST_API,
                            address, request.apiKey(), queryParams);
            this.calls.add(call);
            final Response<GoogleLookupResponse> response = call.execute();
            if (response.isSuccessful()) {
                GoogleLookupResponse body = response.body();
                return body != null ? body : EMPTY;
            }

            LogcatManager.event().debug(() -> ServiceGenerator.getInstance().errorMessage(response.errorBody()));
            return EMPTY;
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
            return EMPTY;
        }
    }
}
