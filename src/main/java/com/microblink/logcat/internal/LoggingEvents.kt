package com.microblink.logcat.internal

import androidx.annotation.Keep
import com.microblink.logcat.LogEvent
import unnamed.i72
import unnamed.j5
import unnamed.o72
import unnamed.p72
import unnamed.tz3

@Keep
internal class LoggingEvents(minPriority: i72 = i72.DEBUG): LogEvent() {

  companion object {
    const val TAG = "LoggingEvents"
  }


  init {
    // Install the logger only once, so a second instance keeps the first minimum priority.
    if (!p72.a_4.c()) {
      p72.a_4.b(j5(minPriority))
    }
  }

  override fun debug(message: () -> String) {
    debug(TAG, message)
  }

  override fun exception(throwable: () -> Throwable) {
    // Exceptions are logged at DEBUG priority; the throwable lambda runs only if that priority is
    // loggable.
    val priority = i72.DEBUG
    val logger = p72.a_4.a()
    if (logger.a(priority)) {
      logger.b(priority, o72.a(this), tz3.a(throwable()))
    }
  }

  override fun debug(tag: String, message: () -> String) {
    val priority = i72.DEBUG
    val logger = p72.a_4.a()
    // The message lambda is evaluated only after the priority check passes.
    if (logger.a(priority)) {
      logger.b(priority, tag, message())
    }
  }

}
