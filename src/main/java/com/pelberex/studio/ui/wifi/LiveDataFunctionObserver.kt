/*
 * Wraps a lambda as a LiveData Observer that forwards each value to it.
 */
package com.pelberex.studio.ui.wifi

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataFunctionObserver<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate() = function

    /**
     * Two wrappers around the same lambda compare equal, and hashCode matches that, so an
     * equality-based observer lookup finds either one.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(t: T) = function(t)
}
