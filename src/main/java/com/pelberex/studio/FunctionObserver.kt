/*
 * Wraps a one-argument function as a LiveData Observer that forwards each value to it. Equality
 * and hashing follow the wrapped function, so two wrappers of the same function match each other
 * in equality-based lookups.
 */
package com.pelberex.studio

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to a LiveData Observer.
 */
class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: Any?) { function.invoke(value) }
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) function == other.getFunctionDelegate() else false
    override fun hashCode(): Int = function.hashCode()
}
