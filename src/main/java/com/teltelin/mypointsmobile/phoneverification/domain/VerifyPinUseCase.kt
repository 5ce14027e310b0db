/*
 * Checks a PIN through the repository and maps its reply to a Result: status 200 gives
 * success(true), and anything else, including a null status, gives a failure carrying the reply
 * message.
 */
package com.teltelin.mypointsmobile.phoneverification.domain

import com.teltelin.mypointsmobile.phoneverification.data.PhoneVerificationRepository
import javax.inject.Inject

class VerifyPinUseCase @Inject constructor(
    private val phoneVerificationRepository: PhoneVerificationRepository
) {
    operator suspend fun invoke(pin: String): Result<Boolean>
    {
        val phonePinVerifyResponse = phoneVerificationRepository.verifySmsPinCode(pin)
        return if(phonePinVerifyResponse.status == 200)
        {
            Result.success(true)
        }else {
            Result.failure(Throwable(phonePinVerifyResponse.message))
        }
    }
}
