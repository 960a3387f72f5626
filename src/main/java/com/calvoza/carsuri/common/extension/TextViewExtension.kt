/*
 * Adds styling spans to a Spannable over a character range, resolving colour and dimension
 * resource ids through the Context first. Each span uses SPAN_EXCLUSIVE_EXCLUSIVE, so text later
 * inserted exactly at either boundary stays unstyled.
 */
package com.calvoza.carsuri.common.extension

import android.content.Context
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import com.calvoza.carsuri.utill.Util

/**
 * startIndex is inclusive and endIndex exclusive; on "Hello", 0 to 3 colours "Hel".
 */
fun Spannable.setColorSpan(
    context: Context,
    @ColorRes resIdColor: Int,
    startIndex: Int,
    endIndex: Int
) {
    this.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, resIdColor)),
        startIndex,
        endIndex,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

/**
 * getDimensionPixelSize turns the dimen resource into whole pixels, so AbsoluteSizeSpan gets a
 * pixel size rather than dp.
 */
fun Spannable.setSizeSpan(
    context: Context,
    @DimenRes resIdSize: Int,
    startIndex: Int,
    endIndex: Int
) {
    this.setSpan(
        AbsoluteSizeSpan(context.resources.getDimensionPixelSize(resIdSize)),
        startIndex,
        endIndex,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

/**
 * Both colour arguments are resource ids, resolved to colour ints before CustomBackgroundSpan is
 * built.
 */
fun Spannable.backgroundColor(
    context: Context,
    @ColorRes textColor: Int,
    @ColorRes resIdColor: Int,
    startIndex: Int,
    endIndex: Int,
    backgroundHeight: Int
) {
    this.setSpan(
        CustomBackgroundSpan(
            context,
            ContextCompat.getColor(context, textColor),
            ContextCompat.getColor(context, resIdColor),
            Util.convertDpToPixel(backgroundHeight, context)
        ),
        startIndex,
        endIndex,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}
