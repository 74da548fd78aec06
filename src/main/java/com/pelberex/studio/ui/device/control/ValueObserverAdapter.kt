/*
 * Exposes a one-argument function as a LiveData Observer and invokes it with each new value.
 */
package com.pelberex.studio.ui.device.control

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ValueObserverAdapter(private val function: Function1<*, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Observers compare equal by their wrapped function, so removing one adapter also matches
     * another that wraps the same function.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        (function as Function1<Any?, Unit>).invoke(value)
    }
}
