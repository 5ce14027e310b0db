package com.teltelin.mypointsmobile.views.watch;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.teltelin.mypointsmobile.di.AbsentLiveData;
import com.teltelin.mypointsmobile.pojo.TrafficValidateResponse;
import com.teltelin.mypointsmobile.repository.TrafficRepository;
import com.teltelin.mypointsmobile.vo.Resource;

import javax.inject.Inject;

/**
 * The invalid-traffic check of CheckAdsTraffic: each member id set starts one request (the page to
 * load) or one validation (the score).
 */
public class TrafficViewModel extends ViewModel {
    private final MutableLiveData<String> trafficRequest = new MutableLiveData<>();
    private final MutableLiveData<String> validateRequest = new MutableLiveData<>();
    private final LiveData<Resource<TrafficValidateResponse>> trafficResponse;
    private final LiveData<Resource<TrafficValidateResponse>> validateResponse;

    @Inject
    public TrafficViewModel(TrafficRepository trafficRepository) {
        trafficResponse = Transformations.switchMap(trafficRequest, memberId ->
                memberId == null ? AbsentLiveData.create() : trafficRepository.trafficRequest(memberId));
        validateResponse = Transformations.switchMap(validateRequest, memberId ->
                memberId == null ? AbsentLiveData.create() : trafficRepository.verifyTrafficRequest(memberId));
    }

    public void setTrafficRequest(String memberId) {
        trafficRequest.setValue(memberId);
    }

    public LiveData<Resource<TrafficValidateResponse>> getTrafficResponse() {
        return trafficResponse;
    }

    public void setValidateRequest(String memberId) {
        validateRequest.setValue(memberId);
    }

    public LiveData<Resource<TrafficValidateResponse>> getValidateResponse() {
        return validateResponse;
    }
}
