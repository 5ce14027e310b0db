package com.microblink.internal.merchant.utils

import com.microblink.logcat.LogcatManager

/**
 * Logs a debug message to the event logcat.
 *
 * @param message The message to log.
 */
internal fun log(message: String): Unit = LogcatManager.event().debug { message }
