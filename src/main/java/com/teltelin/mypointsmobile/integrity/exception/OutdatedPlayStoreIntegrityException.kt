/*
 * Wraps a cause; IntegrityException.messageResId maps it to play_store_outdated.
 */
package com.teltelin.mypointsmobile.integrity.exception

class OutdatedPlayStoreIntegrityException(underlying: Throwable) : IntegrityException(underlying)
