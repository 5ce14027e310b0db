/*
 * Holds one shared coroutine scope, created when the object first loads.
 */
package com.microblink.core.internal

import androidx.annotation.Keep
import kotlinx.coroutines.CoroutineScope
import unnamed.ScopeFactory

@Keep
internal object Scopes {
    val applicationScope: CoroutineScope = ScopeFactory.create()
}
