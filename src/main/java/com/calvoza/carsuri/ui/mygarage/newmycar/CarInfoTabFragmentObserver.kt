/*
 * Adapts a Kotlin function to an androidx Observer: each changed value goes to the wrapped
 * function unchanged, and the function also serves as the observer's identity.
 */
package com.calvoza.carsuri.ui.mygarage.newmycar

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class CarInfoTabFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(o: Any?) {
        function.invoke(o)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // observers wrapping the same function are equal
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Hashes the wrapped function so equal observers get equal hashes, which keeps duplicates
     * consistent in hash-based collections.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
