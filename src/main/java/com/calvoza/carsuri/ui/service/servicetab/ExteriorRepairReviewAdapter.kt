/*
 * Shows a fixed list of ListRes reviews one-to-one by position. It inflates
 * ItemCustomerReviewBinding rows but binds them through CarZoomReviewViewHolder.initExteriorRepair
 * rather than CustomerReviewViewHolder. Every bound row receives the same
 * OnExteriorRepairReviewListener that was passed to the constructor.
 */
package com.calvoza.carsuri.ui.service.servicetab

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.ListRes
import com.calvoza.carsuri.ui.carzoom.review.CarZoomReviewFragment
import com.calvoza.carsuri.ui.carzoom.review.CarZoomReviewViewHolder
import com.torlafen.carpro2.databinding.ItemCustomerReviewBinding

class ExteriorRepairReviewAdapter(
    private val list: List<ListRes>,
    private val onExteriorRepairReviewListener: CarZoomReviewFragment.OnExteriorRepairReviewListener
) : RecyclerView.Adapter<CarZoomReviewViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CarZoomReviewViewHolder {
        val view = ItemCustomerReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CarZoomReviewViewHolder(view)
    }

    override fun onBindViewHolder(holder: CarZoomReviewViewHolder, position: Int) {
        // Positions map straight to list indices; unlike BannerAdapter, there is no wraparound.
        holder.initExteriorRepair(list[position], onExteriorRepairReviewListener)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
