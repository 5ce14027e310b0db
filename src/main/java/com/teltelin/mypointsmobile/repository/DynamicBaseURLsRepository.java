/*
 * Supplies LiveData streams of the dynamic base-URL list for a given app version, fetched from the
 * network on each request with no local cache. Its dependencies arrive through the injected
 * constructor, and getDynamicBaseURLsApi wraps the service call in a NetworkBoundResource so
 * callers see loading, then success or error.
 */
package com.teltelin.mypointsmobile.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.teltelin.mypointsmobile.api.ApiResponse;
import com.teltelin.mypointsmobile.api.AppExecutors;
import com.teltelin.mypointsmobile.api.DynamicURLService;
import com.teltelin.mypointsmobile.pojo.DynamicBaseURLlist;
import com.teltelin.mypointsmobile.vo.Resource;

import javax.inject.Inject;

public class DynamicBaseURLsRepository {

    private final AppExecutors appExecutors;
    private final DynamicURLService appService;

    @Inject
    public DynamicBaseURLsRepository(AppExecutors appExecutors, DynamicURLService appService) {
        this.appService = appService;
        this.appExecutors = appExecutors;
    }

    /**
     * Each call starts a new request at once, because the NetworkBoundResource constructor calls
     * createCall. It must run on the main thread, since that constructor writes LiveData with
     * setValue.
     */
    public LiveData<Resource<DynamicBaseURLlist>> getDynamicBaseURLsApi(String appVersion) {

        return new NetworkBoundResource<DynamicBaseURLlist, DynamicBaseURLlist>(appExecutors) {

            @NonNull
            @Override
            public LiveData<ApiResponse<DynamicBaseURLlist>> createCall() {
                return appService.getDynamicBaseURLlist(appVersion);
            }
        }.asLiveData();
    }
}
