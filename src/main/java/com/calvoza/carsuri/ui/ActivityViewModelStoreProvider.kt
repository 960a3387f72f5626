/*
 * Wraps an activity so its ViewModelStore can be passed around and fetched later as a plain
 * function.
 */
package com.calvoza.carsuri.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
