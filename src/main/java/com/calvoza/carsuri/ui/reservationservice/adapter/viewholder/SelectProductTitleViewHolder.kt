/*
 * Binds a section title row in the product list. One init sets the text from a plain string; the
 * other takes a StandardViewDto and also copies its enabled flag to the title.
 */
package com.calvoza.carsuri.ui.reservationservice.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.StandardViewDto
import com.torlafen.carpro2.databinding.ViewProductTitleBinding

class SelectProductTitleViewHolder(
    private val binding : ViewProductTitleBinding
)
    : RecyclerView.ViewHolder(binding.root) {

    fun init(item : String) {
        val context =  binding.root.context
        binding.tvTitle.text = item
    }

    fun init(item : StandardViewDto){
        val context =  binding.root.context
        binding.tvTitle.text = item.contents
        binding.tvTitle.isEnabled = item.isEnabled

    }

}
