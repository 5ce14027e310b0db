/*
 * Only exactly "enabled" yields EnabledState; every other string, in any case, disables.
 */
@file:JvmName("LogStates")

package com.microblink.logcat.internal

internal fun String.toLogState(): LogState = when (this) {
  "enabled" -> LogState.EnabledState
  else -> LogState.DisabledState
}
