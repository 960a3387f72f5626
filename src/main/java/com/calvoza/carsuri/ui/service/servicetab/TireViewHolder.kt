/*
 * Binds one TireStandardDto into the shared product card layout. The tire product's thumbnail and
 * name fill the card, along with the original and discounted prices and a fixed percent label. The
 * detail, original-price and percent views are hidden, so only the title, image and discounted
 * price show. A tap on the card root returns the same item through the callback.
 */
package com.calvoza.carsuri.ui.service.servicetab

import android.view.ViewGroup
import com.calvoza.carsuri.common.data.TireStandardDto
import com.calvoza.carsuri.common.extension.displayImage
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setPrice
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.ui.base.BaseViewHolder
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ViewProductBinding

class TireViewHolder(
    layoutResId : Int,
    parent: ViewGroup,
    private val onItemClickListener: (TireStandardDto) -> Unit,
) : BaseViewHolder<ViewProductBinding>(layoutResId, parent){
    /**
     * Casts item to TireStandardDto; any other type, including null, throws ClassCastException.
     */
    override fun initialize(item: Any?) {
        val context = binding.root.context
        (item as TireStandardDto).run {
            //TODO : 상세 이동이 필요한 경우 필요.
            with(binding) {
                //이미지
                binding.root.displayImage(binding.ivImg, R.drawable.icon_img_error_36, tireProduct?.thumbImgUrl.toString()
                )
                //상품명
                tvTitle.text = tireProduct?.name
                //detail 이동
                tvDetail.setVisibility(false)
                //기존 가격, 할인율
                tvOriginPrice.setVisibility(false)
                tvPercent.setVisibility(false)
                // These texts are set on views already hidden above, so they do not show.
                tvOriginPrice.text = price?.setPrice()
                // A null discountPrice yields null, which clears the text.
                tvDiscountPrice.text = discountPrice?.setPrice()
                tvPercent.text = "100%"
            }
        }
        // The lambda captures the item given to this initialize call.
        binding.clRoot.setOnSingleClickListener {
            onItemClickListener.invoke(item as TireStandardDto)
        }
    }
}
