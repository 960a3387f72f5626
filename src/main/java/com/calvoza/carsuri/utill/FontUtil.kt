/*
 * Loads bundled font resources as typefaces, either returned in normal style or applied as a span
 * over a range of text.
 */
package com.calvoza.carsuri.utill

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned

import androidx.core.content.res.ResourcesCompat

import com.torlafen.carpro2.R

object FontUtil {

    fun setMedium(context: Context):Typeface{
        // If getFont returns null, Typeface.create falls back to the default family in normal
        // style; the three setters below work the same way.
        var fontFamily = Typeface.create(ResourcesCompat.getFont(context, R.font.font_medium), Typeface.NORMAL)
        return  fontFamily
    }

    fun setRegular(context: Context):Typeface{
        var fontFamily = Typeface.create(ResourcesCompat.getFont(context, R.font.font_regular), Typeface.NORMAL)
        return  fontFamily
    }

    fun setBold(context: Context):Typeface{
        var fontFamily = Typeface.create(ResourcesCompat.getFont(context, R.font.font_bold), Typeface.NORMAL)
        return  fontFamily
    }

    fun  setBlack(context: Context):Typeface{
        var fontFamily = Typeface.create(ResourcesCompat.getFont(context, R.font.font_black), Typeface.NORMAL)
        return  fontFamily
    }

    fun setFont(context: Context, resIdFont: Int, span: Spannable, startIndex: Int, endIndex: Int){
        val font = ResourcesCompat.getFont(context, resIdFont)
        if(font != null){
            val customSpan = CustomTypefaceSpan("", font)
            // The span covers startIndex up to but not including endIndex, and the exclusive flags
            // keep text typed at either edge out of it; a null font leaves the text untouched.
            span.setSpan(customSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

} //class
