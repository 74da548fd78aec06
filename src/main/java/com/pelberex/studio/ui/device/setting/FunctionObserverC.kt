/*
 * A LiveData Observer that forwards each value to the given lambda. Two such wrappers holding the
 * same function are equal and share a hash code.
 */
package com.pelberex.studio.ui.device.setting

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverC<T> constructor(private val function: (t: T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(t: T) {
        function(t)
    }

    override fun getFunctionDelegate() = function
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
