/*
 * These are the two logging states, and toString gives their upper-case names, DISABLED and
 * ENABLED.
 */
package com.microblink.logcat.internal

internal sealed class LogState {
  data object DisabledState: LogState() {
    override fun toString(): String = "DISABLED"
  }
  data object EnabledState: LogState() {
    override fun toString(): String = "ENABLED"
  }
}
