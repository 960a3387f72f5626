/*
 * Lists downloaded coupons using the single-use coupon row layout, but creates each row as a
 * ConjunctionCouponItemViewHolder. It adds no bind logic or click handling of its own, so rows are
 * bound by BaseRecyclerAdapter.
 */
package com.calvoza.carsuri.ui.coupon

import android.view.ViewGroup
import com.calvoza.carsuri.common.data.DownloadedCouponDto
import com.calvoza.carsuri.ui.base.BaseRecyclerAdapter
import com.calvoza.carsuri.ui.coupon.adapter.viewholder.ConjunctionCouponItemViewHolder
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ItemSingleUseCouponListBinding

class DisableCouponListAdapter : BaseRecyclerAdapter<DownloadedCouponDto, ItemSingleUseCouponListBinding>(
	R.layout.item_single_use_coupon_list
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
	: ConjunctionCouponItemViewHolder {
        return ConjunctionCouponItemViewHolder(R.layout.item_single_use_coupon_list, parent)
    }
}
