package com.teltelin.mypointsmobile.views.watch;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.teltelin.adsdk.repository.ncrave.NCraveTokenRequest;
import com.teltelin.adsdk.repository.ncrave.NCraveTokenResponse;
import com.teltelin.mypointsmobile.di.AbsentLiveData;
import com.teltelin.mypointsmobile.repository.TrafficRepository;
import com.teltelin.mypointsmobile.vo.Resource;

import javax.inject.Inject;

/**
 * The Watch tab's ad-session token: each request set asks the ad server once; the answer carries
 * the views needed for a reward.
 */
public class TrafficTokenViewModel extends ViewModel {
    private final MutableLiveData<NCraveTokenRequest> trafficRequest = new MutableLiveData<>();
    private final LiveData<Resource<NCraveTokenResponse>> trafficResponse;

    @Inject
    public TrafficTokenViewModel(TrafficRepository trafficRepository) {
        trafficResponse = Transformations.switchMap(trafficRequest, request ->
                request == null ? AbsentLiveData.create() : trafficRepository.getToken(request));
    }

    public void setTrafficRequest(NCraveTokenRequest request) {
        trafficRequest.setValue(request);
    }

    public LiveData<Resource<NCraveTokenResponse>> getTrafficResponse() {
        return trafficResponse;
    }
}
