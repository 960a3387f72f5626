/*
 * A display-only five-star score bar that uses the small rating bar style unless another style is
 * given.
 */
package com.calvoza.carsuri.ui.custom.common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * The review score stars.
 */
class SvgRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.ratingBarStyleSmall
) : AppCompatRatingBar(context, attrs, defStyleAttr) {

    /**
     * A step of 0.1 lets a score of 4.3 fill four stars and part of the fifth.
     * setIsIndicator(true) makes touches ignored.
     */
    init {
        numStars = 5
        stepSize = 0.1f
        setIsIndicator(true)
    }
}
