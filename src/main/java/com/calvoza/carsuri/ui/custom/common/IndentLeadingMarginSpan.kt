/*
 * Gives every line after the first of a paragraph a fixed left margin, so text that starts with a
 * mark hangs under the text after it.
 */
package com.calvoza.carsuri.ui.custom.common

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

/**
 * Hanging indent for notice texts that start with a mark ("· ", "※ "): the first line starts
 * at the edge and the wrapped lines line up under the text after the mark.
 */
class IndentLeadingMarginSpan(
    private val restIndentPx: Int = (8 * Resources.getSystem().displayMetrics.density).toInt()
) : LeadingMarginSpan {

    /**
     * For example, at a system density of 2.0 the default margin is 16 px, and it applies to every
     * line but the first. The density comes from Resources.getSystem(), not from the app's
     * context.
     */
    override fun getLeadingMargin(first: Boolean): Int = if (first) 0 else restIndentPx

    /**
     * Draws nothing, because the span only reserves the margin space.
     */
    override fun drawLeadingMargin(
        canvas: Canvas, paint: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout
    ) {
    }
}
