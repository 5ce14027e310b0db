/*
 * Sends a logout request whose form body is just "token=" followed by the value MySettings
 * returns; the value is added as-is, without URL encoding. The repository returns the result as
 * LiveData, and mySettings must be injected before the request is built.
 */
package com.teltelin.mypointsmobile.viewModel.logout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.teltelin.mypointsmobile.pojo.LogoutResponsePojo;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.repository.logout.LogoutRepository;
import com.teltelin.mypointsmobile.utils.MySettings;
import com.teltelin.mypointsmobile.vo.Resource;

import javax.inject.Inject;

public class LogoutViewModel extends ViewModel {
    @Inject
    MySharedPreference mySharedPreference;

    @Inject
    MySettings mySettings;

    private LogoutRepository repository;

    /**
     * Only the repository arrives here; mySettings and mySharedPreference are set after
     * construction.
     */
    @Inject
    public LogoutViewModel(LogoutRepository repository) {
        this.repository = repository;
    }

    public LiveData<Resource<LogoutResponsePojo>> getLogoutData() {
        StringBuffer requestbody = new StringBuffer();
        requestbody.append("token=");
        // Throws a NullPointerException if mySettings has not yet been injected.
        requestbody.append(mySettings.getToken());

        return repository.getLogoutApi(requestbody.toString());
    }


}
