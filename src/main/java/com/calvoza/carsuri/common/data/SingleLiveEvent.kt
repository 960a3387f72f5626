/*
 * Acts as a LiveData that hands each set value out once: setValue raises a pending flag, and the
 * wrapping observer clears it atomically before delivering.
 */
package com.calvoza.carsuri.common.data

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val mPending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // With several observers, only the first to clear the flag receives the value.
        if (hasActiveObservers()) {
            Timber.w("Multiple observers registered but only one will be notified of changes.")
        }

        // Deliver each set value at most once
        super.observe(owner, Observer<T> { value ->
            if (mPending.compareAndSet(true, false)) observer.onChanged(value)
        })
    }

    override fun setValue(t: T?) {
        // The flag must be set before super.setValue, which dispatches to active observers.
        mPending.set(true)
        super.setValue(t)
    }
}
