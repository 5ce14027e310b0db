/*
 * Wraps a cause; IntegrityException.messageResId has no match, so it returns null.
 */
package com.teltelin.mypointsmobile.integrity.exception

class InternalIntegrityException(underlying: Throwable) : IntegrityException(underlying)
