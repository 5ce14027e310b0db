/*
 * Reports foreground or background from a lifecycle owner, by default the whole process. get reads
 * the state once, and stream emits it on every lifecycle event until collection stops. Only
 * RESUMED counts as Foreground, so STARTED still reports Background.
 */
package com.microblink.core.internal

import androidx.annotation.Keep
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.microblink.core.DeviceState
import com.microblink.core.DeviceStateManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

@Keep
internal class DeviceStateManagerFactory(
    private val lifecycleOwner: LifecycleOwner = ProcessLifecycleOwner.get(),
) : DeviceStateManager.Factory {

    override fun get(): DeviceState = if (lifecycleOwner.lifecycle.currentState.isAtLeast(
            Lifecycle.State.RESUMED
        )
    ) DeviceState.Foreground else DeviceState.Background

    override fun stream(): Flow<DeviceState> =
        callbackFlow {
            // Sends the owner's state, not the event; addObserver replays events up to the current
            // state, so collectors get it at once.
            val observer = LifecycleEventObserver { owner, _ -> trySend(owner.lifecycle.currentState) }
            lifecycleOwner.lifecycle.addObserver(observer)
            awaitClose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }.flowOn(Dispatchers.Main.immediate).map {
            if (it.isAtLeast(Lifecycle.State.RESUMED))
                DeviceState.Foreground else DeviceState.Background
        }
}
