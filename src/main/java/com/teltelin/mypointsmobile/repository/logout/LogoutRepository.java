/*
 * Sends the logout request for a token and exposes the outcome as LiveData of Resource. It uses a
 * one-off anonymous NetworkBoundResource on the injected executors, whose createCall forwards the
 * token to AppService.
 */
package com.teltelin.mypointsmobile.repository.logout;

import androidx.lifecycle.LiveData;

import com.teltelin.mypointsmobile.api.AppExecutors;
import com.teltelin.mypointsmobile.api.AppService;
import com.teltelin.mypointsmobile.pojo.LogoutResponsePojo;
import com.teltelin.mypointsmobile.repository.NetworkBoundResource;
import com.teltelin.mypointsmobile.vo.Resource;

import javax.inject.Inject;

/**
 * The repository for the Logout
 * <p>
 * It sends the logout request.
 */
public class LogoutRepository {
    private final AppService appService;
    private final AppExecutors appExecutors;


    @Inject
    public LogoutRepository(AppExecutors appExecutors,
                           AppService appService) {
        this.appService = appService;
        this.appExecutors = appExecutors;
    }


    /**
     * The token is captured as a final local, and each call builds a separate resource with its
     * own LiveData.
     */
    public LiveData<Resource<LogoutResponsePojo>> getLogoutApi(final String token) {
        return new NetworkBoundResource<LogoutResponsePojo, LogoutResponsePojo>(appExecutors) {
            @Override
            public LiveData createCall() {
                return appService.getLogoutResponse(token);
            }
        }.asLiveData();
    }

}
