package com.pelberex.studio.ui.user

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every change to [function]; two such observers are equal when they wrap the same function.
 */
class LiveDataCallbackObserver(private val function: Function1<*, *>) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Observers wrapping the same function compare equal even across different adapter classes.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    /**
     * The unchecked invoke relies on the caller giving a function that accepts the emitted value
     * type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        (function as Function1<Any?, *>).invoke(t)
    }
}
