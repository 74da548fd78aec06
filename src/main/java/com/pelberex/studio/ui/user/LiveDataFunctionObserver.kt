package com.pelberex.studio.ui.user

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every change to [function]; two such observers are equal when they wrap the same function.
 */
class LiveDataFunctionObserver(private val function: Function1<*, *>) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality compares only the wrapped function. Another adapter type wrapping the same function
     * is also equal, so repeated observe calls with one function are treated as duplicates.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    /**
     * The cast is unchecked, so a function expecting a narrower type fails at call time with a
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        (function as Function1<Any?, *>).invoke(t)
    }
}
