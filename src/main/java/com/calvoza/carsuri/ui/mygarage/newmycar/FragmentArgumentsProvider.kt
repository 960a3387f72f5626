/*
 * Supplies the fragment's arguments on demand and throws IllegalStateException when they are null.
 */
package com.calvoza.carsuri.ui.mygarage.newmycar

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
