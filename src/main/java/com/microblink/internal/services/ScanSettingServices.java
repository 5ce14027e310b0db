package com.microblink.internal.services;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ScanSettingServices {
    @GET
    Call<ScanSettings> scanType(@Url String url, @Query("sdk_version") String sdkVersion);
}
