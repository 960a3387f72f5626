/*
 * Shows tire order history as a paged list of OrderListDto rows. Each row is a HistoryViewHolder
 * built from the item layout, and every row shares the one event listener. Binding passes the
 * loaded order to initTire.
 */
package com.calvoza.carsuri.ui.my.manage.tire

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.calvoza.carsuri.common.data.OrderListDto
import com.calvoza.carsuri.ui.my.HistoryViewHolder
import com.torlafen.carpro2.databinding.ItemUseStateBinding

class TireHistoryAdapter(
    private val onEventListener: HistoryViewHolder.OnEventListener,
    diffCallback: DiffUtil.ItemCallback<OrderListDto> = object :
        DiffUtil.ItemCallback<OrderListDto>() {
        /**
         * Both checks use equals, so an order whose data changed counts as a different item and is
         * removed and re-inserted rather than updated in place.
         */
        override fun areItemsTheSame(oldItem: OrderListDto, newItem: OrderListDto): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: OrderListDto, newItem: OrderListDto): Boolean {
            return oldItem == newItem
        }
    },
) : PagingDataAdapter<OrderListDto, HistoryViewHolder>(diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder =
        HistoryViewHolder(
            ItemUseStateBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onEventListener
        )

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        // getItem returns null for placeholder positions, and those rows are left unbound.
        getItem(position)?.run { holder.initTire(this) }
    }
}
