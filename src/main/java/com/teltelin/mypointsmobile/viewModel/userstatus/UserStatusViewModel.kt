/*
 * Builds query strings for the user-status and perk-code endpoints and hands them to
 * UserStatusRepository, which returns LiveData. Both request builders read the token from the
 * injected mySettings, so it must be set before either one is called. loadUserStatus pushes each
 * emitted Resource into the exposed userStatus LiveData. getUserStatusData and redeemPerkPoints
 * instead return the repository's LiveData directly.
 */
package com.teltelin.mypointsmobile.viewModel.userstatus

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.teltelin.mypointsmobile.config.Configuration
import com.teltelin.mypointsmobile.pojo.PointCodeResponse
import com.teltelin.mypointsmobile.pojo.UserStatusResonspe
import com.teltelin.mypointsmobile.preferences.MySharedPreference
import com.teltelin.mypointsmobile.repository.userstatus.UserStatusRepository
import com.teltelin.mypointsmobile.utils.MySettings
import com.teltelin.mypointsmobile.vo.Resource

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.launch

@Singleton
class UserStatusViewModel @Inject constructor(private val repository: UserStatusRepository) :
    ViewModel() {

    @JvmField
    @Inject
    var mySettings: MySettings? = null

    @JvmField
    @Inject
    var mySharedPreference: MySharedPreference? = null

    /**
     * Only loadUserStatus writes here, via postValue, so the write can happen off the main thread.
     */
    private val _userStatus = MutableLiveData<Resource<UserStatusResonspe>>()
    val userStatus: LiveData<Resource<UserStatusResonspe>>
        get() = _userStatus

    fun getUserStatusData(): LiveData<Resource<UserStatusResonspe>> {
        // The !! throws if mySettings was not injected; loadUserStatus tolerates a null instead.
        val urlText = StringBuffer().append("token=").append(mySettings!!.token)
        return repository.getUserStatusApi(urlText.toString())
    }

    fun loadUserStatus() {
        viewModelScope.launch {
            val urlText = StringBuffer()
            urlText.append("token=")
            // If mySettings is null, the query still goes out as the bare "token=" prefix.
            mySettings?.let {
                urlText.append(it.token)
            }

            // asFlow turns the repository LiveData into a Flow collected in viewModelScope, so
            // collection stops when the ViewModel is cleared.
            repository.getUserStatusApi(urlText.toString()).asFlow().collect {
                _userStatus.postValue(it)
            }
        }
    }

    fun redeemPerkPoints(codeText: String): LiveData<Resource<PointCodeResponse>> {
        val code = try {
            URLEncoder.encode(codeText, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            Log.w(TAG, "redeemPerkPoints: ", e)
            // Fallback encode uses the platform default charset.
            URLEncoder.encode(codeText)
        }

        val urlText =
            StringBuffer()
                .append("token=").append(mySettings!!.token)
                .append("&pcode=").append(code)
                .append("&sig=")

        // The signature hashes the raw, unencoded code plus the key, trimmed. For input "AB 1",
        // pcode becomes "AB+1" while the hash still covers "AB 1" followed by the key.
        val text = codeText.plus(Configuration.SECRET_KEY);
        urlText.append(MySettings.MD5String(text.trim()));
        return repository.redeemPerkPoints(urlText.toString())
    }

    companion object {
        private val TAG = UserStatusViewModel::class.java.simpleName
    }
}
