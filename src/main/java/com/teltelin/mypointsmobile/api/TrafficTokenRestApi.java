/*
 * Declares one Retrofit POST to mobile/token that sends the request object as the body, encoded by
 * the Retrofit converter, and returns the token reply as LiveData.
 */
package com.teltelin.mypointsmobile.api;

import androidx.lifecycle.LiveData;

import com.teltelin.adsdk.repository.ncrave.NCraveTokenRequest;
import com.teltelin.adsdk.repository.ncrave.NCraveTokenResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TrafficTokenRestApi {

    @POST("mobile/token")
    LiveData<ApiResponse<NCraveTokenResponse>> getToken(@Body NCraveTokenRequest nCraveTokenRequest);
}
