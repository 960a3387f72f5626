/*
 * Shows one product row with an image, a bracketed brand, a name and a price, and can later change
 * the shown price for a doubled quantity. The init block sets styling once: a strike-through
 * original price and an image radius of 8. init(...) fills in the content and update(...)
 * recalculates the price and label. Both methods keep the original-price and percent views hidden.
 */
package com.calvoza.carsuri.ui.custom.common

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvoza.carsuri.common.extension.displayImage
import com.calvoza.carsuri.common.extension.setPrice
import com.calvoza.carsuri.common.extension.setVisibility
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ViewProductBuyBinding

/**
 * 기본 구매 상품
 */
class BuyProductView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated without attaching and added in the init block, so all child views are reached
     * through this binding.
     */
    private val binding: ViewProductBuyBinding =
        ViewProductBuyBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)

        /*원가*/
        binding.tvOrigin.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

        /*이미지*/
        binding.ivImg.radius = 8f
    }

    /**
     * This is separate from the init block and must be called to fill in content. An empty
     * brandName hides both the brand text and its spacer.
     */
    fun init(pathImg: String, brandName: String, productName: String, originPrice: Int, discountPrice: Int) {
        binding.apply {

            root.displayImage(ivImg, R.drawable.icon_img_error_36, pathImg)

            tvBrand.text = "[$brandName]"
            tvBrand.setVisibility(brandName.isNotEmpty())
            space1.setVisibility(brandName.isNotEmpty())
            tvProductName.text = productName
            tvOrigin.visibility = View.GONE
            tvPercent.visibility = View.GONE
            tvDiscount.text = discountPrice.setPrice()
        }
    }

    fun update(isTwice: Boolean, discountPrice: Int) {
        binding.apply {
            tvOrigin.visibility = View.GONE
            tvPercent.visibility = View.GONE

            // Doubles the given price when isTwice is true; for example, 15000 becomes 30000
            // before setPrice formats it. The price shown is computed fresh from discountPrice on
            // each call, so repeated calls don't compound.
            tvDiscount.text = (if (isTwice) discountPrice * 2 else discountPrice).setPrice()

            // The count label appears only in the doubled case; otherwise its text is cleared and
            // the label is hidden.
            tvLabel.text = if (isTwice) root.context.getString(R.string.count_2) else ""
            tvLabel.setVisibility(isTwice)
        }
    }
}
