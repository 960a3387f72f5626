/*
 * Exposes the activity's default ViewModel factory as a no-argument function, read from the
 * activity on each call.
 */
package com.calvoza.carsuri.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 액티비티의 기본 ViewModel 팩토리를 제공
 */
class ActivityViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
