/*
 * Draws one model-list row in either of two modes, each setting the visibility of both text views
 * so a recycled holder shows only the view for the current item.
 */
package com.calvoza.carsuri.ui.car

import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.ViewCarInfo
import com.calvoza.carsuri.common.extension.setVisibility
import com.torlafen.carpro2.databinding.SelectModelItemBinding

class ModelViewHolder(val binding: SelectModelItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun setUpModal(item: ViewCarInfo) {
        binding.tvName.setVisibility(true)
        binding.tvMappingRunoil.setVisibility(false)
        binding.tvName.text = item.content
        binding.btnArrow.setVisibility(item.isVisible)
        // isSelected turns on the TextView's selected state, which drives any state_selected
        // styling in the layout.
        binding.tvName.isSelected = item.isSelected
    }

    fun setUpMappingRunoil(item: ViewCarInfo) {
        binding.tvName.setVisibility(false)
        binding.btnArrow.setVisibility(false)
        binding.tvMappingRunoil.setVisibility(true)
        binding.tvMappingRunoil.text = item.content
        binding.tvMappingRunoil.isSelected = item.isSelected
    }
}
