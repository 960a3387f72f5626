/*
 * Binds each element of an untyped list to a PaymentViewHolder inflated from the product-buy
 * layout, with one row per element and a single view type. setList empties and refills the list
 * passed to the constructor, then redraws every row.
 */
package com.calvoza.carsuri.ui.reservationservice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calvoza.carsuri.ui.reservationservice.adapter.viewholder.PaymentViewHolder
import com.torlafen.carpro2.databinding.ViewProductBuyBinding

class PaymentAdapter(private val list: ArrayList<Any>) :
    RecyclerView.Adapter<PaymentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        val binding =
            ViewProductBuyBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return PaymentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        val item = list[position]
        holder.init(item)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setList(list: ArrayList<Any>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Ids are just positions, so an item's id changes whenever it moves.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
