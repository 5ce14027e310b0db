/*
 * Exposes several shop and merchant endpoints as Resource-wrapped LiveData. Every method follows
 * the same pattern: it creates a NetworkBoundResource whose createCall forwards the method's
 * arguments unchanged to the matching AppService call, then returns that resource's asLiveData
 * stream. No local save or load hooks are overridden, so each call goes to the service and a new
 * resource is made per invocation.
 */
package com.teltelin.mypointsmobile.repository.shop;

import androidx.lifecycle.LiveData;

import com.teltelin.mypointsmobile.api.ApiResponse;
import com.teltelin.mypointsmobile.api.AppExecutors;
import com.teltelin.mypointsmobile.api.AppService;
import com.teltelin.mypointsmobile.pojo.ShopFeaturePojo;
import com.teltelin.mypointsmobile.pojo.ShopdetailResponsePojo;
import com.teltelin.mypointsmobile.pojo.common.GeneralResponse;
import com.teltelin.mypointsmobile.repository.NetworkBoundResource;
import com.teltelin.mypointsmobile.vo.Resource;

import javax.inject.Inject;

public class ShopRepository {



    private final AppService appService;
    private final AppExecutors appExecutors;

    /**
     * Both dependencies arrive through constructor injection and are kept final, so an instance
     * always uses the same service and executors for every request.
     */
    @Inject
    public ShopRepository(AppExecutors appExecutors, AppService appService) {
        this.appService = appService;
        this.appExecutors = appExecutors;
    }

    public LiveData<Resource<ShopFeaturePojo>> getShopApi(final String request) {
        return new NetworkBoundResource<ShopFeaturePojo, ShopFeaturePojo>(appExecutors) {

            @Override
            public LiveData<ApiResponse<ShopFeaturePojo>> createCall() {
                return appService.getShopResponse(request);



            }
        }.asLiveData();
    }
    public LiveData<Resource<ShopdetailResponsePojo>> getDetailsMerchantApi(final String request) {
        return new NetworkBoundResource<ShopdetailResponsePojo, ShopdetailResponsePojo>(appExecutors) {

            @Override
            public LiveData<ApiResponse<ShopdetailResponsePojo>> createCall() {
                return appService.getMerchanrDetailsResponse(request);



            }
        }.asLiveData();
    }



    /**
     * Adding and removing a favourite both return results typed as ShopFeaturePojo, the same type
     * as the shop call, so observers read all three through that type.
     */
    public LiveData<Resource<ShopFeaturePojo>> getAddFavMerchantApi(final String request) {
        return new NetworkBoundResource<ShopFeaturePojo, ShopFeaturePojo>(appExecutors) {

            @Override
            public LiveData<ApiResponse<ShopFeaturePojo>> createCall() {
                return appService.getAddMerchanrResponse(request);



            }
        }.asLiveData();
    }
    public LiveData<Resource<ShopFeaturePojo>> getRemoveFavMerchantApi(final String request) {
        return new NetworkBoundResource<ShopFeaturePojo, ShopFeaturePojo>(appExecutors) {

            @Override
            public LiveData<ApiResponse<ShopFeaturePojo>> createCall() {
                return appService.getRemoveMerchanrResponse(request);



            }
        }.asLiveData();
    }

    /**
     * Unlike the other methods, this one takes two arguments and passes both, slug first, straight
     * to the service. The result uses the shared GeneralResponse type.
     */
    public LiveData<Resource<GeneralResponse>> activateSwagup(final String slug, final String token) {
        return new NetworkBoundResource<GeneralResponse, GeneralResponse>(appExecutors) {

            @Override
            public LiveData<ApiResponse<GeneralResponse>> createCall() {
                return appService.activateSwagup(slug, token);



            }
        }.asLiveData();
    }
}
