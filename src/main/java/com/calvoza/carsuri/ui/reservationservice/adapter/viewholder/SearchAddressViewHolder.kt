/*
 * Binds one service-area search result to a row: the road address (or the jibun address when there
 * is none), a set of four product chips, and a click that passes the item to onClick. All chips
 * are reset first, then each product type the area offers marks its chip as selected and disabled.
 * Taps are gated by the imported isClicked flag and a per-bind AtomicBoolean, and both reopen 300
 * ms after an accepted tap. When isEnterIntoRunoil is true, the chip group is shown, and an area
 * with no visible product type shows a snackbar instead of calling onClick.
 */
package com.calvoza.carsuri.ui.reservationservice.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.ServiceAreaDto
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.common.extension.setStyle
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.common.extension.showSnackBar
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ItemSearchAddressBinding
import com.google.android.material.chip.Chip
import java.util.concurrent.atomic.AtomicBoolean

class SearchAddressViewHolder(
    private val binding: ItemSearchAddressBinding, private val isEnterIntoRunoil: Boolean
) : RecyclerView.ViewHolder(binding.root) {
    fun init(item: ServiceAreaDto, onClick: (ServiceAreaDto) -> Unit) {

        val context = binding.root.context

        binding.cgServiceArea.setVisibility(isEnterIntoRunoil)

        // A new gate is made on every init, so a rebound row starts open.
        val ab = AtomicBoolean(true)
        binding.clLayout.setOnClickListener { v ->
            if (isClicked) return@setOnClickListener
            isClicked = true
            if (ab.getAndSet(false)) {
                // Both gates are released after 300 ms, even when the snackbar branch below
                // returns early.
                v.postDelayed({
                    ab.set(true)
                    isClicked = false
                }, 300L)

                if (isEnterIntoRunoil) {
                    val res =
                        item.ableProductTypes.filter { it.view == true } // 노출 대상 상품 타입만 남김
                    // This is empty if ableProductTypes is empty or every entry has a view that is
                    // null or false.
                    if (res.isEmpty()) {
                        binding.root.showSnackBar("서비스 지역이 아닙니다.")
                        return@setOnClickListener
                    } else {
                        onClick(item)
                    }
                } else {
                    onClick(item)
                }
            }
        }


        when {
            // 도로명주소가 있는 경우
            item.addressData?.roadName?.isNotEmpty() == true -> {
                binding.tvStreetAddress.text = item.addressData.roadName
            }
            // 도로명주소가 없는 경우 지번주소 표시
            else -> {
                binding.tvStreetAddress.text = item.addressData?.jibunName
            }
        }
        binding.tvAddress.text = item.addressData?.jibunName

        // Resetting first is needed because a recycled row can keep selected, disabled chips from
        // a previous item.
        for (i in arrayListOf(
            binding.chipEngineOil,
            binding.chipBattery,
            binding.chipInspection,
            binding.chipEvInspection,
        )) setUpChip(i)

        // Ids other than these four are ignored, and a null name falls back to the matching string
        // resource.
        item.ableProductTypes.forEach {
            when (it.id) {
                "engine_oil" -> {
                    binding.chipEngineOil.text = it.name ?: context.getString(R.string.engine_oil)
                    binding.chipEngineOil.isSelected = true
                    binding.chipEngineOil.isEnabled = false
                }
                "battery" -> {
                    binding.chipBattery.text = it.name ?: context.getString(R.string.battery)
                    binding.chipBattery.isSelected = true
                    binding.chipBattery.isEnabled = false
                }
                "inspection" -> {
                    binding.chipInspection.text = it.name ?: context.getString(R.string.inspection)
                    binding.chipInspection.isSelected = true
                    binding.chipInspection.isEnabled = false
                }
                "ev_inspection" -> {
                    binding.chipEvInspection.text =
                        it.name ?: context.getString(R.string.ev_inspection)
                    binding.chipEvInspection.isSelected = true
                    binding.chipEvInspection.isEnabled = false
                }
            }
        }
    }

    private fun setUpChip(chip: Chip) {
        chip.setStyle(R.style.ChipStyleTextAppearance)
        chip.isEnabled = true
        chip.isSelected = false
    }
}
