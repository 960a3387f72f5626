/*
 * Fills one saved-address row from a DefaultAddressDto, including its selection state, address
 * lines and four product chips, and sends taps to the adapter's OnAddressEvent. Each init call
 * resets every chip before disabling the ones that match, so a recycled holder starts from a clean
 * state.
 */
package com.calvoza.carsuri.ui.reservationservice.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.DefaultAddressDto
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setStyle
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.ui.reservationservice.adapter.ExistAddressAdapter
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ItemExistAddressBinding
import com.google.android.material.chip.Chip

class ExistAddressViewHolder(private val binding: ItemExistAddressBinding,
                             val onAddressEvent: ExistAddressAdapter.OnAddressEvent): RecyclerView.ViewHolder(binding.root){

    fun init(item: DefaultAddressDto){
        val context = binding.root.context

        // Set on every bind so that a recycled row shows the selection of the current item and not
        // of the previous one.
        binding.clRoot.isSelected = item.isSelected
        binding.tvAddress.text = item.memberAddressDto.address

        // A null or an empty detail both hide the view, so no blank line is left under the
        // address.
        if(!item.memberAddressDto.detailAddress.isNullOrEmpty()){
            binding.tvDetailAddress.setVisibility(true)
            binding.tvDetailAddress.text = item.memberAddressDto.detailAddress
        }else{
            binding.tvDetailAddress.setVisibility(false)
        }

        // The chips must be reset before the loop below, or a chip disabled for an earlier item
        // would stay disabled after recycling.
        setUpChip(binding.chipEngineOil)
        setUpChip(binding.chipBattery)
        setUpChip(binding.chipInspection)
        setUpChip(binding.chipEvInspection)

        // Product types available at this address are shown as disabled chips
        item.ableProductTypes?.forEach {
            // Matches on the exact id string and ignores any other id. A null name falls back to
            // the localized default label.
            when(it.id){
                "engine_oil" -> {
                    binding.chipEngineOil.text = it.name ?: context.getString(R.string.engine_oil)
                    binding.chipEngineOil.isEnabled = false
                }
                "battery" -> {
                    binding.chipBattery.text = it.name ?: context.getString(R.string.battery)
                    binding.chipBattery.isEnabled = false
                }
                "inspection" -> {
                    binding.chipInspection.text = it.name ?: context.getString(R.string.inspection)
                    binding.chipInspection.isEnabled = false
                }
                "ev_inspection" -> {
                    binding.chipEvInspection.text = it.name ?: context.getString(R.string.ev_inspection)
                    binding.chipEvInspection.isEnabled = false
                }
                else -> {}
            }
        }

        binding.clRoot.setOnSingleClickListener {
            onAddressEvent.OnItemClickListener(item)
        }

        // Both the remove and the item-click callbacks pass the whole item, so the adapter decides
        // what to change.
        binding.ivRemove.setOnSingleClickListener {
            onAddressEvent.OnRemoveListener(item)
        }

    }

    /**
     * Applies the shared text appearance and re-enables the chip, which undoes any disable left
     * from a previous bind.
     */
    private fun setUpChip(chip: Chip){
        chip.setStyle(R.style.ChipStyleTextAppearance)
        chip.isEnabled = true
    }

}
