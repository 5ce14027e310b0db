package com.teltelin.adsdk.ui.activities;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.teltelin.adsdk.repository.ncrave.NCraveAdRepository;
import com.teltelin.adsdk.repository.ncrave.NCraveAdRequest;
import com.teltelin.adsdk.repository.ncrave.NCraveAdResponse;
import com.teltelin.adsdk.repository.ncrave.NCraveTokenRequest;
import com.teltelin.adsdk.vo.Resource;

/**
 * The ad flow's requests: each token or ad request set starts one call to the ad server.
 */
public class MainAdsViewModel extends MyViewModel {
    private final NCraveAdRepository mRepository;
    private final MutableLiveData<NCraveTokenRequest> mTokenRequest = new MutableLiveData<>();
    private final MutableLiveData<NCraveAdRequest> mAdRequest = new MutableLiveData<>();
    private final LiveData<Resource<String>> mToken;
    private final LiveData<Resource<NCraveAdResponse>> mAd;

    public MainAdsViewModel(@NonNull Application application) {
        super(application);
        mRepository = NCraveAdRepository.create(application);
        mToken = Transformations.switchMap(mTokenRequest, mRepository::refreshToken);
        mAd = Transformations.switchMap(mAdRequest, mRepository::getAd);
    }

    /**
     * A live ad uses the SDK's own server; otherwise the ad's test URL (host and port) is used.
     */
    public void updateRetrofit(boolean useSSL, boolean isLiveUrl, String userAgent, String testUrl) {
        mRepository.updateRetrofit(useSSL, isLiveUrl || TextUtils.isEmpty(testUrl), testUrl, null);
    }

    public void setTokenRequest(NCraveTokenRequest request) {
        mTokenRequest.setValue(request);
    }

    public LiveData<Resource<String>> getToken() {
        return mToken;
    }

    public void setAdRequest(NCraveAdRequest request) {
        mAdRequest.setValue(request);
    }

    public LiveData<Resource<NCraveAdResponse>> getAd() {
        return mAd;
    }
}
