/*
 * Fetches in-store offers and survey data, and submits profile survey answers and resend-email
 * requests, through AppService. The code uses two styles. The suspend functions await the service
 * call and wrap the returned body in Resource.success. The LiveData functions each build an
 * anonymous NetworkBoundResource whose only override, createCall, returns the matching AppService
 * call, and then return its asLiveData() result.
 */
package com.teltelin.mypointsmobile.repository.answer

import androidx.lifecycle.LiveData

import com.teltelin.mypointsmobile.api.ApiConstants.DEFAULT_PAGE_SIZE
import com.teltelin.mypointsmobile.api.ApiResponse
import com.teltelin.mypointsmobile.api.AppExecutors
import com.teltelin.mypointsmobile.api.AppService
import com.teltelin.mypointsmobile.pojo.HomeInstoreOfferResp
import com.teltelin.mypointsmobile.pojo.SurveyProfileResponseBean
import com.teltelin.mypointsmobile.pojo.SurveyResponseBean
import com.teltelin.mypointsmobile.pojo.common.GeneralResponse
import com.teltelin.mypointsmobile.preferences.MySharedPreference
import com.teltelin.mypointsmobile.repository.NetworkBoundResource
import com.teltelin.mypointsmobile.vo.Resource

import java.util.HashMap

import javax.inject.Inject

class AnswerRepository @Inject constructor(
    private val appService: AppService,
    private val appExecutors: AppExecutors,
    private val appPreferenceManager: MySharedPreference,
) {

    suspend fun getInstoreOffersKt(
        request: String
    ): Resource<HomeInstoreOfferResp> {
        // Any Exception thrown by the service call becomes an error Resource holding only its
        // message, which may be null, and no data, so callers check the Resource status instead of
        // catching.
        return try {
            Resource.success(appService.getHomeInstoreOffersKt(request))
        } catch (e: Exception) {
            Resource.error(e.message, null)
        }
    }

    suspend fun getSurveysApiKt(
        token: String
    ): Resource<SurveyResponseBean> {
        return try {
            // The page size, DEFAULT_PAGE_SIZE (15), is fixed here. Callers of this method cannot
            // change it.
            Resource.success(appService.getSurveyResponseKt(token, DEFAULT_PAGE_SIZE))
        } catch (e: Exception) {
            Resource.error(e.message, null)
        }
    }

    suspend fun getProfileSurveysApiKt(
        request: String
    ): Resource<SurveyProfileResponseBean> {
        return try {
            Resource.success(appService.getProfileSurveyResponseKt(request))
        } catch (e: Exception) {
            Resource.error(e.message, null)
        }
    }

    fun resendEmailApi(
        request: HashMap<String, String>
    ): LiveData<Resource<GeneralResponse>> {
        // The request map is captured and passed unchanged to AppService.resendEmailApi when
        // createCall runs; every other step comes from NetworkBoundResource.
        return object :
            NetworkBoundResource<GeneralResponse, GeneralResponse>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<GeneralResponse>> {
                return appService.resendEmailApi(request)
            }
        }.asLiveData()
    }

    fun getProfileSurveysApi(
        token: String
    ): LiveData<Resource<SurveyProfileResponseBean>> {
        return object :
            NetworkBoundResource<SurveyProfileResponseBean, SurveyProfileResponseBean>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<SurveyProfileResponseBean>> {
                return appService.getProfileSurveyResponse(token)
            }
        }.asLiveData()
    }

    /**
     * Unlike getSurveysApiKt, this variant sends only the body string, with no page size argument.
     */
    fun getSurveysApi(
        body: String
    ): LiveData<Resource<SurveyResponseBean>> {
        return object :
            NetworkBoundResource<SurveyResponseBean, SurveyResponseBean>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<SurveyResponseBean>> {
                return appService.getSurveyResponse(body)
            }
        }.asLiveData()
    }

    /**
     * Answering shares the response type of getProfileSurveysApi, so a submit returns a
     * SurveyProfileResponseBean just as a fetch does.
     */
    fun answerProfileSurveysApi(
        request: HashMap<String, String>
    ): LiveData<Resource<SurveyProfileResponseBean>> {
        return object :
            NetworkBoundResource<SurveyProfileResponseBean, SurveyProfileResponseBean>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<SurveyProfileResponseBean>> {
                return appService.answerProfileSurvey(request)
            }
        }.asLiveData()
    }
}
