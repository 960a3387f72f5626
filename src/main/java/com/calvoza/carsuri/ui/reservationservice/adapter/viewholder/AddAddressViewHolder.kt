/*
 * Binds the "add address" row at the end of the address list, so that tapping it forwards to the
 * adapter's OnAddressEvent callback.
 */
package com.calvoza.carsuri.ui.reservationservice.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.ui.reservationservice.adapter.ExistAddressAdapter
import com.torlafen.carpro2.databinding.ItemAddAddressBinding

class AddAddressViewHolder(private val binding: ItemAddAddressBinding,
                           val onAddressEvent: ExistAddressAdapter.OnAddressEvent): RecyclerView.ViewHolder(binding.root){

    /**
     * Reads no item data and only attaches the single-click listener, so calling it on every bind
     * is enough.
     */
    fun init(){
        binding.clRoot.setOnSingleClickListener {
            onAddressEvent.OnAddClickListener()
        }
    }
}
