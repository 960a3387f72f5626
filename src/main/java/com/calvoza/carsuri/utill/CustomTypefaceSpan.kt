/*
 * Text span that sets an actual Typeface object on both the drawing and the measuring paint, so
 * measured widths match the drawn text.
 */
package com.calvoza.carsuri.utill

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * Draws its range in the given typeface (one of the app's fonts), which a plain TypefaceSpan
 * can only name by family.
 */
class CustomTypefaceSpan(family: String, private val typeface: Typeface) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint)
    }

    private fun applyTypeface(paint: Paint) {
        // Keeps a bold or italic style the old typeface had but the new one lacks
        val oldStyle = paint.typeface?.style ?: 0
        // Keeps the style bits the old typeface had and the new one lacks. An old BOLD with a
        // NORMAL new typeface gives BOLD, so bold is faked; if the new one is bold too, nothing is
        // faked.
        val fake = oldStyle and typeface.style.inv()
        if (fake and Typeface.BOLD != 0) paint.isFakeBoldText = true
        if (fake and Typeface.ITALIC != 0) paint.textSkewX = -0.25f
        paint.typeface = typeface
    }
}
