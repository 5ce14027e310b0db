/*
 * Wraps one settings endpoint call in a NetworkBoundResource so callers observe the settings
 * response as Resource-wrapped LiveData. The service and executors come in through the
 * constructor, and a fresh resource is built on every call.
 */
package com.teltelin.mypointsmobile.repository.settings;

import androidx.lifecycle.LiveData;

import com.teltelin.mypointsmobile.api.ApiResponse;
import com.teltelin.mypointsmobile.api.AppExecutors;
import com.teltelin.mypointsmobile.api.AppService;
import com.teltelin.mypointsmobile.pojo.SettingsResponsePojo;
import com.teltelin.mypointsmobile.repository.NetworkBoundResource;
import com.teltelin.mypointsmobile.vo.Resource;

import javax.inject.Inject;

public class SettingsRepository {



    private final AppService appService;
    private final AppExecutors appExecutors;

    @Inject
    public SettingsRepository(AppExecutors appExecutors, AppService appService) {
        this.appService = appService;
        this.appExecutors = appExecutors;
    }

    /**
     * Each call creates a new resource and a new service call. The request string is passed
     * through unchanged, and only createCall is supplied, so nothing is saved or read locally
     * here.
     */
    public LiveData<Resource<SettingsResponsePojo>> getSettingsApi(final String request) {
        return new NetworkBoundResource<SettingsResponsePojo, SettingsResponsePojo>(appExecutors) {

            @Override
            public LiveData<ApiResponse<SettingsResponsePojo>> createCall() {
                return appService.getSettingsResponse(request);



            }
        }.asLiveData();
    }

}
