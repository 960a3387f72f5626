/*
 * Binds one reservable product row in a selection list. init reads a ReserveProductDto from the
 * pair's second value and fills the image, selection state, price block, brand and title labels
 * and saving points. It then sends taps back through the adapter's OnEventListener, passing the
 * original pair rather than the dto. The price block shows a single price unless all three
 * max-discount fields are set. For battery, engine oil and inspection types, the title's first
 * line is indented by the brand label's measured text width, so the two read as one line.
 */
package com.calvoza.carsuri.ui.reservationservice.adapter.viewholder

import android.graphics.Paint
import android.graphics.Rect
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.ReserveProductDto
import com.calvoza.carsuri.common.extension.displayImage
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setPrice
import com.calvoza.carsuri.common.extension.setPriceComma
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.ui.reservationservice.adapter.SelectProductAdapter
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ViewRoilProductBinding
import timber.log.Timber

class SelectProductViewHolder(
    private val binding: ViewRoilProductBinding,
    internal val OnEventListener: SelectProductAdapter.OnEventListener
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Casts pairItem.second without a check, so a pair holding any other type throws
     * ClassCastException here.
     */
    fun init(pairItem: Pair<Int, Any>) {
        val dto: ReserveProductDto = pairItem.second as ReserveProductDto
        val context = binding.root.context
        binding.ivImg.radius = 8f
        binding.blockView.setVisibility(!dto.isEnabled)
        // Returning true consumes every touch on blockView, so a disabled item's overlay stops
        // taps from reaching the row beneath it.
        binding.blockView.setOnTouchListener { v, ev -> true }
        binding.root.displayImage(binding.ivImg,
            R.drawable.icon_img_error_36, dto.product.thumbnailImage.toString()
        )
        binding.ivSelect.visibility = View.VISIBLE
        binding.flImg.isSelected = dto.isSelected
        dto.discounts?.firstOrNull { it.getEventType() == "WEEKDAYS" }?.getDescription()
        // A discount is shown only when price, title and percent are all non-null; if any one is
        // missing, the plain price is shown instead.
        if (dto.maxDiscountPrice == null ||
            dto.maxDiscountTitle == null ||
            dto.maxDiscountPercent == null
        ) {
            binding.tvPercent.setVisibility(false)
            binding.tvEventDescription.setVisibility(false)
            binding.tvOriginPrice.setVisibility(false)
            binding.tvDiscountPrice.text =
                dto.price.setPrice()
        } else {
            binding.tvPercent.setVisibility(true)
            binding.tvEventDescription.setVisibility(true)
            binding.tvOriginPrice.setVisibility(true)
            binding.tvPercent.text =
                "${dto.maxDiscountPercent}%"
            binding.tvOriginPrice.text =
                dto.price.setPrice()
            // Shows the price after the largest discount, e.g. price 50000 with maxDiscountPrice
            // 8000 shows 42000.
            binding.tvDiscountPrice.text =
                (dto.price - dto.maxDiscountPrice!!).setPrice()
            // Assignment replaces every existing paint flag with strike-through alone rather than
            // adding it to them.
            binding.tvOriginPrice.paintFlags =
                Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvEventDescription.text =
                dto.maxDiscountTitle
        }
        // Only these four type ids set tvBrand and tvTitle; any other id or a null type leaves
        // both as they were.
        when (dto.product.type?.id) {
            "battery", "engine_oil" -> {
                binding.tvBrand.text = dto.product.brandName
                binding.tvBrand.setVisibility(
                    dto.product.brandName.orEmpty().isNotEmpty()
                )
                binding.space1.setVisibility(
                    dto.product.brandName.orEmpty().isNotEmpty()
                )

                Timber.d(
                    "JIS brand width:${
                        binding.tvBrand.width
                    }"
                )
                val brandWith: Rect = Rect()
                // Measures the brand's drawn text bounds rather than the view width, so the indent
                // follows the text itself. An empty brand gives width 0 and an indent of 16.
                binding.tvBrand.paint.getTextBounds(
                    binding.tvBrand.text.toString(),
                    0,
                    binding.tvBrand.text.length,
                    brandWith
                )
                // With a brand present the title uses partName, since the brand is already shown
                // beside it; otherwise it uses the full name.
                val roilName =
                    if (dto.product.brandName.orEmpty().isNotEmpty()) dto.product.partName
                    else dto.product.name
                // Indent the title's first line so it starts after the brand label
                binding.tvTitle.text = SpannableString(roilName).apply {
                    Timber.d("JIS brand text-bounds:${brandWith.width()}")
                    // The first line is indented by text width + 16 and later lines by 1, e.g. a
                    // 60px brand gives 76px. The length check stops setSpan(0, 1) from going out
                    // of range on an empty title.
                    if (length > 0) setSpan(
                        LeadingMarginSpan.Standard(brandWith.width() + 16, 1),
                        0,
                        1,
                        0
                    )
                }
            }
            "inspection", "ev_inspection" -> {
                // Inspection types put the product name in the brand slot and the short
                // explanation in the title.
                binding.tvBrand.text = dto.product.name
                binding.tvBrand.setVisibility(true)
                binding.space1.setVisibility(true)
                Timber.d(
                    "JIS brand width:${
                        binding.tvBrand.width
                    }"
                )
                val brandWith: Rect = Rect()
                binding.tvBrand.paint.getTextBounds(
                    binding.tvBrand.text.toString(),
                    0,
                    binding.tvBrand.text.length,
                    brandWith
                )
                val roilName = dto.product.shortExplain
                binding.tvTitle.text = SpannableString(roilName).apply {
                    if (length > 0) setSpan(
                        LeadingMarginSpan.Standard(brandWith.width() + 16, 1),
                        0,
                        1,
                        0
                    )
                }
            }
            else -> {

            }
        }
        // Cleared first so that a null or non-positive point value shows nothing.
        binding.tvSavingPoint.text = ""
        dto.saveExpectedPoints?.let {
            // Zero or negative points leave tvSavingPoint empty.
            if (it > 0) {
                var savingPoint = context.getString(R.string.reserve_runoil_saving_point)
                // Fills the string resource's placeholder with the comma-formatted point count.
                savingPoint = String.format(savingPoint, it.setPriceComma())
                // A suffix is appended when additionalBenefitPoint is true; false or null shows
                // the plain text.
                binding.tvSavingPoint.text = if (dto.additionalBenefitPoint == true) {
                    "$savingPoint(이벤트중)"
                } else {
                    savingPoint
                }
            }
        }
        binding.tvDetail.setOnSingleClickListener {
            OnEventListener.onProductDetailListener(pairItem)
        }
        binding.clRoot.setOnSingleClickListener {
            OnEventListener.onItemClickListener(pairItem)
        }
    }
}
