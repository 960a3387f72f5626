/*
 * Binds one ServiceAreaDto to a search-result row. It shows the chip group, fills the two address
 * lines, and sets the engine-oil chip's text, selection and enabled state to show whether that
 * service is offered. The battery, inspection and EV inspection chips are hidden on every bind.
 */
package com.calvoza.carsuri.ui.my.coupon

import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.ServiceAreaDto
import com.calvoza.carsuri.common.extension.setStyle
import com.calvoza.carsuri.common.extension.setVisibility
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ItemSearchAddressBinding
import com.google.android.material.chip.Chip

class InquirySearchServiceAreaViewHolder(private val binding: ItemSearchAddressBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun init(item: ServiceAreaDto) = with(binding) {
        val context = root.context

        cgServiceArea.setVisibility(true)

        // The road name is preferred, and the jibun name is used only when the road name is null
        // or empty. For example, roadName "" and jibunName "A" show "A". If both are missing, the
        // text is "".
        tvStreetAddress.text =
            if (item.addressData?.roadName?.isNotEmpty() == true) item.addressData?.roadName
            else if (item.addressData?.jibunName?.isNotEmpty() == true) item.addressData?.jibunName
            else ""
        // This shows jibunName even when the line above already fell back to it, and it may set
        // null.
        tvAddress.text = item.addressData?.jibunName

        // The style and enabled state are reset on every bind because RecyclerView reuses holders.
        // The branch below then overrides the chip's enabled state.
        setUpChip(chipEngineOil)
        chipBattery.setVisibility(false)
        chipInspection.setVisibility(false)
        chipEvInspection.setVisibility(false)
        item.apply {
            // Availability depends only on whether any entry in ableProductTypes has id
            // "engine_oil". Duplicate entries give the same result as one.
            if (ableProductTypes.filter { it.id == "engine_oil" }.isEmpty()) {
                binding.chipEngineOil.apply {
                    text = String.format(
                        context.getString(R.string.desc_impossible_service_area),
                        context.getString(R.string.engine_oil)
                    )
                    // When the service is not offered, the chip is left unselected and enabled.
                    isSelected = false
                    isEnabled = true
                }
            } else {
                binding.chipEngineOil.apply {
                    text = String.format(
                        context.getString(R.string.desc_possible_service_area),
                        context.getString(R.string.engine_oil)
                    )
                    // When the service is offered, the chip is selected and disabled, the reverse
                    // of the branch above.
                    isSelected = true
                    isEnabled = false
                }
            }
        }
    }

    private fun setUpChip(chip: Chip) {
        chip.setStyle(R.style.ChipStyleTextAppearance)
        chip.setEnabled(true)
    }
}
