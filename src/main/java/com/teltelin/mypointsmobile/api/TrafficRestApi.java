/*
 * Declares two Retrofit GET calls that send the same User-Agent header and the same h and u query
 * parameters to different paths. Each returns its reply as LiveData of ApiResponse, which needs a
 * matching Retrofit call adapter.
 */
package com.teltelin.mypointsmobile.api;

import androidx.lifecycle.LiveData;

import com.teltelin.mypointsmobile.pojo.TrafficValidateResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface TrafficRestApi {

    /**
     * Retrofit appends the query parameters after the path, and a null h or u leaves that
     * parameter out.
     */
    @GET("getReqSc?")
    LiveData<ApiResponse<TrafficValidateResponse>> trafficRequest(@Header("User-Agent") String userAgent,
                                                                  @Query("h") String h,
                                                                  @Query("u") String u);

    @GET("getScores?")
    LiveData<ApiResponse<TrafficValidateResponse>> verifyTrafficRequest(@Header("User-Agent") String userAgent,
                                                                        @Query("h") String h,
                                                                        @Query("u") String u);
}
