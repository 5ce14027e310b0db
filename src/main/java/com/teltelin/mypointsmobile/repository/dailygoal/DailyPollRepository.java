/*
 * Exposes four daily-goal and to-do requests as LiveData streams wrapped in Resource. Each public
 * method builds a one-off anonymous NetworkBoundResource on the shared AppExecutors. That object's
 * createCall forwards the caller's parameter map to the matching AppService method, and the method
 * returns asLiveData. The repository keeps no state beyond its two injected collaborators, so the
 * calls are independent and can be made in any order.
 */
package com.teltelin.mypointsmobile.repository.dailygoal;

import androidx.lifecycle.LiveData;

import com.teltelin.mypointsmobile.api.AppExecutors;
import com.teltelin.mypointsmobile.api.AppService;
import com.teltelin.mypointsmobile.pojo.CheckBonusResponse;
import com.teltelin.mypointsmobile.pojo.ClaimBonusResponse;
import com.teltelin.mypointsmobile.pojo.DailyGoalMeter;
import com.teltelin.mypointsmobile.pojo.ToDoListResponse;
import com.teltelin.mypointsmobile.repository.NetworkBoundResource;
import com.teltelin.mypointsmobile.vo.Resource;

import java.util.Map;

import javax.inject.Inject;

/**
 * The repository for the Daily goal and To Do
 * <p>
 * It fetches the data of daily goal meter, bonus check and claim, and to do list.
 */
public class DailyPollRepository {
    /**
     * Supplies the raw LiveData calls; every method here passes its argument straight to one
     * service method.
     */
    private final AppService appService;
    private final AppExecutors appExecutors;


    /**
     * Dagger supplies both collaborators; the parameter order, executors then service, is the
     * order the factory passes them in.
     */
    @Inject
    public DailyPollRepository(AppExecutors appExecutors,
                               AppService appService) {
        this.appService = appService;
        this.appExecutors = appExecutors;
    }

    /**
     * The params map is captured by reference into the anonymous class, not copied, and the same
     * type serves as both network result and returned value.
     */
    public LiveData<Resource<CheckBonusResponse>> checkBonus(final Map<String, String> params) {
        return new NetworkBoundResource<CheckBonusResponse, CheckBonusResponse>(appExecutors) {
            @Override
            public LiveData createCall() {
                return appService.checkBonus(params);
            }
        }.asLiveData();
    }

    /**
     * Same pattern as checkBonus: the map goes unchanged to the claim endpoint, and each call
     * creates its own resource.
     */
    public LiveData<Resource<ClaimBonusResponse>> claimBonus(final Map<String, String> params) {
        return new NetworkBoundResource<ClaimBonusResponse, ClaimBonusResponse>(appExecutors) {
            @Override
            public LiveData createCall() {
                return appService.claimBonus(params);
            }
        }.asLiveData();
    }


    public LiveData<Resource<DailyGoalMeter>> getDailyGoalMeter(final Map<String, String> params) {
        return new NetworkBoundResource<DailyGoalMeter, DailyGoalMeter>(appExecutors) {
            @Override
            public LiveData createCall() {
                return appService.getDailyGaolResponse(params);
            }
        }.asLiveData();
    }

    /**
     * Each call builds a separate resource, so two calls give two independent LiveData streams.
     */
    public LiveData<Resource<ToDoListResponse>> getToDoData(final Map<String, String> params) {
        return new NetworkBoundResource<ToDoListResponse, ToDoListResponse>(appExecutors) {
            @Override
            public LiveData createCall() {
                return appService.getToDoResponse(params);
            }
        }.asLiveData();
    }


}
