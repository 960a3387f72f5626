package com.calvoza.carsuri.ui.reservationservice.adapter.viewholder

import android.graphics.Paint
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.AppApplication
import com.calvoza.carsuri.common.data.AddPackageDto
import com.calvoza.carsuri.common.data.ReserveProductDto
import com.calvoza.carsuri.common.extension.displayImage
import com.calvoza.carsuri.common.extension.setPrice
import com.calvoza.carsuri.common.extension.setVisibility
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ViewProductBuyBinding
import kotlin.math.roundToInt

class PaymentViewHolder(
    val binding: ViewProductBuyBinding,
) : RecyclerView.ViewHolder(binding.root) {
    // The colours and paint flags the row was made with; restoreDoneLook gives them back.
    private val doneLook =
        listOf<TextView>(
            binding.tvBrand, binding.tvProductName, binding.tvPercent, binding.tvDiscount
        ).associateWith { it.textColors to it.paintFlags }

    /**
     * Items that are neither type leave the views untouched.
     */
    fun init(response: Any) {
        when (response) {
            is ReserveProductDto -> {
                initProduct(response)
            }

            is AddPackageDto -> {
                initAddPackageProducts(response)
            }
        }
    }

    private fun initProduct(reserveProductDto: ReserveProductDto) {
        binding.ivImg.radius = 8f
        binding.root.displayImage(binding.ivImg, R.drawable.icon_img_error_36, reserveProductDto.product.thumbnailImage.toString()
        )
        // Other type ids leave brand and name views as they were set by a previous bind.
        when (reserveProductDto.product.type?.id) {
            "battery", "engine_oil" -> {
                // Fields on the reservation take priority; blank ones fall back to the product's
                // own values.
                val brandName = reserveProductDto.brandName.ifEmpty { reserveProductDto.product.brandName }
                val partName = reserveProductDto.partName.ifEmpty { reserveProductDto.product.partName }
                val productName = reserveProductDto.name.ifEmpty { reserveProductDto.product.name }
                binding.tvBrand.text = "[$brandName]"
                binding.tvBrand.setVisibility(brandName.isNotEmpty())
                binding.space1.setVisibility(brandName.isNotEmpty())
                // With a brand shown in brackets the part name follows it; without a brand the
                // full product name is used instead.
                binding.tvProductName.text =
                    if (brandName.isNotEmpty()) partName else productName
            }

            "inspection", "ev_inspection" -> {
                binding.tvBrand.text = reserveProductDto.product.name.toString()
                binding.tvBrand.setVisibility(true)
                binding.space1.setVisibility(true)
                binding.tvProductName.text = reserveProductDto.product.shortExplain
            }
        }

        // Product rows never show an original price or percent; both are hidden before pricing so
        // a recycled package row leaves none behind.
        binding.tvOrigin.setVisibility(false)
        binding.tvPercent.setVisibility(false)
        if (reserveProductDto.isSelectTwiceCoupon == true) {
            binding.tvLabel.setVisibility(true)
            binding.tvLabel.text = binding.root.context.getString(R.string.count_2)
            // With the twice coupon the shown total is doubled, e.g. price 15000 becomes 30000,
            // alongside the count label.
            val price = reserveProductDto.price * 2
            binding.tvDiscount.text = price.setPrice()
        } else {
            binding.tvLabel.setVisibility(false)
            binding.tvDiscount.text = reserveProductDto.price.setPrice()
        }
        // Only an explicit false greys out and strikes through the row; null is treated like
        // completed, and a completed row loses a grey strike left by a recycled bind.
        if (reserveProductDto.isServiceComplete == false) {
            notEquipProduct(binding.tvBrand)
            notEquipProduct(binding.tvProductName)
            notEquipProduct(binding.tvPercent)
            notEquipProduct(binding.tvDiscount)
        } else {
            restoreDoneLook()
        }
    }

    private fun initAddPackageProducts(addPackageDto: AddPackageDto) {

        binding.ivImg.radius = 8f
        binding.root.displayImage(binding.ivImg, R.drawable.icon_img_error_36, addPackageDto.explainThumbnail
        )
        binding.tvProductName.text = addPackageDto.name
        // A package has no brand, so a brand left by a product row bound here before is hidden.
        binding.tvBrand.setVisibility(false)
        binding.space1.setVisibility(false)

        if (addPackageDto.isFreeOffer) {
            binding.tvOrigin.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
            // Free offers strike through the full cost, price plus wage, and show a free label
            // instead of a discounted total; tvDiscount is cleared on this branch.
            binding.tvOrigin.text = (addPackageDto.price + addPackageDto.wage).setPrice()
            binding.tvPercent.setVisibility(true)
            binding.tvPercent.text =
                AppApplication.applicationContext().getString(R.string.free_offer_1)
            binding.tvDiscount.text = ""
            binding.tvOrigin.setVisibility(true)
        } else {
            if (addPackageDto.discount > 0) {
                binding.tvOrigin.setVisibility(true)
                binding.tvOrigin.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
                binding.tvOrigin.text = (addPackageDto.price + addPackageDto.wage).setPrice()
                binding.tvPercent.setVisibility(true)

                val percent =
                    (addPackageDto.amount / (addPackageDto.price.toFloat() + addPackageDto.wage) * 100).roundToInt()
                binding.tvPercent.text = "${100 - percent}%"
            } else {
                binding.tvPercent.setVisibility(false)
                binding.tvOrigin.setVisibility(false)
            }
            binding.tvDiscount.text = addPackageDto.amount.setPrice()
        }

        binding.tvLabel.setVisibility(false)

        if (addPackageDto.isServiceComplete == false) {
            notEquipProduct(binding.tvBrand)
            notEquipProduct(binding.tvProductName)
            notEquipProduct(binding.tvPercent)
            notEquipProduct(binding.tvDiscount)
        } else {
            restoreDoneLook()
        }
    }

    /**
     * Flags are replaced rather than added to; restoreDoneLook gives a done item its own look back.
     */
    private fun notEquipProduct(textView: TextView) {
        textView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.primary_gray3))
        textView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
    }

    /**
     * Undoes notEquipProduct on a recycled row: each text gets its own colour and flags back.
     */
    private fun restoreDoneLook() = doneLook.forEach { (textView, look) ->
        textView.setTextColor(look.first)
        textView.setPaintFlags(look.second)
    }
}
