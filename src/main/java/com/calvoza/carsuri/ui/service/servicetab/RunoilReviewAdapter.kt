/*
 * Lists ExampleReviewDto reviews using the view holder from the car zoom review screen. Each row
 * inflates ItemCustomerReviewBinding and hands its review and the shared listener to the holder's
 * initRunoil.
 */
package com.calvoza.carsuri.ui.service.servicetab

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.ExampleReviewDto
import com.calvoza.carsuri.ui.carzoom.review.CarZoomReviewFragment
import com.calvoza.carsuri.ui.carzoom.review.CarZoomReviewViewHolder
import com.torlafen.carpro2.databinding.ItemCustomerReviewBinding

class RunoilReviewAdapter(
    private val list : List<ExampleReviewDto>,
    private val onRunoilReviewListener: CarZoomReviewFragment.OnRunoilReviewListener
) : RecyclerView.Adapter<CarZoomReviewViewHolder>() {
    override fun getItemCount(): Int  = list.size
    /**
     * The id is the position, so it names a slot, not a review.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarZoomReviewViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCustomerReviewBinding.inflate(inflater, parent, false)
        return CarZoomReviewViewHolder(binding)
    }

    /**
     * Each bind passes the same listener instance given to the adapter.
     */
    override fun onBindViewHolder(holder: CarZoomReviewViewHolder, position: Int) {
        holder.initRunoil(list[position], onRunoilReviewListener)
    }
}
