/*
 * Wraps a cause; IntegrityException.messageResId maps it to account_not_authorized.
 */
package com.teltelin.mypointsmobile.integrity.exception

class NotAuthorizedAccountIntegrityException(underlying: Throwable) : IntegrityException(underlying)
