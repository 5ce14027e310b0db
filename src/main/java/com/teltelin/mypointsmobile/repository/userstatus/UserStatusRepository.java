/*
 * Serves the user status through a cache kept in shared preferences, and also forwards perk point
 * redemption to the service. For status, the decision to fetch rests on a stored timestamp and
 * stored JSON. A fetched result is written back with a fresh timestamp, and the cached copy is
 * read from the same JSON key. The preference object is field-injected after construction, so it
 * must be set before any of these callbacks run.
 */
package com.teltelin.mypointsmobile.repository.userstatus;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.teltelin.mypointsmobile.api.ApiResponse;
import com.teltelin.mypointsmobile.api.AppExecutors;
import com.teltelin.mypointsmobile.api.AppService;
import com.teltelin.mypointsmobile.config.Configuration;
import com.teltelin.mypointsmobile.pojo.PointCodeResponse;
import com.teltelin.mypointsmobile.pojo.UserStatusResonspe;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.repository.NetworkAndDbBoundResource;
import com.teltelin.mypointsmobile.repository.NetworkBoundResource;
import com.teltelin.mypointsmobile.vo.Resource;

import javax.inject.Inject;

public class UserStatusRepository {

    @Inject
    MySharedPreference sharedPreference;


    private final AppService appService;
    private final AppExecutors appExecutors;

    @Inject
    public UserStatusRepository(AppExecutors appExecutors, AppService appService) {
        this.appService = appService;
        this.appExecutors = appExecutors;
    }

    public LiveData<Resource<UserStatusResonspe>> getUserStatusApi(final String request) {
        return new NetworkAndDbBoundResource<UserStatusResonspe, UserStatusResonspe>(appExecutors) {

            @Override
            public LiveData<ApiResponse<UserStatusResonspe>> createCall() {
                return appService.getUserStatusResponse(request);



            }

            @Override
            public void saveCallResult(@NonNull UserStatusResonspe item) {
                saveUserStatus(item);
            }

            // Writes the timestamp first and the whole response as JSON under user_data. It also
            // stores the home page, the two verification flags and the last four phone digits
            // under separate keys. isStale and loadFromDb depend on the user_status_timestamp and
            // user_data key names matching these.
            public void saveUserStatus(UserStatusResonspe item)
            {
                sharedPreference.setLongValue("user_status_timestamp", System.currentTimeMillis());
                sharedPreference.setStringKeyandValue("user_data", new Gson().toJson(item));
                sharedPreference.setStringKeyandValue("home_page", item.getHomePage());
                sharedPreference.setBooleankeyandValue("OTP_VERIFIED", item.otpVerified);
                sharedPreference.setBooleankeyandValue("REQUIRE_REVERIFICATION", item.requireReverification);
                sharedPreference.setStringKeyandValue("PHONE_NUMBER_LAST_FOUR", item.phoneNumberLastFour);
            }

            @Override
            public boolean shouldFetch(@Nullable UserStatusResonspe data) {
                return isStale(data);
            }

            // The result never depends on the data argument. It is stale when the time since the
            // last save reaches Configuration.USER_STATUS_UPDATE_DELAY, or when the stored
            // user_data string is empty. If parsing throws, userData stays unset and the result is
            // stale. For example, with a delay of D ms and a save made D-1 ms ago, a non-empty
            // user_data gives no fetch, and one millisecond later it gives a fetch.
            public boolean isStale(UserStatusResonspe data) {
                long userStatusDate = sharedPreference.getLongValue("user_status_timestamp");
                long diff = System.currentTimeMillis() - userStatusDate;
                String userData = "";
                try {

                    data = new Gson().fromJson(sharedPreference.getStringValue("user_data"), UserStatusResonspe.class);
                    userData = sharedPreference.getStringValue("user_data");

                } catch (Exception e) {
                    return diff >= Configuration.USER_STATUS_UPDATE_DELAY || TextUtils.isEmpty(userData);
                } finally {

                    return diff >= Configuration.USER_STATUS_UPDATE_DELAY || TextUtils.isEmpty(userData);
                }
            }

            // Parses the stored JSON into a new object and posts it to a fresh MutableLiveData.
            // postValue delivers the value asynchronously, so observers do not see it at the
            // moment this method returns.
            @NonNull
            @Override
            public LiveData<UserStatusResonspe> loadFromDb() {
                UserStatusResonspe userStatus = new Gson().fromJson(sharedPreference.getStringValue("user_data"), UserStatusResonspe.class);
                MutableLiveData<UserStatusResonspe> userLiveData = new MutableLiveData<>();
                userLiveData.postValue(userStatus);
                return userLiveData;
            }
        }.asLiveData();
    }
    /**
     * A plain pass-through with no caching: the request goes straight to the service, and the
     * result is not written to preferences.
     */
    public LiveData<Resource<PointCodeResponse>> redeemPerkPoints(final String request) {
        return new NetworkBoundResource<PointCodeResponse, PointCodeResponse>(appExecutors) {

            @Override
            public LiveData<ApiResponse<PointCodeResponse>> createCall() {
                return appService.redeemedPoints(request);

            }
        }.asLiveData();
    }


}
