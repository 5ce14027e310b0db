package com.microblink.internal.services.logs;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The product intelligence debug log endpoint.
 */
public interface LoggingRemoteService {
    @FormUrlEncoded
    @POST("/api/debugs/product_intel_logs")
    Call<String> log(@FieldMap Map<String, String> fields);
}
