/*
 * Looks up a store through the remote store service, either asynchronously with enqueue or
 * blocking with execute. Both choose the query the same way: the formatted phone number if there
 * is one, otherwise the store number, each sent with the banner id. When both are missing, no
 * request is made. Failures are logged and answered with the shared EMPTY response instead of an
 * exception.
 */
package com.microblink.internal.services.lookup;

import com.microblink.OnCompleteListener;
import com.microblink.core.internal.StringUtils;
import com.microblink.core.internal.services.ServiceGenerator;
import com.microblink.internal.phone.PhoneNumberFormatter;
import com.microblink.internal.services.store.StoreLookUpResponse;
import com.microblink.internal.services.store.StoreRemoteService;
import com.microblink.logcat.LogcatManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreLookUpServiceImpl implements StoresLookupService {

    /**
     * One instance is handed to every caller that gets no result, so any change a caller makes to
     * it is seen by all later callers.
     */
    private static final StoreLookUpResponse EMPTY = new StoreLookUpResponse();

    /**
     * Applied to the request's phone number before the query is chosen. The public constructor
     * supplies the phone formatter from this package.
     */
    private final PhoneNumberFormatter formatter;

    public StoreLookUpServiceImpl() {
        this(new BlinkPhoneNumberFormatter());
    }

    private StoreLookUpServiceImpl(PhoneNumberFormatter formatter) {
        this.formatter = formatter;
    }

    @Override
    public void enqueue(StoreLookupRequest request, OnCompleteListener<StoreLookUpResponse> listener) {
        try {
            final Call<StoreLookUpResponse> call;
            final String formattedNumber = formatter.format(request.phoneNumber());
            final int bannerId = request.bannerId();
            final String storeNumber = request.storeNumber();
            // The phone number wins: when both values are present, the store number is ignored.
            if (!StringUtils.isNullOrEmpty(formattedNumber)) {
                call = ServiceGenerator.getInstance().createService(StoreRemoteService.class).lookUpStoreByPhoneNumber(formattedNumber, bannerId);
            } else if (!StringUtils.isNullOrEmpty(storeNumber)) {
                call = ServiceGenerator.getInstance().createService(StoreRemoteService.class).lookupStoreByStoreNumber(storeNumber, bannerId);
            } else {
                // With nothing to search by, the listener is called at once on the calling thread,
                // and no request is made.
                listener.onComplete(EMPTY);
                return;
            }
            // From here on, the listener is called from the Retrofit callback, at most once per
            // request.
            call.enqueue(new Callback<StoreLookUpResponse>() {
                @Override
                public void onResponse(Call<StoreLookUpResponse> call, Response<StoreLookUpResponse> response) {
                    try {
                        if (response.isSuccessful()) {
                            final StoreLookUpResponse result = response.body();
                            // A 2xx reply with no body becomes EMPTY, so the listener never
                            // receives null from this branch.
                            listener.onComplete(result == null ? EMPTY : result);
                        } else {
                            // For a non-2xx status only the error body is logged; the listener
                            // still gets EMPTY.
                            LogcatManager.event().debug(() -> ServiceGenerator.getInstance().errorMessage(response.errorBody()));
                            listener.onComplete(EMPTY);
                        }
                    } catch (Exception e) {
                        // Any exception while reading the reply is logged and answered with EMPTY.
                        LogcatManager.event().exception(() -> e);
                        listener.onComplete(EMPTY);
                    }
                }

                @Override
                public void onFailure(Call<StoreLookUpResponse> call, Throwable throwable) {
                    // A canceled call ends silently, and the listener is not called.
                    if (call.isCanceled()) {
                        return;
                    }
                    LogcatManager.event().exception(() -> throwable);
                    listener.onComplete(EMPTY);
                }
            });
        } catch (Exception e) {
            // Exceptions while building the call, such as from a null request, are answered with
            // EMPTY.
            LogcatManager.event().exception(() -> e);
            listener.onComplete(EMPTY);
        }
    }

    @Override
    public void cancel() {
    }

    /**
     * Blocking counterpart of enqueue, with the same query choice; it holds the calling thread
     * until the reply arrives.
     */
    @Override
    public StoreLookUpResponse execute(StoreLookupRequest request) {
        try {
            final Response<StoreLookUpResponse> response;
            final String formattedNumber = formatter.format(request.phoneNumber());
            final String storeNumber = request.storeNumber();
            final int bannerId = request.bannerId();
            if (!StringUtils.isNullOrEmpty(formattedNumber)) {
                response = ServiceGenerator.getInstance()
                        .createService(StoreRemoteService.class)
                        .lookUpStoreByPhoneNumber(formattedNumber, bannerId)
                        .execute();
            } else if (!StringUtils.isNullOrEmpty(storeNumber)) {
                response = ServiceGenerator.getInstance()
                        .createService(StoreRemoteService.class)
                        .lookupStoreByStoreNumber(storeNumber, bannerId)
                        .execute();
            } else {
                // With neither a phone number nor a store number, EMPTY is returned without a
                // network call.
                return EMPTY;
            }
            final StoreLookUpResponse result;
            if (response.isSuccessful()) {
                // The body is returned as is, so a 2xx reply without a body yields null here.
                result = response.body();
            } else {
                LogcatManager.event().debug(() -> ServiceGenerator.getInstance().errorMessage(response.errorBody()));
                result = EMPTY;
            }
            return result;
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
            return EMPTY;
        }
    }
}
