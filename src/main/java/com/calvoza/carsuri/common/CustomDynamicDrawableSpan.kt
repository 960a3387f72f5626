/*
 * Supplies DynamicDrawableSpan with a freshly loaded drawable, whose bounds the span uses to size
 * and draw the image.
 */
package com.calvoza.carsuri.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Draws the drawable resource inline at its intrinsic size, aligned to the text baseline.
 */
class CustomDynamicDrawableSpan(
    private val context: Context,
    @DrawableRes private val drawableRes: Int
) : DynamicDrawableSpan() {
    /**
     * The !! throws when the resource yields no drawable; without setBounds the bounds would be
     * empty and the image would take no space.
     */
    override fun getDrawable(): Drawable =
        ContextCompat.getDrawable(context, drawableRes)!!.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }
}
