/*
 * Wraps a lambda as a LiveData Observer and forwards each emitted value to it. equals and hashCode
 * compare the wrapped function, so two wrappers around the same lambda count as the same observer.
 */
package com.teltelin.mypointsmobile.views.receiptscanning.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ReviewErrorObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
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
