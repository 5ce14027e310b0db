package com.teltelin.mypointsmobile.api

import androidx.lifecycle.LiveData
import com.teltelin.mypointsmobile.api.ApiConstants.*
import com.teltelin.mypointsmobile.phoneverification.data.PhonePinResponse
import com.teltelin.mypointsmobile.phoneverification.data.PhonePinVerifyResponse
import com.teltelin.mypointsmobile.pojo.*
import com.teltelin.mypointsmobile.pojo.common.GeneralResponse
import okhttp3.RequestBody
import retrofit2.http.*

/**
 * The app's backend: one RPC entry point that dispatches on the `cmd` query parameter
 * (ApiConstants). String bodies are pre-built "k=v&k=v" forms (see ToStringConverter).
 */
@JvmSuppressWildcards
interface AppService {

    @POST(LOGIN_URL)
    fun getLoginResponse(@Body body: String, @Header(FIREBASE_APP_CHECK) appCheckToken: String?): LiveData<ApiResponse<LoginResponsePojo>>

    @POST(Check_AdvertiserID)
    fun getCheckAdvertiserIDResponse(@Body body: String): LiveData<ApiResponse<AdvertiserId>>

    @FormUrlEncoded
    @POST(APP_RATING_API)
    fun rateApp(@Field(TOKEN) token: String?, @Field(RATED) rated: String, @Field(SIG) sig: String?): LiveData<ApiResponse<GeneralResponse>>

    @POST(GET_LOGOUT)
    fun getLogoutResponse(@Body body: String): LiveData<ApiResponse<LogoutResponsePojo>>

    @POST(SIGNUP_URL)
    fun getSignupResponse(@Body body: String): LiveData<ApiResponse<SignupResponsePojo>>

    @POST(GLOBAL_SETTINGS_API)
    fun getSettingsResponse(@Body body: String): LiveData<ApiResponse<SettingsResponsePojo>>

    @POST(GET_USER_STATUS)
    fun getUserStatusResponse(@Body body: String): LiveData<ApiResponse<UserStatusResonspe>>

    @POST(REEDEMED_POINTS)
    fun redeemedPoints(@Body body: String): LiveData<ApiResponse<PointCodeResponse>>

    @FormUrlEncoded
    @POST(GET_ONBOARDING_ACTIVITIES)
    fun getOnboardingActivities(@Field(TOKEN) token: String?): LiveData<ApiResponse<ActivitiesList>>

    @POST(GetMp_Recommneded_Merchants)
    fun getShopResponse(@Body body: String): LiveData<ApiResponse<ShopFeaturePojo>>

    @POST(Get_Merchants_Deatils)
    fun getMerchanrDetailsResponse(@Body body: String): LiveData<ApiResponse<ShopdetailResponsePojo>>

    @POST(Add_Merchant_Favorite)
    fun getAddMerchanrResponse(@Body body: String): LiveData<ApiResponse<ShopFeaturePojo>>

    @POST(Delete_Merchant_Favorite)
    fun getRemoveMerchanrResponse(@Body body: String): LiveData<ApiResponse<ShopFeaturePojo>>

    @FormUrlEncoded
    @POST(POST_ACTIVATE)
    fun activateSwagup(@Field(ACTIVATE) slug: String?, @Field(TOKEN) token: String?): LiveData<ApiResponse<GeneralResponse>>

    @FormUrlEncoded
    @POST(GET_DAILY_GOAL)
    fun getDailyGaolResponse(@FieldMap params: Map<String, String>): LiveData<ApiResponse<DailyGoalMeter>>

    @FormUrlEncoded
    @POST(GET_TODO)
    fun getToDoResponse(@FieldMap params: Map<String, String>): LiveData<ApiResponse<ToDoListResponse>>

    @FormUrlEncoded
    @POST(CHECK_BONUS)
    fun checkBonus(@FieldMap params: Map<String, String>): LiveData<ApiResponse<CheckBonusResponse>>

    @FormUrlEncoded
    @POST(CLAIM_BONUS)
    fun claimBonus(@FieldMap params: Map<String, String>): LiveData<ApiResponse<ClaimBonusResponse>>

    @FormUrlEncoded
    @POST(GET_INSTORE_API)
    suspend fun getHomeInstoreOffersKt(@Field(TOKEN) token: String): HomeInstoreOfferResp

    @FormUrlEncoded
    @POST(GET_SURVEYS)
    suspend fun getSurveyResponseKt(@Field(TOKEN) token: String, @Field(PAGE_SIZE) pageSize: Int = DEFAULT_PAGE_SIZE): SurveyResponseBean

    @POST(GET_SURVEYS)
    fun getSurveyResponse(@Body body: String): LiveData<ApiResponse<SurveyResponseBean>>

    @FormUrlEncoded
    @POST(GET_PROFILE_SURVEYS)
    suspend fun getProfileSurveyResponseKt(@Field(TOKEN) token: String): SurveyProfileResponseBean

    @FormUrlEncoded
    @POST(GET_PROFILE_SURVEYS)
    fun getProfileSurveyResponse(@Field(TOKEN) token: String): LiveData<ApiResponse<SurveyProfileResponseBean>>

    @FormUrlEncoded
    @POST(ANSWER_PROFILE_SURVEYS)
    fun answerProfileSurvey(@FieldMap params: Map<String, String>): LiveData<ApiResponse<SurveyProfileResponseBean>>

    @FormUrlEncoded
    @POST(SEND_EMAIL_API)
    fun resendEmailApi(@FieldMap params: Map<String, String>): LiveData<ApiResponse<GeneralResponse>>

    @FormUrlEncoded
    @POST(GET_OFFER_WALL)
    suspend fun getOfferWallResponse(
        @Field(TOKEN) token: String?,
        @Field(PAGE_SIZE) pageSize: Int,
        @Field(PAGE_NUMBER) pageNumber: Int,
        @Field(PLACEMENT_TYPE) placementType: Int,
        @Header(WEB_USER_AGENT_HEADER) userAgent: String?
    ): OfferWallResponse

    @FormUrlEncoded
    @POST(GET_OFFER_DETAILS)
    suspend fun getOfferDetailsResponse(
        @Field(TOKEN) token: String?,
        @Field(PLACEMENT_ID) placementId: Long,
        @Field(FUNNEL_ID) funnelId: String?,
        @Header(WEB_USER_AGENT_HEADER) userAgent: String?
    ): OfferDetailsResponse

    @Multipart
    @POST(UPLOAD_RECEIPT)
    fun uploadReceipt(@PartMap parts: Map<String, RequestBody>): LiveData<ApiResponse<UploadReceiptResponse>>

    @FormUrlEncoded
    @POST(REVIEW_RECEIPT)
    fun reviewReceipt(@Field(TOKEN) token: String?, @Field("offerid") offerId: String): LiveData<ApiResponse<ReceiptReviewResponse>>

    @FormUrlEncoded
    @POST(SEND_PHONE_PIN_VERIFICATION)
    suspend fun sendPhonePinVerification(@Field(TOKEN) token: String?, @Field("phoneNumber") phoneNumber: String): PhonePinResponse

    @FormUrlEncoded
    @POST(VERIFY_PHONE_PIN)
    suspend fun verifyPinSentFromPhone(@Field(TOKEN) token: String?, @Field("pin") pin: String): PhonePinVerifyResponse

    @POST(VIDEO_SEGMENT)
    fun videoSegment(@Body segment: VideoSegment): LiveData<ApiResponse<VideoSegmentResponse>>
}
