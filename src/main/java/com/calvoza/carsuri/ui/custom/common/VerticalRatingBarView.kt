/*
 * Draws a vertical bar whose height is a percentage of a background view's height. The layout is
 * inflated detached and added in init, and setVerticalRating resizes the progress view once the
 * root has been laid out.
 */
package com.calvoza.carsuri.ui.custom.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.databinding.ViewVerticalRatingBarBinding
import timber.log.Timber
import kotlin.math.roundToInt

class VerticalRatingBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private val binding = ViewVerticalRatingBarBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }

    fun setVerticalRating(rating: Int) {
        // Posted so that heights are read after layout. Before the first layout pass
        // viewBackground.height is 0, and every bar would be 0 tall.
        binding.root.post {
            with(binding.viewProgress) {
                val layoutParams = this.layoutParams as LayoutParams
                // Integer math that is not clamped: a 200px background at rating 35 gives
                // 200*35/100 = 70px.
                var newHeight = (binding.viewBackground.height)*rating/100

                // A non-zero bar shorter than the background width is drawn at a fixed 8dp height
                if(newHeight != 0 && binding.viewBackground.width > newHeight) {
                    newHeight = Util.convertDpToPixel(8.0f, this@VerticalRatingBarView.context).roundToInt()
                }

                layoutParams.height = newHeight
                this.layoutParams = layoutParams

                Timber.e(">>>>>>> viewBackground height : ${binding.viewBackground.height},viewBackground width : ${binding.viewBackground.width}, viewProgress : ${layoutParams.height}")
            }
        }
    }
}
