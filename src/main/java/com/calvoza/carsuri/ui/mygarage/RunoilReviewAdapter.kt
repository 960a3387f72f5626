/*
 * Shows each RunoilReviewObject with the shared CarZoomReviewViewHolder, inflating one
 * ItemCustomerReviewBinding per holder. On bind it passes the item's reviewList and the listener
 * to initRunoil.
 */
package com.calvoza.carsuri.ui.mygarage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.RunoilReviewObject
import com.calvoza.carsuri.ui.carzoom.review.CarZoomReviewFragment
import com.calvoza.carsuri.ui.carzoom.review.CarZoomReviewViewHolder
import com.torlafen.carpro2.databinding.ItemCustomerReviewBinding

class RunoilReviewAdapter(private val list: ArrayList<RunoilReviewObject>, val onRunoilReviewListener: CarZoomReviewFragment.OnRunoilReviewListener): RecyclerView.Adapter<CarZoomReviewViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarZoomReviewViewHolder {
        val binding = ItemCustomerReviewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return CarZoomReviewViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CarZoomReviewViewHolder, position: Int) {
        val item = list[position]

        // reviewList is force-unwrapped, so an item with a null list throws when its row is bound.
        holder.initRunoil(item.reviewList!!, onRunoilReviewListener)
    }

    override fun getItemCount() = list.size

    /**
     * The constructor list is held by reference, so this clears and refills the caller's original
     * list too, then redraws every row.
     */
    fun setData(list: ArrayList<RunoilReviewObject>){
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }
}
