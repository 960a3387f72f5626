/*
 * Adapts a lambda into a LiveData Observer, passing each emitted value straight to it.
 */
package com.calvoza.carsuri.ui.my.manage

import androidx.lifecycle.Observer

internal class LambdaLiveDataObserver<T>(
    private val function: (T) -> Unit
) : Observer<T> {
    override fun onChanged(value: T) = function.invoke(value)
}
