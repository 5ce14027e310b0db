/*
 * Keeps one observable string for onboarding: setCurrentPostion writes it, and getCurrentPostion
 * hands out the same holder as read-only LiveData.
 */
package com.teltelin.mypointsmobile.viewModel.onbording;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

public class OnboardingViewModel extends ViewModel {

    MutableLiveData<String> liveData = new MutableLiveData<>();

    @Inject
    public OnboardingViewModel() {
    }

    public LiveData<String> getCurrentPostion() {
        return liveData;
    }

    public void setCurrentPostion(String currentPostion) {
        // LiveData.setValue must run on the main thread, and it notifies active observers right
        // away.
        this.liveData.setValue(currentPostion);
    }
}
