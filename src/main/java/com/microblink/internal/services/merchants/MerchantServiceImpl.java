package com.microblink.internal.services.merchants;

import com.microblink.core.internal.services.ServiceGenerator;
import com.microblink.logcat.LogcatManager;

import java.util.Date;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HEAD;

/**
 * Reads the merchant CSV and its Last-Modified date from the licensing server; null on failure.
 */
public final class MerchantServiceImpl implements MerchantService {

    interface MerchantRemoteService {
        @HEAD("api/merchants/csv")
        Call<Void> head();

        @GET("api/merchants/csv")
        Call<ResponseBody> csv();
    }

    private MerchantRemoteService remote() {
        return ServiceGenerator.getInstance().createService(MerchantRemoteService.class);
    }

    @Override
    public Date lastModified() {
        try {
            final Response<Void> response = remote().head().execute();
            return response.isSuccessful() ? response.headers().getDate("Last-Modified") : null;
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
            return null;
        }
    }

    @Override
    public String merchants() {
        try {
            final Response<ResponseBody> response = remote().csv().execute();
            final ResponseBody body = response.body();
            return response.isSuccessful() && body != null ? body.string() : null;
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
            return null;
        }
    }
}
