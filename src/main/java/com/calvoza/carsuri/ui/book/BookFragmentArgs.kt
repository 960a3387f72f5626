/*
 * Reads the book screen's argument out of a navigation Bundle.
 */
package com.calvoza.carsuri.ui.book

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Argument of nav_book's start screen, written by NavMainDirections.actionToCarBookFragment under
 * "isWrite": true opens the write screen at once.
 */
data class BookFragmentArgs(
    val isWrite: Boolean = false
) : NavArgs {
    companion object {
        /**
         * A missing key reads as false, which matches the default.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookFragmentArgs = BookFragmentArgs(bundle.getBoolean("isWrite", false))
    }
}
