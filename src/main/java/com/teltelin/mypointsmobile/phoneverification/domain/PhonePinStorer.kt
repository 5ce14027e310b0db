/*
 * Runs doOnEveryLoop once per repeatDurationMs, waiting before the first run, until the scope's
 * job is cancelled.
 */
package com.teltelin.mypointsmobile.phoneverification.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.repeatEvery(repeatDurationMs:Long , doOnEveryLoop: ()-> Unit) {
    delay(repeatDurationMs)
    while (isActive) {
        doOnEveryLoop()
        delay(repeatDurationMs)
    }
}
