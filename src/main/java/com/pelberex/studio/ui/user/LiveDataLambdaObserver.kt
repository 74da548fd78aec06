package com.pelberex.studio.ui.user

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every change to [function]; two such observers are equal when they wrap the same function.
 */
class LiveDataLambdaObserver(private val function: Function1<*, *>) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashCode depend only on the wrapped function, so wrappers of one function
     * collapse to a single observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    /**
     * A function whose parameter type differs from the emitted value throws a ClassCastException
     * here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        (function as Function1<Any?, *>).invoke(t)
    }
}
