/*
 * Draws a span's text over a filled band whose bottom sits on the font's descent line and whose
 * top is backgroundHeight pixels above it. getSize tells layout how wide the span is, and draw
 * then paints the band before the text.
 */
package com.calvoza.carsuri.common.extension

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import kotlin.math.roundToInt

class CustomBackgroundSpan(
    private val context: Context,
    private val textColor: Int,
    private val backgroundColor: Int,
    private val backgroundHeight: Float,
) : ReplacementSpan() {
    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // y is the baseline, so with a descent of 5 and a backgroundHeight of 20 the band runs
        // from 15 above the baseline to 5 below it.
        val rect = RectF(
            x,
            y.toFloat() + paint.fontMetrics.descent - backgroundHeight,
            x + measureText(paint, text, start, end),
            y.toFloat() + paint.fontMetrics.descent
        )
        // The shared paint's color is switched for the band and then set to textColor, and the
        // text is drawn last so it stays on top of the band.
        paint.color = backgroundColor
        canvas.drawRect(rect, paint)

        paint.color = textColor

        canvas.drawText(
            text,
            start,
            end,
            x,
            y.toFloat(),
            paint
        )
    }

    /**
     * The width is the measured text width rounded to whole pixels, and fm is not changed here.
     */
    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int = paint.measureText(text, start, end).roundToInt()
    private fun measureText(paint: Paint, text: CharSequence, start: Int, end: Int): Float =
        paint.measureText(text, start, end)
}
