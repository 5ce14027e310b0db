/*
 * Wraps a cause; IntegrityException.messageResId maps it to play_services_outdated.
 */
package com.teltelin.mypointsmobile.integrity.exception

class OutdatedPlayServicesIntegrityException(underlying: Throwable) : IntegrityException(underlying)
