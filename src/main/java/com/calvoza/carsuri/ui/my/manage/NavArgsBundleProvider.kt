/*
 * Supplies a fragment's arguments Bundle on each call, throwing IllegalStateException when the
 * fragment has none.
 */
package com.calvoza.carsuri.ui.my.manage

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleProvider(private val thisNavArgs: Fragment) : () -> Bundle {
    override operator fun invoke() = thisNavArgs.arguments ?: throw IllegalStateException(
            "Fragment ${thisNavArgs} has null arguments"
    )
}
