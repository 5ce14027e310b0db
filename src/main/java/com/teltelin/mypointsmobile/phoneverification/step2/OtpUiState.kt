/*
 * Defines the two one-off events OtpViewModel sends to its fragment.
 */
package com.teltelin.mypointsmobile.phoneverification.step2

sealed class OtpUiState {

    data object ResetPinUi : OtpUiState()

    data object UserVerified : OtpUiState()
}
