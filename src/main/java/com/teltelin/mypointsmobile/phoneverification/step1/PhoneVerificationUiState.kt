package com.teltelin.mypointsmobile.phoneverification.step1

/** What the phone-number screen shows: the stored number, the mode and the last error. */
data class PhoneVerificationUiState(
    val phoneNumber: String,
    val isVerificationRequired: Boolean,
    val isErrorDialogVisible: Boolean,
    val message: String
)
