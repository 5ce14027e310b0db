/*
 * Feeds screens survey, profile-survey and in-store offer data, and sends profile answers and
 * email-resend requests through AnswerRepository. The session token and user id come from
 * MySharedPreference, which is field-injected, so it must be set before any method runs. The load
 * methods fetch on an IO coroutine and post into private MutableLiveData, which screens observe as
 * read-only LiveData. The other calls return the repository's LiveData directly. Signed calls add
 * an MD5 sig built from Configuration.SECRET_KEY, the stored user id and sometimes the question
 * id.
 */
package com.teltelin.mypointsmobile.viewModel.answer

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.teltelin.mypointsmobile.application.MyPointsApplication
import com.teltelin.mypointsmobile.config.Configuration
import com.teltelin.mypointsmobile.pojo.ProfileSurveyRequest
import com.teltelin.mypointsmobile.pojo.SurveyProfileResponseBean
import com.teltelin.mypointsmobile.pojo.SurveyResponseBean
import com.teltelin.mypointsmobile.pojo.SurveyResponseBean.SurveysEntity
import com.teltelin.mypointsmobile.pojo.common.GeneralResponse
import com.teltelin.mypointsmobile.preferences.MySharedPreference
import com.teltelin.mypointsmobile.repository.answer.AnswerRepository
import com.teltelin.mypointsmobile.utils.EncryptionUtils
import com.teltelin.mypointsmobile.views.login.LoginActivity
import com.teltelin.mypointsmobile.vo.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnswerViewModel @Inject constructor(private val answerRepository: AnswerRepository) : ViewModel() {
    @Inject
    lateinit var preferenceManager: MySharedPreference

    //region properties
    private val _survey = MutableLiveData<Resource<SurveyResponseBean>>()
    val survey: LiveData<Resource<SurveyResponseBean>> = _survey

    private val _profileSurvey = MutableLiveData<Resource<SurveyProfileResponseBean>>()
    val profileSurvey: LiveData<Resource<SurveyProfileResponseBean>> = _profileSurvey

    private val _offers = MutableLiveData<Resource<List<SurveysEntity>>>()
    val offers: LiveData<Resource<List<SurveysEntity>>> get() = _offers

    //endregion

    /**
     * Appends the token to [request]; without a token, clears the preferences and opens the login screen
     * @return a StringBuffer with the token
     */
    private fun getAddToken(request: StringBuffer): StringBuffer {
        // getToken() is read twice. When the token is null or empty, the preferences are wiped,
        // login opens on a cleared task, and the buffer comes back unchanged, so callers pass an
        // empty string on.
        getToken().apply {
            if (isNullOrEmpty()) {
                preferenceManager.deleteAllSharedPreferences()
                val intent = Intent(MyPointsApplication.getmActivity(), LoginActivity::class.java)
                // CLEAR_TASK takes effect only with NEW_TASK, which the next line adds. Together
                // they drop the existing back stack.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                MyPointsApplication.getmActivity().startActivity(intent)
                MyPointsApplication.getmActivity().finish()

            } else request.append(getToken())
        }
        return request
    }

    private fun getToken() = preferenceManager.getStringValue("_TOKEN")

    fun answerProfileSurveyData(profileSurveyRequest: ProfileSurveyRequest): LiveData<Resource<SurveyProfileResponseBean>> {
        val param = HashMap<String, String>()
        // Unlike the load methods, an empty token is sent as it is here, with no redirect to
        // login.
        param["token"] = getToken()
        param["questionid"] = profileSurveyRequest.questionid
        param["answers"] = profileSurveyRequest.answers
        // The sig is the MD5 of the secret, the stored user id and the question id joined with no
        // separator. For id 42 and question "7", the hashed text is the secret followed by "427".
        param["sig"] = EncryptionUtils.getHashMd5FromString("${Configuration.SECRET_KEY}${preferenceManager.getIntValue("Id")}${profileSurveyRequest.questionid}")

        return answerRepository.answerProfileSurveysApi(param)
    }

    fun getProfileSurveyData(): LiveData<Resource<SurveyProfileResponseBean>> =
        answerRepository.getProfileSurveysApi(token = getToken())

    fun loadOffers() {
        CoroutineScope(Dispatchers.IO).launch {
            val response = answerRepository.getInstoreOffersKt(getAddToken(StringBuffer()).toString())

            val status = response.status
            var data: List<SurveysEntity>? = null
            // Only receipt-eligible offers are kept. Each is reshaped into a SurveysEntity with
            // line4 as points, line2 as note and line1 as display name. A missing body or list
            // leaves data null.
            response.data?.also {
                data = it.data?.filter { item -> item.isAnyReceiptEligible }?.map { dataBean ->
                    SurveysEntity().apply {
                        survey_id = dataBean.offerID
                        points = dataBean.line4
                        isAnyReceiptEligible = true
                        note = dataBean.line2
                        survey_display_name = dataBean.line1
                        isProfiler = false
                        survey_link = dataBean.detailUrl
                    }
                }

            }

            // postValue is used because this runs on an IO thread. Status and message pass through
            // from the repository unchanged.
            _offers.postValue(Resource(status, data, response.message))
        }
    }

    fun loadProfileSurveyData() {
        CoroutineScope(Dispatchers.IO).launch {
            _profileSurvey.postValue(answerRepository.getProfileSurveysApiKt(getAddToken(StringBuffer()).toString()))
        }
    }

    fun loadSurveyData() {
        CoroutineScope(Dispatchers.IO).launch {
            _survey.postValue(answerRepository.getSurveysApiKt(getAddToken(StringBuffer()).toString()))
        }
    }

    fun resendEmail(): LiveData<Resource<GeneralResponse>> {
        val param = HashMap<String, String>()
        param["token"] = getToken()

        // This sig puts the user id before the secret and has no question id, unlike
        // answerProfileSurveyData.
        param["sig"] = EncryptionUtils.getHashMd5FromString("${preferenceManager.getIntValue("Id")}${Configuration.SECRET_KEY}")
        return answerRepository.resendEmailApi(param)
    }
}
