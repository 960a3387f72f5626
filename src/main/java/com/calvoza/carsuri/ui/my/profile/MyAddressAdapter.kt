/*
 * Lists saved member addresses followed by one trailing add-address row. getItemViewType marks the
 * position just past the last address as the add row, which onCreateViewHolder inflates as
 * AddAddressViewHolder. Every other position gets a MyAddressViewHolder bound to its list entry.
 * setList replaces the contents of the adapter's own list.
 */
package com.calvoza.carsuri.ui.my.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.MemberAddressDto
import com.calvoza.carsuri.ui.reservationservice.adapter.ExistAddressAdapter
import com.calvoza.carsuri.ui.reservationservice.adapter.viewholder.AddAddressViewHolder
import com.torlafen.carpro2.databinding.ItemAddAddressBinding
import com.torlafen.carpro2.databinding.ItemExistAddressBinding

class MyAddressAdapter(
    private val onAddressEvent : MyAddressViewHolder.OnAddressEvent,
    private val onAddEvent: ExistAddressAdapter.OnAddressEvent,
    private val list: ArrayList<MemberAddressDto>

              ): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val VIEW_TYPE_ADDRESS = 100
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ADDRESS) {
            val view = ItemAddAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AddAddressViewHolder(view, onAddEvent)
        } else {
            val view = ItemExistAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MyAddressViewHolder(view, onAddressEvent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MyAddressViewHolder -> {
                val item = list[position]
                holder.init(item)
            }
            is AddAddressViewHolder -> {
                holder.init()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With 2 addresses, positions 0 and 1 get the default type 0 and position 2 gets
        // VIEW_TYPE_ADDRESS.
        return if (list.size == position) {
            VIEW_TYPE_ADDRESS
        } else {
            super.getItemViewType(position)
        }
    }

    override fun getItemId(position: Int): Long {
        // The id is just the position, so it does not follow an address when the list changes.
        return position.toLong()
    }

    /**
     * The extra one is the add row, so an empty list still shows a single item.
     */
    override fun getItemCount(): Int = list.size + 1

    fun setList(list: ArrayList<MemberAddressDto>) {
        this.list.clear()
        this.list.addAll(list)
        // Redraws every row, because no per-item change is worked out.
        notifyDataSetChanged()
    }

}
