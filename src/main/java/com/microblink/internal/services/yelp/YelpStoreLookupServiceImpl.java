package com.microblink.internal.services.yelp;

import com.microblink.OnCompleteListener;
import com.microblink.core.internal.StringUtils;
import com.microblink.core.internal.services.ServiceGenerator;
import com.microblink.core.internal.services.ServiceUtils;
import com.microblink.internal.phone.PhoneNumber;
import com.microblink.internal.services.lookup.StoreLookUpService;
import com.microblink.internal.services.lookup.StoreLookupRequest;
import com.microblink.logcat.LogcatManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Looks a store up on Yelp by its phone number (E.164, "+<country code><digits>").
 */
public class YelpStoreLookupServiceImpl implements StoreLookUpService<YelpBusinessLookupResponse> {

    private static final String YELP_PHONE_SEARCH = "https://api.yelp.com/v3/businesses/search/phone";
    private static final YelpBusinessLookupResponse EMPTY = new YelpBusinessLookupResponse();
    private final List<Call<?>> calls = new ArrayList<>();

    private Call<YelpBusinessLookupResponse> call(StoreLookupRequest request) {
        final PhoneNumber phone = request.phoneNumber();
        if (phone == null || StringUtils.isNullOrEmpty(phone.number())) {
            return null;
        }
        final String number = "+" + (phone.countryCode() > 0 ? phone.countryCode() : 1) + phone.number().replaceAll("[^0-9]", "");
        final Call<YelpBusinessLookupResponse> call = ServiceGenerator.getInstance().createShortService(YelpRemoteService.class)
                .lookUpStore(YELP_PHONE_SEARCH, ServiceUtils.bearer(request.apiKey()), number);
        calls.add(call);
        return call;
    }

    @Override
    public void cancel() {
        ServiceUtils.cancel(calls);
    }

    @Override
    public void enqueue(StoreLookupRequest request, OnCompleteListener<YelpBusinessLookupResponse> listener) {
        try {
            final Call<YelpBusinessLookupResponse> call = call(request);
            if (call == null) {
                listener.onComplete(EMPTY);
                return;
            }
            call.enqueue(new Callback<YelpBusinessLookupResponse>() {
                @Override
                public void onResponse(Call<YelpBusinessLookupResponse> call, Response<YelpBusinessLookupResponse> response) {
                    final YelpBusinessLookupResponse body = response.isSuccessful() ? response.body() : null;
                    listener.onComplete(body != null ? body : EMPTY);
                }

                @Override
                public void onFailure(Call<YelpBusinessLookupResponse> call, Throwable t) {
                    if (call.isCanceled()) return;
                    LogcatManager.event().exception(() -> t);
                    listener.onComplete(EMPTY);
                }
            });
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
            listener.onComplete(EMPTY);
        }
    }

    @Override
    public YelpBusinessLookupResponse execute(StoreLookupRequest request) {
        try {
            final Call<YelpBusinessLookupResponse> call = call(request);
            if (call != null) {
                final Response<YelpBusinessLookupResponse> response = call.execute();
                if (response.isSuccessful() && response.body() != null) {
                    return response.body();
                }
            }
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
        }
        return EMPTY;
    }
}
