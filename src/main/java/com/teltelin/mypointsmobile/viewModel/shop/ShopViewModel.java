/*
 * Builds query strings of the form "token=<token>&key=value" for shop lists, favorites, merchant
 * details and user status, and hands each one to the matching repository, returning that
 * repository's LiveData unchanged. The token is read from mySettings on every call, so each
 * request carries the current value. The three repositories arrive through the constructor, while
 * mySettings and mySharedPreference are assigned afterwards by field injection, so no method here
 * can run until that injection is done.
 */
package com.teltelin.mypointsmobile.viewModel.shop;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.teltelin.mypointsmobile.pojo.ActivitiesList;
import com.teltelin.mypointsmobile.pojo.ShopFeaturePojo;
import com.teltelin.mypointsmobile.pojo.ShopdetailResponsePojo;
import com.teltelin.mypointsmobile.pojo.UserStatusResonspe;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.repository.onboarding.OnboardingRepository;
import com.teltelin.mypointsmobile.repository.shop.ShopRepository;
import com.teltelin.mypointsmobile.repository.userstatus.UserStatusRepository;
import com.teltelin.mypointsmobile.utils.MySettings;
import com.teltelin.mypointsmobile.vo.Resource;

import javax.inject.Inject;

public class ShopViewModel extends ViewModel {
    private ShopRepository shopRepository;
    private OnboardingRepository onboardingRepository;
    private UserStatusRepository userStatusRepository;
    /**
     * Field-injected after the constructor returns, so both of these fields are still null inside
     * the constructor.
     */
    @Inject
    MySharedPreference mySharedPreference;
    @Inject
    MySettings mySettings;

    @Inject
    public ShopViewModel(ShopRepository repository, OnboardingRepository onboardingRepository,
                         UserStatusRepository userStatusRepository) {
        this.shopRepository = repository;
        this.onboardingRepository = onboardingRepository;
        this.userStatusRepository = userStatusRepository;

    }

    /**
     * With a token of abc, the repository receives "token=abc" and nothing else.
     */
    public LiveData<Resource<UserStatusResonspe>> getUserStatusData() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("token=").append(mySettings.getToken());

        return userStatusRepository.getUserStatusApi(buffer.toString());
    }

    /**
     * The four shop-list methods build the same string and differ only in the sort value; here a
     * token of abc gives "token=abc&sort=favorites".
     */
    public LiveData<Resource<ShopFeaturePojo>> getFavoritesShopData() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("token=").append(mySettings.getToken());
        buffer.append("&sort=favorites");
        return shopRepository.getShopApi(buffer.toString());
    }

    public LiveData<Resource<ShopFeaturePojo>> getShopData() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("token=").append(mySettings.getToken());
        buffer.append("&sort=recommended");
        return shopRepository.getShopApi(buffer.toString());
    }

    public LiveData<Resource<ShopFeaturePojo>> getAllShopData() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("token=").append(mySettings.getToken());
        buffer.append("&sort=all");
        return shopRepository.getShopApi(buffer.toString());
    }

    /**
     * Uses the key id, unlike the favorite calls, which use merchantid; token abc and merchantid
     * 42 give "token=abc&id=42", and a null merchantid is appended as the text null.
     */
    public LiveData<Resource<ShopdetailResponsePojo>> getShopDetilsData(String merchantid) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("token=").append(mySettings.getToken());
        buffer.append("&id=").append(merchantid);
        return shopRepository.getDetailsMerchantApi(buffer.toString());
    }

    public LiveData<Resource<ShopFeaturePojo>> getMostPopularShopData() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("token=").append(mySettings.getToken());
        buffer.append("&sort=popular");
        return shopRepository.getShopApi(buffer.toString());
    }

    public LiveData<Resource<ShopFeaturePojo>> getAddFavShopData(String merchantid) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("token=").append(mySettings.getToken());
        buffer.append("&merchantid=").append(merchantid);
        return shopRepository.getAddFavMerchantApi(buffer.toString());
    }

    /**
     * Builds exactly the same string as getAddFavShopData; only the repository method decides
     * whether the merchant is added or removed.
     */
    public LiveData<Resource<ShopFeaturePojo>> getRemoveFavShopData(String merchantid) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("token=").append(mySettings.getToken());
        buffer.append("&merchantid=").append(merchantid);
        return shopRepository.getRemoveFavMerchantApi(buffer.toString());
    }

    /**
     * Passes the bare token rather than a "token=" query string.
     */
    public LiveData<Resource<ActivitiesList>> getOnboardingActivities() {
        return this.onboardingRepository.getOnboardingActivities(mySettings.getToken());
    }

}
