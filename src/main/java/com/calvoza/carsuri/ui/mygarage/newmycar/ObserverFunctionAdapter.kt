/*
 * Adapts a plain function into a LiveData Observer that passes each change on to it.
 */
package com.calvoza.carsuri.ui.mygarage.newmycar

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observers wrapping the same function are treated as equal
private class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    /**
     * Equality and hash come only from the wrapped function, so two adapters around the same
     * function instance compare equal and hash alike.
     */
    override fun equals(other: Any?) = when {
        other !is Observer<*> -> false
        other !is FunctionAdapter -> false
        else -> getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
