/*
 * Adapts a lambda to LiveData's Observer by passing every emitted value to it. Equality and
 * hashing use the wrapped function, so wrappers around one lambda are treated as equal observers.
 */
package com.teltelin.mypointsmobile.views.receiptscanning.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ReviewObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
    override fun onChanged(it: Any?) {
        function(it)
    }
}
