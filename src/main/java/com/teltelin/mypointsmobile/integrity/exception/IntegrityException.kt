package com.teltelin.mypointsmobile.integrity.exception

import com.teltelin.mypointsmobile.R

/**
 * Wrapper exception for integrity check failures.
 */
open class IntegrityException(cause: Throwable) : Exception(cause) {

    // String resource describing the failure, or null when none applies.
    val messageResId: Int?
        get() = when (this) {
            is NotAuthorizedIntegrityException -> R.string.challenge_failed
            is AttestationFailedIntegrityException -> R.string.challenge_failed
            is OutdatedPlayServicesIntegrityException -> R.string.play_services_outdated
            is OutdatedPlayStoreIntegrityException -> R.string.play_store_outdated
            is TooManyRequestsIntegrityException -> R.string.quotaExceeded
            is NotAuthorizedAccountIntegrityException -> R.string.account_not_authorized
            else -> null
        }
}
