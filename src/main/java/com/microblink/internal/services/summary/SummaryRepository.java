package com.microblink.internal.services.summary;

import com.microblink.OnCompleteListener;
import com.microblink.core.internal.ExecutorSupplier;
import com.microblink.core.internal.services.ServiceGenerator;
import com.microblink.logcat.LogcatManager;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Sends a finished scan's summary to the SDK's server on the io executor; the listener hears the
 * summary once the call is over, whether it succeeded or not.
 */
public final class SummaryRepository {

    public void summary(SummaryModel model, OnCompleteListener<SummaryModel> listener) {
        ExecutorSupplier.getInstance().io().execute(() -> {
            try {
                ServiceGenerator.getInstance().createService(SummaryRemoteService.class).summary(model.fields()).execute();
            } catch (Throwable t) {
                LogcatManager.event().exception(() -> t);
            }
            listener.onComplete(model);
        });
    }

    interface SummaryRemoteService {
        @FormUrlEncoded
        @POST("/api/receipts")
        Call<Void> summary(@FieldMap Map<String, String> fields);
    }
}
