/*
 * Shows paged ServiceAreaDto results through PagingDataAdapter, which compares each new page with
 * the previous one using diffCallback. Every holder gets the isEnterIntoRunoil flag when it is
 * created and the onClick callback when it is bound.
 */
package com.calvoza.carsuri.ui.reservationservice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.calvoza.carsuri.common.data.ServiceAreaDto
import com.calvoza.carsuri.ui.reservationservice.adapter.viewholder.SearchAddressViewHolder
import com.torlafen.carpro2.databinding.ItemSearchAddressBinding

class SearchAddressAdapter(
    val isEnterIntoRunoil: Boolean = true,
    val onClick: (ServiceAreaDto) -> Unit,
    diffCallback: DiffUtil.ItemCallback<ServiceAreaDto> = object :
        DiffUtil.ItemCallback<ServiceAreaDto>() {
        /**
         * Identity and content both use equals, so an item that stops being equal counts as a
         * removal plus an insertion, not an in-place change.
         */
        override fun areItemsTheSame(
            oldItem: ServiceAreaDto,
            newItem: ServiceAreaDto
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ServiceAreaDto,
            newItem: ServiceAreaDto
        ): Boolean {
            return oldItem == newItem
        }
    }
) : PagingDataAdapter<ServiceAreaDto, SearchAddressViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchAddressViewHolder {
        val binding =
            ItemSearchAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchAddressViewHolder(binding, isEnterIntoRunoil)
    }

    override fun onBindViewHolder(holder: SearchAddressViewHolder, position: Int) {
        // getItem returns null for placeholders that are not loaded yet, and those positions are
        // left unbound.
        val item = getItem(position)
        item?.let {
            holder.init(item, onClick)
        }
    }
}
