/*
 * Picks the LogEvent from state: DisabledState gives the no-op NONE, and EnabledState gives one
 * shared LoggingEvents.
 */
package com.microblink.logcat.internal

import androidx.annotation.Keep
import com.microblink.logcat.LogEvent
import com.microblink.logcat.LogcatManager
import logcat.LogPriority

@Keep
internal class LogcatManagerFactory(
  private val state: LogState = LogState.DisabledState,
  private val minPriority: LogPriority = LogPriority.DEBUG,
): LogcatManager.Factory {

  /**
   * Built lazily, so LoggingEvents installs its logger only when an enabled event is first
   * requested.
   */
  private val logging: LogEvent by lazy {
    LoggingEvents(minPriority)
  }

  override fun event(): LogEvent = when (state) {
    LogState.DisabledState -> LogEvent.NONE
    LogState.EnabledState -> logging
  }

}
