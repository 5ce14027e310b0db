/*
 * Calls AppService for phone verification, passing the token stored under "_TOKEN" with each
 * request. Verifying a PIN does not catch, so exceptions from that call reach the caller.
 */
package com.teltelin.mypointsmobile.phoneverification.data

import com.teltelin.mypointsmobile.api.AppService
import com.teltelin.mypointsmobile.preferences.MySharedPreference
import javax.inject.Inject
import unnamed.LogHelper

class PhoneVerificationRepository @Inject constructor(
    private val appService: AppService,
    val sharedPreference : MySharedPreference
) {

    suspend fun sendSmsRequestForVerification(phone : String): PhonePinResponse
    {
        return try
        {
            appService.sendPhonePinVerification(
                token = sharedPreference.getStringValue("_TOKEN"),
                phoneNumber = phone)
        }catch (exception : Exception)
        {
            LogHelper.e("Error of APM-66 for Phone Verification: ${exception.message}")
            // Any exception becomes a status 500 reply, which SendPinRequestUseCase, expecting
            // 200, turns into a failure carrying this message.
            PhonePinResponse(500, "There was a problem sending your verification code")
        }
    }

    suspend fun verifySmsPinCode(pin : String): PhonePinVerifyResponse
    {
        return appService.verifyPinSentFromPhone(
            token = sharedPreference.getStringValue("_TOKEN"),
            pin)
    }

}
