/*
 * Wraps a lambda as a LiveData Observer that passes each new value straight to it. Its identity is
 * taken from the lambda, so wrappers around one lambda are equal and hash alike.
 */
package com.pelberex.studio.ui.device.control.page

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    //<editor-fold desc="function">
    override fun getFunctionDelegate(): Function<*> {
        return function as Function<*>
    }

    override fun equals(other: Any?): Boolean {
        // Equal only to another Observer that is also a FunctionAdapter and exposes the same
        // delegate function.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
//</editor-fold>

    override fun onChanged(value: Any?) {
        return function.invoke(value)
    }

}
