package com.microblink.logcat

import androidx.annotation.Keep

@Keep
open class LogEvent {

  companion object {
    @Keep
    @JvmField
    val NONE = object: LogEvent() { }
  }

  /**
   * Logging function for raw debug messages, intended for message logging used while debugging.
   *
   * If logs are disabled, messages are not evaluated.
   *
   * **For internal use only.**
   *
   * @param message function defining debug message
   *
   */
  open fun debug(message: () -> String) {}

  /**
   * Logging function for error messages, intended for logging unexpected events in API flows.
   *
   * If logs are disabled, messages are not evaluated.
   *
   * **For internal use only.**
   *
   * @param throwable function defining error throwable to log
   *
   */
  open fun exception(throwable: () -> Throwable) {}

  /**
   * Logging function for raw debug messages, intended for message logging used while debugging.
   *
   * If logs are disabled, messages are not evaluated.
   *
   * **For internal use only.**
   *
   * @param tag tag for debug message
   * @param message function defining debug message
   *
   */
  open fun debug(tag: String, message: () -> String) {}

}
