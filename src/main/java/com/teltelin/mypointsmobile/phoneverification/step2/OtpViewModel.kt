/*
 * Runs the OTP step: it holds an OtpState in a StateFlow, sends and verifies PINs through use
 * cases, and sends one-off OtpUiState events. A resend cooldown is stored per phone in
 * PhoneOnCooldownStorer and counted down by a coroutine that updates cooldownSeconds, then resets
 * the state when the coroutine ends. updatePhone must be called before sendPin, because it sets
 * the lateinit mobileArgs.
 */
package com.teltelin.mypointsmobile.phoneverification.step2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teltelin.mypointsmobile.phoneverification.domain.PhoneOnCooldownStorer
import com.teltelin.mypointsmobile.phoneverification.domain.SendPinRequestUseCase
import com.teltelin.mypointsmobile.phoneverification.domain.VerifyPinUseCase
import com.teltelin.mypointsmobile.phoneverification.domain.repeatEvery
import com.teltelin.mypointsmobile.phoneverification.step2.OtpUiState.ResetPinUi
import com.teltelin.mypointsmobile.phoneverification.step2.OtpUiState.UserVerified
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.OtpState

class OtpViewModel @Inject
constructor(
        private val sendPinRequestUseCase: SendPinRequestUseCase,
        private val verifyPinUseCase: VerifyPinUseCase,
        private val phonePinStorer: PhoneOnCooldownStorer,
) : ViewModel() {

    // Read once. updateRemainingCooldown subtracts elapsed whole seconds from it.
    private val coolDownDuration = phonePinStorer.coolDownDuration
    private val events = MutableSharedFlow<OtpUiState>()
    private val state =
            MutableStateFlow(
                    OtpState(
                            phone = "",
                            cooldownSeconds = 0L,
                    ),
            )
    // startCooldownTimer returns early while this is true; onCooldownFinished sets it to false.
    private var timerRunning = false
    private lateinit var mobileArgs: String

    init {
        // Resume the cooldown timer from a previously stored send time
        val previousSend = phonePinStorer.getPhoneCooldown(state.value.phone)

        if (previousSend != 0L) {
            startCooldownTimer(previousSend)
        }
    }

    val eventsFlow: SharedFlow<OtpUiState>
        get() = events

    val stateFlow: StateFlow<OtpState>
        get() = state

    /* Runs when the cooldown job completes */
    private fun onCooldownFinished(error: Throwable?) {
        state.update {
            it.copy(
                    cooldownActive = false,
                    cooldownSeconds = coolDownDuration,
                    timerRunning = true,
            )
        }
        timerRunning = false
    }

    fun startCooldownTimer(timeSent: Long = Date().time) {
        if (timerRunning) return
        viewModelScope
                .launch {
                    state.update { it.copy(cooldownActive = true) }
                    // Cancels the launched coroutine once one second or less remains, which ends
                    // the job and triggers onCooldownFinished.
                    val tickCooldown = {
                        updateRemainingCooldown(timeSent, Date().time).let {
                            if (it <= TimeUnit.SECONDS.toSeconds(1L)) {
                                coroutineContext.cancel()
                            }
                        }
                    }
                    repeatEvery(1000L, tickCooldown)
                }
                .invokeOnCompletion { onCooldownFinished(it) }
    }

    /* Update the remaining cooldown seconds in the state */
    fun updateRemainingCooldown(timeSent: Long, currentTime: Long): Long {
        // Integer division drops partial seconds. For example, with a duration of 60 and a send
        // 5,500 ms ago, the result is 60 - 5 = 55.
        val remaining = coolDownDuration - ((currentTime - timeSent) / 1000)
        state.update { it.copy(cooldownSeconds = remaining) }
        return remaining
    }

    fun formatPhone(phone: String): String {
        // A four-character input such as "1234" becomes "(***) *** - 1234"; any other length is
        // left as it is.
        return if (phone.length == 4) "(***) *** - $phone" else phone
    }

    /* Send or resend pin - Update UI states with the sending progress */
    fun sendPin() {
        // Set before launching so the progress bar shows at once.
        state.update { it.copy(isSending = true) }
        viewModelScope.launch {
            sendPinRequestUseCase(mobileArgs)
                    .onFailure { error -> state.update { it.copy(isSending = false) } }
                    .onSuccess {
                        state.update { it.copy(timerRunning = true, pinComplete = false, isSending = false) }
                        events.emit(ResetPinUi.INSTANCE)
                        // The cooldown is stored under the formatted phone, the same key
                        // updatePhone looks up, so a later screen resumes the countdown.
                        phonePinStorer.addPhone(state.value.phone, Date().time)
                        startCooldownTimer()
                    }
        }
    }

    // Clear the entered PIN and the error flag
    fun clearPin() {
        state.update { it.copy(pin = "", hasError = false) }
    }

    // Update phone when User's Mobile Number is passed as an argument
    fun updatePhone(phone: String) {
        this.mobileArgs = phone
        state.update { it.copy(phone = formatPhone(phone)) }
        // A nonzero stored send time restarts the countdown from that time instead of from now.
        phonePinStorer.getPhoneCooldown(state.value.phone).let { if (it != 0L) startCooldownTimer(it) }
    }

    fun updatePin(pin: String) {
        // pinComplete is true only when the length equals pinLength (4 by default), and any edit
        // clears hasError.
        state.update { oldState ->
            val pinComplete = pin.length == oldState.pinLength
            oldState.copy(
                    pin = pin,
                    pinComplete = pinComplete,
                    hasError = false,
            )
        }
    }

    /* Verify Pin - Update UI states with progress dialog and error messages */
    fun verifyPin(pin: String) {
        // emit the progress bar
        state.update { it.copy(pinComplete = false, isSending = true) }
        viewModelScope.launch {
            verifyPinUseCase(pin)
                    .onFailure { e ->
                        val errorMessage = e.message.orEmpty()
                        // Cooldown flag
                        var timerFinished = false

                        // reset timer to resend pin
                        state.update {
                            // pinComplete is set to true so a tap on the PIN field clears it;
                            // hasError and errorMessage drive the red colours and the error label.
                            it.copy(
                                    timerRunning = timerFinished,
                                    pinComplete = true,
                                    isSending = false,
                                    errorMessage = errorMessage,
                                    hasError = true,
                            )
                        }
                    }
                    .onSuccess { events.emit(UserVerified.INSTANCE) }
        }
    }
}
