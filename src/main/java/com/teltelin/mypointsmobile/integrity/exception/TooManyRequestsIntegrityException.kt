/*
 * Wraps a cause; IntegrityException.messageResId maps it to quotaExceeded.
 */
package com.teltelin.mypointsmobile.integrity.exception

class TooManyRequestsIntegrityException(underlying: Throwable) : IntegrityException(underlying)
