package com.teltelin.mypointsmobile.api

import androidx.lifecycle.LiveData
import com.teltelin.mypointsmobile.pojo.DynamicBaseURLlist
import retrofit2.http.Body
import retrofit2.http.POST

/** Fetches the per-client origins (api, site, appm, router, CDN) keyed by the client id. */
interface DynamicURLService {
    @POST(ApiConstants.CLIENT_URL_ORIGINS)
    fun getDynamicBaseURLlist(@Body body: String): LiveData<ApiResponse<DynamicBaseURLlist>>
}
