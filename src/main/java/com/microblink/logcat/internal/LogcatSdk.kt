/*
 * Constructing this loads the native library, and state() then turns the native string into a
 * LogState.
 */
package com.microblink.logcat.internal

import androidx.annotation.Keep
import com.microblink.logcat.LogEvent

@Keep
internal class LogcatSdk internal constructor(
  private val events: LogEvent = LogEvent.NONE,
): Sdk() {

  init {
    NativeLibraryLoader.loadNativeLibrary()
  }

  /**
   * Any throwable, including a failed native call, is passed to events, and state() then returns
   * DisabledState.
   */
  override fun state(): LogState = runCatching { logState().toLogState() }
    .onFailure { throwable ->
      events.exception { throwable }
    }
    .getOrDefault(LogState.DisabledState)

  //region JNI
  private external fun logState(): String
  //endregion

}
