/*
 * Binds one ReserveProductDto into the shared product card layout for the service tab. The item's
 * thumbnail, name and price are written into the card, and the original-price, percent and detail
 * views are hidden. A tap on the card root hands the same item back through the constructor's
 * callback. The item arrives untyped, so the adapter must pass a ReserveProductDto.
 */
package com.calvoza.carsuri.ui.service.servicetab

import android.view.ViewGroup
import com.calvoza.carsuri.common.data.ReserveProductDto
import com.calvoza.carsuri.common.extension.displayImage
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setPrice
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.ui.base.BaseViewHolder
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ViewProductBinding

class ProductsViewHolder(
    layoutResId : Int,
    parent: ViewGroup,
    private val onItemClickListener: (ReserveProductDto) -> Unit
) : BaseViewHolder<ViewProductBinding>(layoutResId, parent){
    /**
     * Casts item to ReserveProductDto, so any other type, including null, throws
     * ClassCastException.
     */
    override fun initialize(item: Any?) {
        val context = binding.root.context
        (item as ReserveProductDto).run {
            //TODO : 상세 이동이 필요한 경우 필요.
            with(binding) {
                //이미지
                binding.root.displayImage(binding.ivImg, R.drawable.icon_img_error_36, product.thumbnailImage.toString()
                )
                //상품명
                tvTitle.text = product.name
                //원가
                tvDiscountPrice.text = price.setPrice()
                //기존 가격, 할인율, detail 이동
                tvOriginPrice.setVisibility(false)
                // With the original price and percent hidden, the card shows a single price with
                // no discount.
                tvPercent.setVisibility(false)
                tvDetail.setVisibility(false)
            }
        }
        // The lambda captures the item given to this initialize call.
        binding.clRoot.setOnSingleClickListener {
            onItemClickListener.invoke(item as ReserveProductDto)
        }
    }
}
