/*
 * Draws text twice to give it an outline: first as a stroke in a color read from the
 * OutLineTextView styleable, then filled in the view's own text colors on top.
 */
package com.calvoza.carsuri.ui.custom.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.torlafen.carpro2.R

class OutLineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): AppCompatTextView(context, attrs, defStyleAttr) {

    private val strokeWidthVal: Float
    private val strokeColor: Int
    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.OutLineTextView)
        // index 1: stroke width, index 0: stroke color
        strokeWidthVal = ta.getFloat(1, 1f)
        strokeColor = ta.getColor(0, ContextCompat.getColor(context, R.color.primary_black))
    }

    /**
     * textColors is saved first because setTextColor replaces it for the stroke pass. Restoring it
     * before the second super.onDraw makes the fill use the original colors.
     */
    override fun onDraw(canvas: Canvas) {
        val textColor = textColors
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidthVal
        setTextColor(strokeColor)
        super.onDraw(canvas)

        paint.style = Paint.Style.FILL
        setTextColor(textColor)
        super.onDraw(canvas)
    }
}
