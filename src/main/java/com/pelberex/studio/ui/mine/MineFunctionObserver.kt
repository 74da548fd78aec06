/*
 * Wraps a single-argument lambda as a LiveData Observer, so each emitted value reaches the lambda
 * unchanged.
 */
package com.pelberex.studio.ui.mine

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class MineFunctionObserver(private val function: Function1<Any?, Unit?>) :
    Observer<Any?>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers are equal when their function delegates are equal, so a new wrapper around the
     * same lambda matches the registered one.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*>
                && other is FunctionAdapter
                && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
