package com.teltelin.mypointsmobile.repository;

import android.app.Application;
import android.webkit.WebSettings;

import androidx.lifecycle.LiveData;

import com.teltelin.adsdk.repository.ncrave.NCraveTokenRequest;
import com.teltelin.adsdk.repository.ncrave.NCraveTokenResponse;
import com.teltelin.mypointsmobile.api.ApiResponse;
import com.teltelin.mypointsmobile.api.AppExecutors;
import com.teltelin.mypointsmobile.api.TrafficRestApi;
import com.teltelin.mypointsmobile.api.TrafficTokenRestApi;
import com.teltelin.mypointsmobile.pojo.TrafficValidateResponse;
import com.teltelin.mypointsmobile.vo.Resource;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The video-ad side's calls: the invalid-traffic check for a member (h is the app, u the member,
 * with the web view's user agent, since the check page is loaded there) and the ad-session token.
 */
@Singleton
public class TrafficRepository {
    private final TrafficRestApi trafficRestApi;
    private final TrafficTokenRestApi trafficTokenRestApi;
    private final AppExecutors appExecutors;
    private final Application application;

    @Inject
    public TrafficRepository(TrafficRestApi trafficRestApi, TrafficTokenRestApi trafficTokenRestApi,
                             AppExecutors appExecutors, Application application) {
        this.trafficRestApi = trafficRestApi;
        this.trafficTokenRestApi = trafficTokenRestApi;
        this.appExecutors = appExecutors;
        this.application = application;
    }

    public LiveData<Resource<TrafficValidateResponse>> trafficRequest(String memberId) {
        return new NetworkBoundResource<TrafficValidateResponse, TrafficValidateResponse>(appExecutors) {
            @Override
            public LiveData<ApiResponse<TrafficValidateResponse>> createCall() {
                return trafficRestApi.trafficRequest(userAgent(), application.getPackageName(), memberId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<TrafficValidateResponse>> verifyTrafficRequest(String memberId) {
        return new NetworkBoundResource<TrafficValidateResponse, TrafficValidateResponse>(appExecutors) {
            @Override
            public LiveData<ApiResponse<TrafficValidateResponse>> createCall() {
                return trafficRestApi.verifyTrafficRequest(userAgent(), application.getPackageName(), memberId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<NCraveTokenResponse>> getToken(NCraveTokenRequest request) {
        return new NetworkBoundResource<NCraveTokenResponse, NCraveTokenResponse>(appExecutors) {
            @Override
            public LiveData<ApiResponse<NCraveTokenResponse>> createCall() {
                return trafficTokenRestApi.getToken(request);
            }
        }.asLiveData();
    }

    private String userAgent() {
        return WebSettings.getDefaultUserAgent(application);
    }
}
