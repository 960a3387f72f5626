/*
 * Draws a half-transparent dark overlay over the image, with a rounded see-through window outlined
 * in white that serves as a camera framing guide. Each onDraw works out the window's size from the
 * current view width and mode. It then paints the overlay into an offscreen bitmap, clears the
 * window out of it, strokes the border and copies the bitmap onto the view. The public size
 * getters read values that onDraw writes, so they stay zero until the view has drawn once.
 */
package com.calvoza.carsuri.ui.custom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.R
import kotlin.math.roundToInt

open class CameraGuideView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /**
     * Guide size and bottom edge in pixels, rewritten on every onDraw and exposed rounded through
     * the getters below.
     */
    private var _widthGuideView: Float = 0f
    private var _heightGuideView: Float = 0f
    private var _coordinateBottom: Float = 0f
    /**
     * Any value other than "landscape" gives the portrait layout, and setting it triggers a
     * redraw.
     */
    var mode: String = "landscape"
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Evaluated once at construction, while mode still holds its initial value.
     */
    val marginLeft: Float =
        if (mode == "landscape") Util.convertDpToPixel(30f, context) else 0f
    val marginRight: Float =
        if (mode == "landscape") Util.convertDpToPixel(30f, context) else 0f
    val coordinateTop: Float
        get() = Util.convertDpToPixel(156f, context)
    val coordinateBottom: Int
        get() = _coordinateBottom.roundToInt()
    val widthGuideView: Int
        get() = _widthGuideView.roundToInt()
    val heightGuideView: Int
        get() = _heightGuideView.roundToInt()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        Log.d("TAG", "guide view: ${this.width} x ${this.height}")

        _widthGuideView = if (mode == "landscape")
            (this.width - marginLeft - marginRight)
        else
            (this.width / 2).toFloat()

        // The width-to-height ratio is 1.58 either way. For example, a 1080 px wide view with 90
        // px margins gives a landscape window 900 px wide and about 570 px tall, while portrait
        // gives one 540 px wide and about 853 px tall.
        _heightGuideView = (if (mode == "landscape")
            (this._widthGuideView / 1.58)
        else
            (this._widthGuideView * 1.58)).toFloat()

        _coordinateBottom = coordinateTop + _heightGuideView

        // The overlay and the window are drawn into a full-size offscreen bitmap so that CLEAR
        // erases only overlay pixels, not the image already drawn by super.onDraw.
        val bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
        val canvas2 = Canvas(bitmap)
        val paint = createCanvasPaint()
        canvas2.drawPaint(createCanvasPaint())

        // CLEAR wipes the overlay pixels under the rounded rect, leaving that window transparent
        // in the bitmap.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

        // Rect for transparent color area
        val x = if (mode == "landscape") marginLeft else (this.width / 4).toFloat()
        // In portrait the window runs from a quarter to three quarters of the width, which matches
        // the width/2 guide width.
        val w =
            if (mode == "landscape")
                (this.width - marginRight)
            else
                (this.width - this.width / 4).toFloat()
        canvas2.drawRoundRect(
            RectF(
                x,
                coordinateTop,
                w,
                _coordinateBottom
            ), Util.convertDpToPixel(4f, context), Util.convertDpToPixel(4f, context), paint
        )

        // Rect for white border
        canvas2.drawRoundRect(
            RectF(
                x,
                coordinateTop,
                w,
                _coordinateBottom
            ), Util.convertDpToPixel(4f, context), Util.convertDpToPixel(4f, context), createGuidePaint()
        )
        canvas.drawBitmap(bitmap, 0f, 0f, createGuidePaint())
    }

    private fun createCanvasPaint(): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.opacity50_primary_black)
        style = Paint.Style.FILL
    }

    private fun createGuidePaint(): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = Util.convertDpToPixel(4f, context)
        style = Paint.Style.STROKE
    }
}
