/*
 * Wraps a cause; messageResId gives challenge_failed, the same as attestation failures.
 */
package com.teltelin.mypointsmobile.integrity.exception

class NotAuthorizedIntegrityException(underlying: Throwable) : IntegrityException(underlying)
