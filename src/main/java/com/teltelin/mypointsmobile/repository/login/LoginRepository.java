/*
 * Wraps three AppService calls: advertiser id check, login with credentials, and app rating. Each
 * is returned as LiveData of Resource, built from a fresh anonymous NetworkBoundResource on the
 * shared executors. Arguments are captured as final locals and handed to the service inside
 * createCall. The repository holds no other state.
 */
package com.teltelin.mypointsmobile.repository.login;

import androidx.lifecycle.LiveData;

import com.teltelin.mypointsmobile.api.AppExecutors;
import com.teltelin.mypointsmobile.api.AppService;
import com.teltelin.mypointsmobile.pojo.AdvertiserId;
import com.teltelin.mypointsmobile.pojo.LoginResponsePojo;
import com.teltelin.mypointsmobile.pojo.RateAppRequest;
import com.teltelin.mypointsmobile.pojo.common.GeneralResponse;
import com.teltelin.mypointsmobile.repository.NetworkBoundResource;
import com.teltelin.mypointsmobile.vo.Resource;

import javax.inject.Inject;

/**
 * The repository for the Login
 * <p>
 * It handles the login, advertiser id check and app rating requests.
 */
public class LoginRepository {
    private final AppService appService;
    private final AppExecutors appExecutors;


    @Inject
    public LoginRepository(AppExecutors appExecutors,
                           AppService appService) {
        this.appService = appService;
        this.appExecutors = appExecutors;
    }


    /**
     * The advertiser string is passed through untouched; this method does no validation or null
     * check.
     */
    public LiveData<Resource<AdvertiserId>> getCheckAdvertiserIDApi(final String advertiser) {
        return new NetworkBoundResource<AdvertiserId, AdvertiserId>(appExecutors) {
            @Override
            public LiveData createCall() {
                return appService.getCheckAdvertiserIDResponse(advertiser);
            }
        }.asLiveData();
    }

    /**
     * User name and password go to the service as given, in that order, with nothing stored in the
     * repository.
     */
    public LiveData<Resource<LoginResponsePojo>> getLoginApi(final String userName, final String password) {
        return new NetworkBoundResource<LoginResponsePojo, LoginResponsePojo>(appExecutors) {
            @Override
            public LiveData createCall() {
                return appService.getLoginResponse(userName, password);
            }
        }.asLiveData();
    }

    /**
     * The request object is only unpacked inside createCall, so a null request fails with a
     * NullPointerException there, not at this call.
     */
    public LiveData<Resource<GeneralResponse>> rateApp(final RateAppRequest request) {
        return new NetworkBoundResource<GeneralResponse, GeneralResponse>(appExecutors) {
            @Override
            public LiveData createCall() {
                // The rated flag is sent as text, so String.valueOf turns true into "true" and
                // false into "false"; token, flag and signature keep this argument order.
                return appService.rateApp(request.getToken(),String.valueOf(request.isRated()),request.getSignature());
            }
        }.asLiveData();
    }
}
