/*
 * Shows a paged list of the user's coupons in a RecyclerView. Each holder gets its own inflated
 * item layout and the remove callback that was given to the adapter.
 */
package com.calvoza.carsuri.ui.my.coupon

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.calvoza.carsuri.common.data.UserCouponsDto
import com.torlafen.carpro2.databinding.ItemCouponBinding

class CouponAdapter(
	private val onRemoveClickListener: (UserCouponsDto) -> Unit,
	diffCallback: DiffUtil.ItemCallback<UserCouponsDto> =
		object : DiffUtil.ItemCallback<UserCouponsDto>() {
			/**
			 * Both checks compare whole items with ==, so any field that differs makes DiffUtil
			 * treat the pair as different items rather than as one item whose contents changed.
			 */
			override fun areItemsTheSame(oldItem: UserCouponsDto, newItem: UserCouponsDto) = oldItem == newItem
			override fun areContentsTheSame(oldItem: UserCouponsDto, newItem: UserCouponsDto) = oldItem == newItem
		}
) : PagingDataAdapter<UserCouponsDto, CouponViewHolder>(diffCallback) {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
		val binding = ItemCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return CouponViewHolder(binding, onRemoveClickListener)
	}

	override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
		// getItem returns null for paging placeholders that have not loaded yet, and those
		// positions are skipped without calling init.
		val coupon = getItem(position)
		coupon?.let {
			holder.init(it)
		}
	}
}
