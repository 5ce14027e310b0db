/*
 * Serves ad and token requests as LiveData of Resource through one lazily created instance that
 * holds executors, a RestApi and preference storage. Ads go straight to the network and nothing is
 * stored. Tokens are read from preferences first and fetched only when absent, and the token and
 * its views-per-reward count are then written back. updateRetrofit swaps the API used by requests
 * created afterwards.
 */
package com.teltelin.adsdk.repository.ncrave;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.teltelin.adsdk.AppExecutors;
import com.teltelin.adsdk.net.ApiResponse;
import com.teltelin.adsdk.net.RestApi;
import com.teltelin.adsdk.net.RetrofitCreator;
import com.teltelin.adsdk.repository.ApiUtils;
import com.teltelin.adsdk.repository.NetworkBoundResource;
import com.teltelin.adsdk.repository.PureNetworkBoundResource;
import com.teltelin.adsdk.storage.AdPreferences;
import com.teltelin.adsdk.vo.Resource;

public class NCraveAdRepository {

    /**
     * Set by the first create call; later calls return it and ignore their application argument.
     */
    private static NCraveAdRepository sInstance;
    private final AppExecutors appExecutors;

    /**
     * Not final because updateRetrofit replaces it; each resource reads it when its createCall
     * runs during construction.
     */
    private RestApi api;
    private final AdPreferences preferences;

    private NCraveAdRepository(AppExecutors appExecutors, RestApi api, AdPreferences preferences) {
        this.appExecutors = appExecutors;
        this.api = api;
        this.preferences = preferences;
    }

    public static NCraveAdRepository create(Application application) {
        if (sInstance == null) {
            AppExecutors appExecutors = new AppExecutors();
            // The default API uses the secure and sandbox flags with an empty base URL and
            // publisher ID until updateRetrofit replaces it.
            RestApi api = RetrofitCreator.create(true, true, "", "");
            AdPreferences preferences = AdPreferences.create(application);
            sInstance = new NCraveAdRepository(appExecutors, api, preferences);
        }
        return sInstance;
    }

    public LiveData<Resource<NCraveAdResponse>> getAd(NCraveAdRequest request) {

        // Both type parameters are the response type, so the body is emitted exactly as it
        // arrives.
        return new PureNetworkBoundResource<NCraveAdResponse, NCraveAdResponse>(appExecutors) {

            @Override
            public void saveCallResult(@NonNull NCraveAdResponse item) {

            }

            @NonNull
            @Override
            public LiveData<ApiResponse<NCraveAdResponse>> createCall() {
                return api.getAd(request);
            }

        }.asLiveData();
    }

    public LiveData<Resource<String>> refreshToken(NCraveTokenRequest request) {

        return new NetworkBoundResource<String, NCraveTokenResponse>(appExecutors) {
            @Override
            public void saveCallResult(@NonNull NCraveTokenResponse item) {
                // The key must match the one loadFromDb reads; the count is saved under its own
                // key.
                preferences.save("ncrave_token", item.getToken());
                preferences.save("ncrave_ads_count", item.getViewsPerReward());
            }

            @Override
            public boolean shouldFetch(@Nullable String data) {
                // A missing or empty saved token triggers a fetch; any other value is emitted as
                // success with no call made.
                return data == null || data.equals("");
            }

            @NonNull
            @Override
            public LiveData<String> loadFromDb() {
                // Read synchronously and wrapped in an already-set LiveData; after a successful
                // fetch it is read again so the saved token is emitted.
                String token = preferences.get("ncrave_token");
                return ApiUtils.successCall(token);
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<NCraveTokenResponse>> createCall() {
                return api.getToken(request);
            }
        }.asLiveData();
    }

    public void updateRetrofit(boolean useSecure, boolean isSandboxServer, String mediationBaseUrl, String mediationPublisherId) {
        // Affects only resources created after this call, since each one calls createCall in its
        // constructor.
        api = RetrofitCreator.create(useSecure, isSandboxServer, mediationBaseUrl, mediationPublisherId);
    }

}
