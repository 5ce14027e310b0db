/*
 * Reads the native log state at app startup, installs a matching LogcatManagerFactory, and returns
 * the current LogEvent.
 */
package com.microblink.logcat.internal

import android.content.Context
import androidx.annotation.Keep
import com.microblink.logcat.LogEvent
import com.microblink.logcat.LogcatManager
import androidx.startup.Initializer

@Keep
class LoggingInitializer: Initializer<LogEvent> {

  override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

  override fun create(context: Context): LogEvent {
    // On failure the manager stays uninitialized, so event() falls back to the disabled default.
    runCatching {
      val state = LogSdk.sdk.state()
      LogcatManager.initialize(
        LogcatManagerFactory(state)
      )
    }
    return LogcatManager.event()
  }

}
