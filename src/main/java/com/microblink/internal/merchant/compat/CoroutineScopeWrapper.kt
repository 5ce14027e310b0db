package com.microblink.internal.merchant.compat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Delegates every CoroutineScope member to the given scope, which defaults to one on
 * Dispatchers.Default.
 */
class CoroutineScopeWrapper(
    coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default)
) : CoroutineScope by coroutineScope {
    /**
     * Leaves the wrapped scope running, so coroutines launched through this wrapper keep going
     * after the call.
     */
    fun cancelScope() {
        // No-op: the wrapped scope is not cancelled here.
    }
}
