package com.teltelin.mypointsmobile.integrity.gate

import com.teltelin.mypointsmobile.integrity.exception.IntegrityException

/** The gate's answer: go on with this token (empty when none is sent), or stop with the error. */
sealed class AppCheckResult {
    data class Success(val token: String) : AppCheckResult()
    data class Failure(val error: IntegrityException) : AppCheckResult()
}
