/*
 * Pages service area results into search-address rows, creating each row from
 * ItemSearchAddressBinding and handing each loaded item to its view holder's init.
 */
package com.calvoza.carsuri.ui.my.coupon

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.calvoza.carsuri.common.data.ServiceAreaDto
import com.torlafen.carpro2.databinding.ItemSearchAddressBinding

class InquirySearchServiceAreaAdapter(
    diffCallback: DiffUtil.ItemCallback<ServiceAreaDto> =
        object : DiffUtil.ItemCallback<ServiceAreaDto>() {
            override fun areItemsTheSame(
                oldItem: ServiceAreaDto,
                newItem: ServiceAreaDto
            ): Boolean {
                // Identity and content both use ServiceAreaDto's equals, so an item with any
                // changed field is treated as a different item, not as an update.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: ServiceAreaDto,
                newItem: ServiceAreaDto
            ): Boolean {
                return oldItem == newItem
            }
        }
) : PagingDataAdapter<ServiceAreaDto, InquirySearchServiceAreaViewHolder>(diffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InquirySearchServiceAreaViewHolder {
        val binding = ItemSearchAddressBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return InquirySearchServiceAreaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InquirySearchServiceAreaViewHolder, position: Int) {
        // getItem can return null for a placeholder that has not loaded yet; such rows are left
        // unbound.
        val item = getItem(position)
        item?.let {
            holder.init(item)
        }
    }
}
