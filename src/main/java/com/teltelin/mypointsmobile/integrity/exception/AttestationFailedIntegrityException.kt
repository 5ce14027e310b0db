/*
 * Wraps a cause; IntegrityException.messageResId maps it to challenge_failed.
 */
package com.teltelin.mypointsmobile.integrity.exception

class AttestationFailedIntegrityException(underlying: Throwable) : IntegrityException(underlying)
