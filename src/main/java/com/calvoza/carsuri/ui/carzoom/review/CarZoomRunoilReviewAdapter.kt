/*
 * Pages run-oil review objects into a list whose rows are either a header or a review, choosing
 * the holder by each item's viewType. getItemViewType maps HEADER to 0 and everything else to 1;
 * onCreateViewHolder builds the info holder for 0 and the review holder otherwise, and
 * onBindViewHolder hands the same listener to both.
 */
package com.calvoza.carsuri.ui.carzoom.review

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.ReviewType
import com.calvoza.carsuri.common.data.RunoilReviewObject
import com.torlafen.carpro2.databinding.ItemCustomerReviewBinding
import com.torlafen.carpro2.databinding.LayoutReviewInfoBinding

class CarZoomRunoilReviewAdapter(
        val onRunoilReviewListener: CarZoomReviewFragment.OnRunoilReviewListener,
        diffCallback: DiffUtil.ItemCallback<RunoilReviewObject> = object : DiffUtil.ItemCallback<RunoilReviewObject>() {
            /**
             * Both checks compare with equals, so a changed field makes DiffUtil treat the row as
             * removed and inserted rather than rebound.
             */
            override fun areItemsTheSame(oldItem: RunoilReviewObject, newItem: RunoilReviewObject): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: RunoilReviewObject, newItem: RunoilReviewObject): Boolean {
                return oldItem == newItem
            }
        }
) : PagingDataAdapter<RunoilReviewObject, RecyclerView.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            CarZoomReviewInfoViewHolder(LayoutReviewInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            CarZoomReviewViewHolder(ItemCustomerReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item, such as a paging placeholder, is left unbound.
        getItem(position)?.let { data ->
            if (holder is CarZoomReviewInfoViewHolder) {
                holder.initRunoil(data, onRunoilReviewListener)
            } else if (holder is CarZoomReviewViewHolder) {
                // Review rows must carry a reviewList; the !! throws on null.
                holder.initRunoil(data.reviewList!!, onRunoilReviewListener)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null item falls into type 1, the review row.
        return if (getItem(position)?.viewType == ReviewType.HEADER) 0 else 1
    }
}
