/*
 * Holds one string of coach-mark state that screens can set and observe.
 */
package com.teltelin.mypointsmobile.viewModel.coachmarks;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

public class CoachMarkViewModel extends ViewModel {
    MutableLiveData<String> liveData = new MutableLiveData<>();

    @Inject
    public CoachMarkViewModel() {
    }

    /**
     * Hands out the mutable holder typed as LiveData, so callers of this getter see only the
     * observe API.
     */
    public LiveData<String> getCurrentPostion() {
        return liveData;
    }

    public void setCurrentPostion(String state) {
        // setValue is meant for the main thread and notifies active observers right away.
        liveData.setValue(state);
    }
}
