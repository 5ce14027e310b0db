/*
 * Implements a cold countdown Flow that emits the remaining time about once per interval and
 * always ends by emitting zero. Each collection fixes a deadline on the realtime clock and calls
 * tick repeatedly. Tick subtracts the time the collector spent in emit, then waits until the next
 * interval boundary. Remaining time is then read back from the deadline.
 */
package com.microblink

import android.os.SystemClock
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class FlowCountdownTimer(
    private val total: Duration,
    private val interval: Duration
) : Flow<Duration> {

    private fun elapsed(): Duration {
        return SystemClock.elapsedRealtimeNanos().nanoseconds
    }

    private suspend fun measure(block: suspend () -> Unit): Duration {
        val start = elapsed()

        block()

        return elapsed() - start
    }

    private fun Duration.rem(other: Duration): Duration {
        // Gives the part of the emission time past whole intervals; a 250 ms emit with a 100 ms
        // interval gives 50 ms.
        return (inWholeNanoseconds % other.inWholeNanoseconds).toDuration(DurationUnit.NANOSECONDS)
    }

    private suspend fun FlowCollector<Duration>.tick(left: Duration) {
        val emissionDuration = measure {
            emit(left)
        }
        val leftAfterEmission = left - emissionDuration

        // Under one interval left, wait out the rest but never a negative time; otherwise realign,
        // e.g. a 30 ms emit with a 100 ms interval waits 70 ms.
        val nextEmissionDelay =
            if (leftAfterEmission < interval) leftAfterEmission.coerceAtLeast(Duration.ZERO)
            else interval - emissionDuration.rem(interval)

        delay(nextEmissionDelay.toDelayMillis())
    }

    override suspend fun collect(collector: FlowCollector<Duration>) {
        // The deadline is set once, so drift in ticks never adds up.
        val endOfTime = SystemClock.elapsedRealtime().milliseconds + total

        var remaining = total

        while (remaining > Duration.ZERO) {
            collector.tick(remaining)

            val nextRemaining = endOfTime - SystemClock.elapsedRealtime().milliseconds

            remaining = nextRemaining
        }

        // When total is zero or negative the loop is skipped and only zero is emitted.
        collector.emit(Duration.ZERO)
    }

    /**
     * Convert the delay Duration to Long milliseconds.
     */
    internal fun Duration.toDelayMillis(): Long {
        // A positive delay under 1 ms is rounded up to 1 ms, not cut to 0.
        if (this > Duration.ZERO) {
            return inWholeMilliseconds.coerceAtLeast(minimumValue = 1)
        }
        return 0
    }
}
