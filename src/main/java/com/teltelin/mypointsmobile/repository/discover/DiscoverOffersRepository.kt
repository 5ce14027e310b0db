/*
 * Loads offer-wall pages and single offer details from AppService, adding the user agent stored in
 * MySharedPreference under pref_key_user_agent to each request. Both suspend functions read that
 * preference inside the try block. An exception from the read or from the service call therefore
 * comes back as Resource.error with the exception message and null data.
 */
package com.teltelin.mypointsmobile.repository.discover

import com.teltelin.mypointsmobile.api.AppService
import com.teltelin.mypointsmobile.pojo.OfferDetailsResponse
import com.teltelin.mypointsmobile.pojo.OfferWallResponse
import com.teltelin.mypointsmobile.preferences.MySharedPreference
import com.teltelin.mypointsmobile.vo.Resource

import javax.inject.Inject

class DiscoverOffersRepository @Inject constructor(
    private val appService: AppService,
    private val sharedPreference: MySharedPreference
) {
    companion object {
        /**
         * Every offer-wall request sends this fixed placement type and page size, so callers
         * choose only the token and the page number.
         */
        const val PLACEMENT_TYPE = 800
        const val PAGE_SIZE = 50
    }


    suspend fun getOfferDetailsApi(
        token: String,
        placementId: Long,
        funnelID: String?
    ): Resource<OfferDetailsResponse> {
        return try {
            val useragent = sharedPreference.getStringValue("pref_key_user_agent")
            Resource.success(appService.getOfferDetailsResponse(token, placementId, funnelID, useragent))
        } catch (e: Exception) {
            Resource.error(e.message, null)
        }
    }


    suspend fun getOfferWallApi(
        token: String,
        pageNumber: Int
    ): Resource<OfferWallResponse> {
        return try {
            val useragent = sharedPreference.getStringValue("pref_key_user_agent")
            val offerWallResponse =
                appService.getOfferWallResponse(
                    token,
                    PAGE_SIZE, pageNumber, PLACEMENT_TYPE, useragent
                )

            Resource.success(offerWallResponse)
        } catch (e: Exception) {
            Resource.error(e.message, null)
        }
    }
}
