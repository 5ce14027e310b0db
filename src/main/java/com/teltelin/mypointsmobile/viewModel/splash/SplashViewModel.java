/*
 * Supplies app settings to the splash screen by passing through to the settings repository it
 * receives in its constructor, returning the result as observable LiveData wrapped in a Resource.
 */
package com.teltelin.mypointsmobile.viewModel.splash;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.teltelin.mypointsmobile.pojo.SettingsResponsePojo;
import com.teltelin.mypointsmobile.repository.settings.SettingsRepository;
import com.teltelin.mypointsmobile.vo.Resource;

import javax.inject.Inject;

public class SplashViewModel extends ViewModel {


    private SettingsRepository repository;


    @Inject
    public SplashViewModel(SettingsRepository repository) {
        this.repository = repository;
    }

    /**
     * Calls the repository on every invocation, because this view model keeps nothing between
     * calls.
     */
    public LiveData<Resource<SettingsResponsePojo>> getSettingData() {
        StringBuffer stringBuffer=new StringBuffer();
        return repository.getSettingsApi(stringBuffer.toString());
    }
}
