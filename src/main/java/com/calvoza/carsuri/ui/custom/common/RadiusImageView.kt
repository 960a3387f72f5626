/*
 * Clips the image to a rounded rectangle covering the whole view, using a radius given in dp that
 * is converted to pixels on each draw.
 */
package com.calvoza.carsuri.ui.custom.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.calvoza.carsuri.utill.Util

class RadiusImageView @JvmOverloads constructor(context : Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    var radius = 0f

    override fun onDraw(canvas: Canvas) {
        val radiusPx = Util.convertDpToPixel(radius, context)
        val path = Path()
        path.addRoundRect(RectF(0f, 0f, this.width.toFloat(), this.height.toFloat()), radiusPx, radiusPx, Path.Direction.CW)
        // The clip is set before super.onDraw so the drawable is cut. A radius of 0 gives square
        // corners.
        canvas.clipPath(path)

        super.onDraw(canvas)
    }
}
