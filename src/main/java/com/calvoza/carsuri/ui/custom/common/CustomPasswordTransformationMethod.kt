/*
 * Makes a password field display a dot for every character, while the field keeps the real text.
 */
package com.calvoza.carsuri.ui.custom.common

import android.text.method.PasswordTransformationMethod
import android.view.View

/**
 * Hides a password with a dot for each character, and shows no character even for the moment
 * it is typed.
 */
class CustomPasswordTransformationMethod : PasswordTransformationMethod() {

    /**
     * Returning this wrapper instead of the parent's result means the last typed character is
     * never briefly shown. The view argument is not used.
     */
    override fun getTransformation(source: CharSequence, view: View): CharSequence = DotCharSequence(source)

    private class DotCharSequence(private val source: CharSequence) : CharSequence {
        override val length: Int get() = source.length
        // Every index gives the same dot, so no character of source is read; only its length
        // matters.
        override fun get(index: Int): Char = '•'
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
            DotCharSequence(source.subSequence(startIndex, endIndex))
        override fun toString(): String = "•".repeat(length)
    }
}
