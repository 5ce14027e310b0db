/*
 * Turns a flow-based countdown into millisecond callbacks: start collects it in the scope, sending
 * zero to onFinished and other remaining durations to onTick, and cancel ends that scope.
 */
package com.microblink

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Times are in milliseconds, and the default scope uses Dispatchers.Default, so callbacks run off
 * the main thread.
 */
class BlinkCountdownTimer @JvmOverloads constructor(
    total: Long,
    interval: Long,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default),
) {

    private val coroutineTimer = FlowCountdownTimer(
        total.toDuration(DurationUnit.MILLISECONDS),
        interval.toDuration(DurationUnit.MILLISECONDS)
    )

    fun cancel() {
        // Cancels the whole scope, even one passed in by the caller, after which start launches
        // nothing.
        this.coroutineScope.cancel()
    }

    fun start(onTick: (Long) -> Unit, onFinished: () -> Unit) {
        this.coroutineScope.launch {
            this@BlinkCountdownTimer.coroutineTimer.collect {
                // A zero remaining duration marks the end of the countdown
                if (it == Duration.ZERO) {
                    onFinished()
                } else {
                    onTick(it.inWholeMilliseconds)
                }
            }
        }
    }
}
