/*
 * Fetches the onboarding activities list for a token and returns it as LiveData of Resource. A
 * one-off anonymous NetworkBoundResource on the injected executors calls AppService from
 * createCall. Apart from its two collaborators, the repository keeps no state.
 */
package com.teltelin.mypointsmobile.repository.onboarding;

import androidx.lifecycle.LiveData;

import com.teltelin.mypointsmobile.api.AppExecutors;
import com.teltelin.mypointsmobile.api.AppService;
import com.teltelin.mypointsmobile.pojo.ActivitiesList;
import com.teltelin.mypointsmobile.repository.NetworkBoundResource;
import com.teltelin.mypointsmobile.vo.Resource;

import javax.inject.Inject;

/**
 * The repository for the Onboarding
 * <p>
 * It fetches the data of Activities list.
 */
public class OnboardingRepository {
    private final AppService appService;
    private final AppExecutors appExecutors;


    @Inject
    public OnboardingRepository(AppExecutors appExecutors,
                           AppService appService) {
        this.appService = appService;
        this.appExecutors = appExecutors;
    }

    /**
     * The token is captured as a final local; each call builds its own resource, so results are
     * not shared between calls.
     */
    public LiveData<Resource<ActivitiesList>> getOnboardingActivities(final String token) {
        return new NetworkBoundResource<ActivitiesList, ActivitiesList>(appExecutors) {
            @Override
            public LiveData createCall() {
                return appService.getOnboardingActivities(token);
            }
        }.asLiveData();
    }

}
