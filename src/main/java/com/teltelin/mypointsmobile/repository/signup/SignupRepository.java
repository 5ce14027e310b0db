/*
 * Turns a signup request string into an observable Resource of the signup response by wrapping the
 * service call in a NetworkBoundResource.
 */
package com.teltelin.mypointsmobile.repository.signup;

import androidx.lifecycle.LiveData;

import com.teltelin.mypointsmobile.api.ApiResponse;
import com.teltelin.mypointsmobile.api.AppExecutors;
import com.teltelin.mypointsmobile.api.AppService;
import com.teltelin.mypointsmobile.pojo.SignupResponsePojo;
import com.teltelin.mypointsmobile.repository.NetworkBoundResource;
import com.teltelin.mypointsmobile.vo.Resource;

import javax.inject.Inject;

public class SignupRepository {



    private final AppService appService;
    private final AppExecutors appExecutors;

    @Inject
    public SignupRepository(AppExecutors appExecutors, AppService appService) {
        this.appService = appService;
        this.appExecutors = appExecutors;
    }

    /**
     * A new resource and a new network call are made on every invocation. The request is forwarded
     * unchanged, and nothing is stored locally because only createCall is overridden.
     */
    public LiveData<Resource<SignupResponsePojo>> getSignupApi(final String request) {
        return new NetworkBoundResource<SignupResponsePojo, SignupResponsePojo>(appExecutors) {

            @Override
            public LiveData<ApiResponse<SignupResponsePojo>> createCall() {
                return appService.getSignupResponse(request);



            }
        }.asLiveData();
    }

}
