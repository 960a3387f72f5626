/*
 * Renders a mixed list of Pair rows where the first value picks the view type and the second
 * carries the payload. Type 1 gives a title row that takes either a String or a StandardViewDto.
 * Every other type gives a product row that takes the whole pair and the OnEventListener. setData
 * empties and refills the constructor's list, then redraws every row.
 */
package com.calvoza.carsuri.ui.reservationservice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calvoza.carsuri.common.data.StandardViewDto
import com.calvoza.carsuri.ui.reservationservice.adapter.viewholder.SelectProductTitleViewHolder
import com.calvoza.carsuri.ui.reservationservice.adapter.viewholder.SelectProductViewHolder
import com.torlafen.carpro2.databinding.ViewProductTitleBinding
import com.torlafen.carpro2.databinding.ViewRoilProductBinding

class SelectProductAdapter(
    private val list: ArrayList<Pair<Int, Any>>,
    private val onEventListener: OnEventListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnEventListener {
        fun onItemClickListener(pairItem: Pair<Int, Any>)
        fun onProductDetailListener(pairItem: Pair<Int, Any>)
        fun onApplyMaxDiscountListener()
    }

    // View type 1 is a title row; any other type is a product row
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 1) {
            val binding =
                ViewProductTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SelectProductTitleViewHolder(binding)
        } else {
            val binding =
                ViewRoilProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SelectProductViewHolder(binding, onEventListener)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        if (holder is SelectProductTitleViewHolder) {
            // A title payload of any other type matches neither branch, so the row keeps whatever
            // it showed before.
            when (item.second) {
                is String -> {
                    holder.init(item.second as String)
                }
                is StandardViewDto -> {
                    holder.init(item.second as StandardViewDto)
                }
            }
        } else {
            (holder as SelectProductViewHolder).init(item)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A list of (1, "Oil") then (0, dto) gives a title row followed by a product row.
        return list[position].first
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setData(list: ArrayList<Pair<Int, Any>>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Ids equal positions, so an item's id shifts when setData reorders the list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
