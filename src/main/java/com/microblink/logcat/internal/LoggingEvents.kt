/*
 * Sends events to Android logcat at DEBUG priority, and the untagged debug call forwards to the
 * tagged one with TAG.
 */
package com.microblink.logcat.internal

import androidx.annotation.Keep
import com.microblink.logcat.LogEvent
import logcat.AndroidLogcatLogger
import logcat.LogPriority
import logcat.LogcatLogger
import logcat.asLog
import logcat.logcat

@Keep
internal class LoggingEvents(minPriority: LogPriority = LogPriority.DEBUG): LogEvent() {

  companion object {
    const val TAG = "LoggingEvents"
  }


  /**
   * The logger is installed once per process, so a later minPriority does not replace the first.
   */
  init {
    if (!LogcatLogger.isInstalled) {
      LogcatLogger.install(AndroidLogcatLogger(minPriority))
    }
  }

  override fun debug(message: () -> String) {
    debug(TAG, message)
  }

  override fun exception(throwable: () -> Throwable) {
    // The throwable is logged at DEBUG as stack-trace text, and it is built only if logging runs.
    logcat(LogPriority.DEBUG) { throwable().asLog() }
  }

  override fun debug(tag: String, message: () -> String) {
    logcat(tag, LogPriority.DEBUG, message)
  }

}
