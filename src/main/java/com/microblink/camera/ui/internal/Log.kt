/*
 * Helpers that give LogcatManager's event logger a message, built lazily as a debug entry.
 */
package com.microblink.camera.ui.internal

import com.microblink.logcat.LogcatManager

internal fun log(message: String) =
  LogcatManager.event().debug { message }

internal fun error(message: String) =
  LogcatManager.event().debug { message }
