/*
 * Loads one offer's details through the repository and republishes its fields as LiveData for a
 * screen to observe. loadOfferDetails starts a coroutine that calls loadDetails. loadDetails
 * fetches the offer with the stored token and sets the two verification flags from preferences and
 * the offer's own flags. It then posts the image, text, amount and things-to-know values, builds a
 * redirect URL and fires the impression URL when one is present. The field-injected members must
 * be set before any loading runs, because both the token and the flags read preferenceManager.
 */
package com.teltelin.mypointsmobile.viewModel.discover

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teltelin.mypointsmobile.api.AppService
import com.teltelin.mypointsmobile.api.DynamicURLsImplementation
import com.teltelin.mypointsmobile.application.MyPointsApplication
import com.teltelin.mypointsmobile.config.URLConstants
import com.teltelin.mypointsmobile.preferences.MySharedPreference
import com.teltelin.mypointsmobile.repository.discover.DiscoverOffersRepository
import com.teltelin.mypointsmobile.utils.MySettings
import com.teltelin.mypointsmobile.views.login.LoginActivity
import kotlinx.coroutines.launch
import unnamed.LogImpressionUseCase
import unnamed.LogHelper
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import javax.inject.Inject

class DiscoverOfferDetailsViewModel @Inject constructor(
    private val discoverOffersRepository: DiscoverOffersRepository, internal val logImpressionUseCase: LogImpressionUseCase
) : ViewModel() {
    @Inject
    lateinit var apiService: AppService
    @Inject
    lateinit var mySettings: MySettings
    @Inject
    lateinit var preferenceManager: MySharedPreference

    private val _imageURL = MutableLiveData<String>()
    val imageURL: LiveData<String> = _imageURL

    private val _offerUrlLiveData = MutableLiveData<String>()
    val offerUrlLiveData: LiveData<String> = _offerUrlLiveData

    /**
     * Mirrors the last URL posted to offerUrlLiveData and stays empty until a response with
     * offerDetails arrives.
     */
    var offerUrl = ""
        private set

    private val _thingsToKnowList = MutableLiveData<List<String>>()
    val thingsToKnowList: LiveData<List<String>> = _thingsToKnowList

    private val _thingsToKnowListSize = MutableLiveData<Int>()
    val thingsToKnowListSize: LiveData<Int> = _thingsToKnowListSize

    private val _header = MutableLiveData<String>()
    val header: LiveData<String> = _header

    private val _copy = MutableLiveData<String>()
    val copy: LiveData<String> = _copy

    private val _disclaimer = MutableLiveData<String>()
    val disclaimer: LiveData<String> = _disclaimer

    private val _amount = MutableLiveData<Int>()
    val amount: LiveData<Int> = _amount


    /**
     * Both flags change only when the response carries offerDetails; otherwise they keep their
     * previous values, false at first.
     */
    var requiresVerification = false
        private set
    var requiresReverification = false
        private set

    // Trigger impression URL call
    private fun callImpressionUrl(impressionUrl: String)
    {
        // Runs in its own coroutine, so loadDetails returns without waiting for the impression
        // call.
        viewModelScope.launch {
            LogHelper.tag("ImpressionTracking").debug("Impression URL called: %s", impressionUrl)
            logImpressionUseCase(impressionUrl)
        }
    }

    /**
     * Appends the token to the given buffer. With a null or empty token it clears preferences,
     * starts login and returns the buffer unchanged, so the caller's request still goes out with
     * an empty token.
     */
    private fun getAddToken(addToken: StringBuffer = StringBuffer()): StringBuffer {
        if (token.isNullOrEmpty())
        {
            // No stored token: clear preferences and send the user back to login
            preferenceManager.deleteAllSharedPreferences()
            val i = Intent(MyPointsApplication.getmActivity(), LoginActivity::class.java)
            // CLEAR_TASK together with NEW_TASK empties the existing back stack, leaving login as
            // the only screen.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            MyPointsApplication.getmActivity().startActivity(i)
            MyPointsApplication.getmActivity().finish()
        } else {
            addToken.append(token)
        }
        return addToken
    }

    private val token: String?
        get() = preferenceManager.getStringValue("_TOKEN")


    val cdnRoot: String
        get() {
            val cdnRoot: String =
                URLConstants.BASE_CDN_ROOT + URLConstants.CDN_ROOT_SUFFIX
            return if (!URLConstants.BASE_CDN_ROOT.contains("http")) "https:$cdnRoot" else cdnRoot
        }

    fun loadOfferDetails(placementId: Long, funnelId: String? = null) {
        viewModelScope.launch {
            loadDetails(placementId, funnelId)
        }
    }

    /**
     * Posts nothing when data or offerDetails is null.
     */
    suspend fun loadDetails(placementId: Long, funnelId: String?) {
        val response =
            discoverOffersRepository.getOfferDetailsApi(getAddToken().toString(), placementId, funnelId)
        response.data?.offerDetails?.let { offerDetailsBean ->
            requiresVerification = !preferenceManager.getBooleanValue("OTP_VERIFIED") && !offerDetailsBean.skipOtpVerification && offerDetailsBean.requireVerification
            requiresReverification =
                (preferenceManager.getBooleanValue("OTP_VERIFIED") && preferenceManager.getBooleanValue(
                    "REQUIRE_REVERIFICATION"
                ) && offerDetailsBean.requireVerification && !offerDetailsBean.skipOtpVerification)
            // Any image path containing "http" is used as is; anything else is prefixed with
            // cdnRoot.
            offerDetailsBean.imageUrl?.let {
                val imagePath =
                    if (it.contains("http")) it else (cdnRoot + it)
                _imageURL.postValue(
                    imagePath
                )
            }
            _header.postValue(offerDetailsBean.header)
            _copy.postValue(offerDetailsBean.copy)
            _disclaimer.postValue(offerDetailsBean.disclaimer)
            _amount.postValue(offerDetailsBean.payoutAmount)
            _thingsToKnowList.postValue(offerDetailsBean.thingsToKnow)
            // A null thingsToKnow list posts a size of 0.
            _thingsToKnowListSize.postValue(offerDetailsBean.thingsToKnow?.toList()?.size ?: 0)
            // Absolute links are kept, and relative ones get a leading slash, so "offers/5"
            // becomes "/offers/5" before the router origin is added below.
            var finalUrl = if (offerDetailsBean.link.startsWith("http://") || offerDetailsBean.link.startsWith("https://")) {
                offerDetailsBean.link
            } else {
                if (offerDetailsBean.link.startsWith("/")) {
                    offerDetailsBean.link
                } else {
                    "/${offerDetailsBean.link}"
                }
            }

            // Relative links are resolved against the router origin before encoding
            finalUrl = URLConstants.RE_DIRECT_BROWSER_URL + token + "&url=" + URLEncoder.encode(
                if (finalUrl.startsWith("http://") || finalUrl.startsWith("https://")) finalUrl else DynamicURLsImplementation.BASE_ROUTER_ORIGIN + finalUrl,
                StandardCharsets.UTF_8.toString()
            ) + "&appid=35&appversion=24"
            // postValue delivers to observers later on the main thread, so offerUrl may be read
            // before observers see the new value.
            _offerUrlLiveData.postValue(finalUrl)
            offerUrl = finalUrl

            // The impression script is passed to the use case as a URL to request.
            offerDetailsBean.impressionScript?.let {
                callImpressionUrl(it)
            }
        }
    }
}
