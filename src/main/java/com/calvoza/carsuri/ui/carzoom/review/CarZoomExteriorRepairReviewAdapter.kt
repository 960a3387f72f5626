/*
 * Shows paged exterior repair review items as two kinds of row. getItemViewType maps a HEADER item
 * to 0 and every other item, or a null placeholder, to 1. onCreateViewHolder inflates the info
 * layout for 0 and the customer review layout otherwise, and onBindViewHolder dispatches on the
 * holder class and passes along the shared listener.
 */
package com.calvoza.carsuri.ui.carzoom.review

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.ExteriorRepairReviewObject
import com.calvoza.carsuri.common.data.ReviewType
import com.torlafen.carpro2.databinding.ItemCustomerReviewBinding
import com.torlafen.carpro2.databinding.LayoutReviewInfoBinding

class CarZoomExteriorRepairReviewAdapter(val onExteriorRepairReviewListener: CarZoomReviewFragment.OnExteriorRepairReviewListener, diffCallback: DiffUtil.ItemCallback<ExteriorRepairReviewObject> = object : DiffUtil.ItemCallback<ExteriorRepairReviewObject>() {
    /**
     * Both checks compare with ==, so an item whose fields changed is treated as a different item,
     * removed and inserted rather than updated in place.
     */
    override fun areItemsTheSame(oldItem: ExteriorRepairReviewObject, newItem: ExteriorRepairReviewObject): Boolean = oldItem == newItem
    override fun areContentsTheSame(oldItem: ExteriorRepairReviewObject, newItem: ExteriorRepairReviewObject): Boolean = oldItem == newItem
}) : PagingDataAdapter<ExteriorRepairReviewObject, RecyclerView.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType == 0) {
            val binding = LayoutReviewInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CarZoomReviewInfoViewHolder(binding)
        }else {
            val binding = ItemCustomerReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CarZoomReviewViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // A null item leaves the holder unbound, still showing whatever it last held.
        if(item != null) {
            // Header rows get the whole item; other rows get only reviewList, which must be
            // non-null there or the !! throws.
            if(holder is CarZoomReviewInfoViewHolder) holder.initExteriorRepair(item, onExteriorRepairReviewListener)
            else if(holder is CarZoomReviewViewHolder) holder.initExteriorRepair(item.reviewList!!, onExteriorRepairReviewListener)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        return when(item?.viewType) {
            ReviewType.HEADER -> 0
            else -> 1
        }
    }
}
