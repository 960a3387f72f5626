/*
 * Fills one add-on package card in the list from an AddPackageDto: thumbnail, selection highlight,
 * title, a price block and the detail link. The item is cast directly, so the adapter must pass
 * only AddPackageDto here or the cast throws. The price block takes one of three layouts: free
 * offer, discounted, or plain price. Both click listeners are set again on every bind so a
 * recycled row reports its current item.
 */
package com.calvoza.carsuri.ui.reservationservice.adapter.viewholder

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import com.calvoza.carsuri.common.data.AddPackageDto
import com.calvoza.carsuri.common.extension.displayImage
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.common.extension.setPrice
import com.calvoza.carsuri.ui.base.BaseViewHolder
import com.calvoza.carsuri.ui.reservationservice.adapter.SelectAddPackageAdapter
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ViewProductBinding
import kotlin.math.roundToInt

class SelectAddPackageViewHolder(
    layoutResId: Int,
    parent: ViewGroup,
    private val onEventListener: SelectAddPackageAdapter.OnEventListener
) : BaseViewHolder<ViewProductBinding>(layoutResId, parent) {

    override fun initialize(item: Any?) {
        val context = binding.root.context
        val itemData = item as AddPackageDto

        //상품 이미지 설정
        binding.ivImg.radius = 8f
        binding.root.displayImage(binding.ivImg,
            R.drawable.icon_img_error_36,
            itemData.explainThumbnail
        )

        binding.ivSelect.visibility = View.VISIBLE
        // The selected look is driven by the image frame's selected state; the select icon itself
        // is always shown.
        binding.flImg.isSelected = itemData.isSelected

        //타이틀을 설정한다.
        binding.tvTitle.text = itemData.name

        // The strike-through is always applied, but it only shows when a branch below makes the
        // original price visible.
        binding.tvOriginPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

        //프로모션 금액이 있어야 하는지 체크한다
        if (itemData.isFreeOffer) {
            binding.tvPercent.setVisibility(true)
            binding.tvOriginPrice.setVisibility(true)
            binding.tvOriginPrice.text = (itemData.price + itemData.wage).setPrice()
            binding.tvDiscountPrice.setVisibility(true)
            binding.tvDiscountPrice.text = 0.setPrice()
            binding.tvPercent.text = context.getString(R.string.free_offer_1)
        } else if (itemData.discount > 0) {
            binding.tvOriginPrice.setVisibility(true)
            binding.tvOriginPrice.text = (itemData.price + itemData.wage).setPrice()
            binding.tvPercent.setVisibility(true)

            //할인율을 구한다.
            val percent = (itemData.amount.toFloat() / (itemData.price + itemData.wage.toFloat()) * 100).roundToInt()
            binding.tvPercent.text = "${100 - percent}%"
            binding.tvDiscountPrice.text = itemData.amount.setPrice()

        } else {
            binding.tvPercent.setVisibility(false)
            binding.tvOriginPrice.setVisibility(false)
            binding.tvDiscountPrice.text = itemData.amount.setPrice()
        }

        // The link shows only when explainUrl is non-null and non-empty.
        binding.tvDetail.visibility =
            if (itemData.explainUrl?.isNotEmpty() == true) View.VISIBLE else View.GONE

        binding.tvDetail.setOnSingleClickListener {
            onEventListener.onProductDetailListener(itemData)
        }

        binding.clRoot.setOnSingleClickListener {
            onEventListener.onItemClickListener(itemData)
        }
    }
}
