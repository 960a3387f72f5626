package com.calvoza.carsuri.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * LiveData의 값 변화를 감지하기 위한 어댑터
 *
 * @property [function] 값이 변경되었을 때 실행될 함수
 */
internal class LifecycleObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    // 같은 함수를 감싼 어댑터끼리는 같은 옵저버로 취급
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Kept consistent with equals by hashing the wrapped function.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: T) = function(value)
}
