/*
 * Lists AddPackageDto items on top of BaseRecyclerAdapter, which holds the data returned by
 * getData. Each row is a SelectAddPackageViewHolder built on the view_product layout and given the
 * OnEventListener for item and detail clicks.
 */
package com.calvoza.carsuri.ui.reservationservice.adapter

import android.view.ViewGroup

import com.calvoza.carsuri.common.data.AddPackageDto
import com.calvoza.carsuri.ui.base.BaseRecyclerAdapter
import com.calvoza.carsuri.ui.base.BaseViewHolder
import com.calvoza.carsuri.ui.reservationservice.adapter.viewholder.SelectAddPackageViewHolder
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ViewProductBinding

class SelectAddPackageAdapter(private val onEventListener: OnEventListener) :
    BaseRecyclerAdapter<AddPackageDto, ViewProductBinding>(
        layoutResId = R.layout.view_product
    ) {


    interface OnEventListener {
        fun onItemClickListener(item: AddPackageDto)
        fun onProductDetailListener(item: AddPackageDto)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectAddPackageViewHolder {
        return SelectAddPackageViewHolder(
            R.layout.view_product,
            parent,
            onEventListener
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewProductBinding>, position: Int) {
        // The base bind runs first, then the holder gets the item at the same position in getData.
        super.onBindViewHolder(holder, position)
        holder.onBind(getData()[position])
    }

    fun indexOf(item: AddPackageDto): Int {
        // Returns -1 when the item is not in the list.
        return getData().indexOf(item)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so a holder is never reused for another position and one
     * is created per distinct position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
