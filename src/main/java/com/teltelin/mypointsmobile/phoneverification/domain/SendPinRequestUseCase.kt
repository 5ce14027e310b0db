/*
 * Asks the repository to send a verification PIN to a phone and maps its reply to a Result: status
 * 200 gives success(true), and any other status gives a failure whose Throwable carries the reply
 * message.
 */
package com.teltelin.mypointsmobile.phoneverification.domain

import com.teltelin.mypointsmobile.phoneverification.data.PhoneVerificationRepository
import javax.inject.Inject

class SendPinRequestUseCase @Inject constructor(
    private val phoneVerificationRepository: PhoneVerificationRepository
) {
    suspend operator fun invoke(phone: String): Result<Boolean>
    {
        val phonePinResponse = phoneVerificationRepository.sendSmsRequestForVerification(phone)
        return if(phonePinResponse.status == 200)
        {
            Result.success(true)
        }else {
            Result.failure(Throwable(phonePinResponse.message))
        }
    }
}
