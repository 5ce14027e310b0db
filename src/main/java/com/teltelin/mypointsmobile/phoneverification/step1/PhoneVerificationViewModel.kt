/*
 * Holds the phone verification screen's state, read once from shared preferences, and sends the
 * PIN request for a number. sendPin reduces an entered number to digits with a plus, or falls back
 * to the stored number, then calls the injected use case. On failure it writes the error text into
 * the state that the fragment observes.
 */
package com.teltelin.mypointsmobile.phoneverification.step1

import androidx.lifecycle.ViewModel
import com.teltelin.mypointsmobile.phoneverification.domain.SendPinRequestUseCase
import com.teltelin.mypointsmobile.preferences.MySharedPreference
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PhoneVerificationViewModel @Inject constructor(mySharedPreference: MySharedPreference) :
    ViewModel() {

    @Inject
    lateinit var sendPinRequestUseCase: SendPinRequestUseCase

    /**
     * isVerificationRequired is true only when REQUIRE_REVERIFICATION and OTP_VERIFIED are both
     * stored as true, and each defaults to false when missing.
     */
    private val uiState = MutableStateFlow(
        PhoneVerificationUiState(
            phoneNumber = mySharedPreference.getStringValue("PHONE_NUMBER_LAST_FOUR"),
            isVerificationRequired = mySharedPreference.getBooleanValue("REQUIRE_REVERIFICATION", false) &&
                    mySharedPreference.getBooleanValue("OTP_VERIFIED", false),
            isErrorDialogVisible = true,
            message = ""
        )
    )
    val stateFlow = uiState.asStateFlow()

    /**
     * Keeps only the digits and adds a leading plus, so "+1(555) 123-4567" gives "+15551234567".
     */
    fun toE164Digits(fullPhone: String): String = buildString {
        fullPhone.forEach { if (it.isDigit()) append(it) }
    }.let { "+$it" }

    suspend fun sendPin(fullPhone: String): Result<Boolean> {
        // Falls back to the stored number when no number was entered
        val numberToVerify =
            if (fullPhone.isNotEmpty()) toE164Digits(fullPhone) else uiState.value
                .phoneNumber

        val result = sendPinRequestUseCase(numberToVerify)

        // Only a failure changes the state, and a success leaves any earlier message in place; the
        // result is returned unchanged.
        result.exceptionOrNull()?.let { e ->
            uiState.update { it.copy(message = e.message ?: "") }
        }

        return result
    }
}
