/*
 * Turns a paged stream of ReserveDto records into list rows: each holder gets a new
 * ItemUseStateBinding row and the listener given at construction, and each record is handed to
 * HistoryViewHolder.initRunoil.
 */
package com.calvoza.carsuri.ui.my.manage.runoil

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.calvoza.carsuri.common.data.ReserveDto
import com.calvoza.carsuri.ui.my.HistoryViewHolder
import com.torlafen.carpro2.databinding.ItemUseStateBinding

class RunoilHistoryAdapter constructor(
    private val onEventListener: HistoryViewHolder.OnEventListener,
    diffCallback: DiffUtil.ItemCallback<ReserveDto> = object : DiffUtil.ItemCallback<ReserveDto>() {
        override fun areItemsTheSame(oldItem: ReserveDto, newItem: ReserveDto): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ReserveDto, newItem: ReserveDto): Boolean {
            return oldItem == newItem
        }
    }) : PagingDataAdapter<ReserveDto, HistoryViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val binding = ItemUseStateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HistoryViewHolder(binding, onEventListener)
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        // getItem returns null for a placeholder that is not loaded yet, and such a row is left
        // unbound.
        getItem(position)?.let {
            holder.initRunoil(it)
        }
    }
}
