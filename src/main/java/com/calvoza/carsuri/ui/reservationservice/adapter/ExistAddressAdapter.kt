/*
 * Shows saved addresses in a RecyclerView followed by one trailing row for adding an address.
 * getItemCount reports one row more than the list holds, getItemViewType gives that last position
 * VIEW_TYPE_ADDRESS, and onCreateViewHolder picks the add-row or address-row holder from that
 * type. Both holders get the same OnAddressEvent, so their clicks reach one listener.
 */
package com.calvoza.carsuri.ui.reservationservice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calvoza.carsuri.common.data.DefaultAddressDto
import com.calvoza.carsuri.ui.reservationservice.adapter.viewholder.AddAddressViewHolder
import com.calvoza.carsuri.ui.reservationservice.adapter.viewholder.ExistAddressViewHolder
import com.torlafen.carpro2.databinding.ItemAddAddressBinding
import com.torlafen.carpro2.databinding.ItemExistAddressBinding

class ExistAddressAdapter(
    private val onAddressEvent: OnAddressEvent,
    private val list: ArrayList<DefaultAddressDto>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Evaluates to 100, which differs from the default type 0 that every address row uses.
     */
    private val VIEW_TYPE_ADDRESS = (1f * 100).toInt()

    interface OnAddressEvent {
        fun OnItemClickListener(defaultAddressDto: DefaultAddressDto)
        fun OnRemoveListener(defaultAddressDto: DefaultAddressDto)
        fun OnAddClickListener()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ADDRESS) {
            val binding = ItemAddAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AddAddressViewHolder(binding, onAddressEvent)
        }
        else {
            val binding = ItemExistAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ExistAddressViewHolder(binding, onAddressEvent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ExistAddressViewHolder) {
            val dto = list[position]
            holder.init(dto)
        }
        else if (holder is AddAddressViewHolder) {
            holder.init()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With two addresses, positions 0 and 1 return the default type 0 from
        // RecyclerView.Adapter, and position 2 returns VIEW_TYPE_ADDRESS.
        return if (list.size == position) {
            return VIEW_TYPE_ADDRESS
        }else super.getItemViewType(position)
    }

    override fun getItemCount(): Int {
        // The extra slot is the add row, so an empty list still shows one row.
        return list.size + 1
    }

    fun setList(list: ArrayList<DefaultAddressDto>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
