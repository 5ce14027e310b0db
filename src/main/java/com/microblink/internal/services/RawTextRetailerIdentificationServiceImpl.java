/*
 * Identifies a retailer from raw text by mapping the text to a request and sending it
 * synchronously through a Retrofit service built for the stored context. The call blocks the
 * current thread. An unsuccessful response yields null, and so does any thrown error, including a
 * network failure, after it is logged.
 */
package com.microblink.internal.services;

import android.content.Context;

import com.microblink.core.internal.services.ServiceGenerator;
import com.microblink.internal.RawTextRetailerRequestMapper;
import com.microblink.logcat.LogcatManager;

import retrofit2.Call;
import retrofit2.Response;

public class RawTextRetailerIdentificationServiceImpl {

    private final RawTextRetailerRequestMapper mapper;
    private final Context context;

    public RawTextRetailerIdentificationServiceImpl(Context context) {
        this.mapper = new RawTextRetailerRequestMapper();
        this.context = context;
    }

    /**
     * Lets callers supply their own request mapper in place of the default one.
     */
    public RawTextRetailerIdentificationServiceImpl(RawTextRetailerRequestMapper mapper, Context context) {
        this.mapper = mapper;
        this.context = context;
    }

    public RawTextRetailer identifyRetailer(String rawText) {
        final RawTextRetailerIdentificationRequest request = mapper.transform(rawText);
        final Call<RawTextRetailer> call = ServiceGenerator.getInstance(context).createService(RawTextRetailerIdentificationService.class).identifyRetailer(request);
        RawTextRetailer retailer = null;
        try {
            Response<RawTextRetailer> response = call.execute();
            // A non-2xx response leaves retailer null, and a successful response can still carry a
            // null body.
            if (response.isSuccessful()) {
                retailer = response.body();
            }
        } catch (Throwable t) {
            LogcatManager.event().exception(() -> t);
        }

        return retailer;
    }
}
