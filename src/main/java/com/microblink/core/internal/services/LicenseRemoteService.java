package com.microblink.core.internal.services;

import com.microblink.core.License;
import com.microblink.core.internal.LicenseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The licensing server's licensee endpoint (LICENSING_HOST); the body is the licence with the
 * device's facts.
 */
public interface LicenseRemoteService {
    @POST("api/licensees")
    Call<LicenseResponse> create(@Body License license);
}
