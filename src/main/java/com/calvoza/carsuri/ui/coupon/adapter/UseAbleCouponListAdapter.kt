/*
 * Shows downloaded coupons as checkable rows and keeps each coupon's isChecked and isEnable flags
 * in line with the coupons already picked. A row tap goes to settingCheck, which toggles the
 * coupon and then calls firstClickCheck for a sole pick or otherClickCheck when others are picked.
 * Those helpers decide which coupons may combine, using useOthers, redundantUse, the white list
 * and linked coupons. Every path ends with onClick and notifyDataSetChanged.
 */
package com.calvoza.carsuri.ui.coupon.adapter

import android.view.ViewGroup
import com.calvoza.carsuri.common.data.DownloadedCouponDto
import com.calvoza.carsuri.ui.base.BaseRecyclerAdapter
import com.calvoza.carsuri.ui.base.BaseViewHolder
import com.calvoza.carsuri.ui.coupon.adapter.viewholder.SingleUseCouponItemViewHolder
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ItemSingleUseCouponListBinding

/**
 * onClick receives no arguments, so listeners must read the new flags from items.
 */
class UseAbleCouponListAdapter(
    val onClick: () -> Unit,
    val onFirstClick : (DownloadedCouponDto) -> Unit
) : BaseRecyclerAdapter<DownloadedCouponDto, ItemSingleUseCouponListBinding>(
    R.layout.item_single_use_coupon_list
) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : SingleUseCouponItemViewHolder {
        return SingleUseCouponItemViewHolder(R.layout.item_single_use_coupon_list, parent)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemSingleUseCouponListBinding>, position: Int) {
        // The cast below holds because onCreateViewHolder only creates
        // SingleUseCouponItemViewHolder.
        val dto = items[position]
        super.onBindViewHolder(holder, position)
        (holder as SingleUseCouponItemViewHolder).setListener(dto) { settingCheck(dto) }
    }


    /**
     * Re-enables every coupon without clearing isChecked, then redraws; onClick is not called.
     */
    fun init() {
        val list = items

        list.forEach {
            it.isEnable = true
        }
        notifyDataSetChanged()
    }

    /**
     * The coupon is found with indexOf, so item must be in items. Three cases follow: unchecking a
     * pick, adding to existing picks, or making the first pick.
     */
    fun settingCheck(item: DownloadedCouponDto) {


        val position = items.indexOf(item)

        if (item.isChecked) {

            items[position].isChecked = !items[position].isChecked

            if (items.any { it.isChecked }) {
                // When picks remain, the state is rebuilt: all coupons are disabled and unchecked,
                // then each remaining pick is replayed through settingCheck in list order. The
                // first replay goes through firstClickCheck and the rest through otherClickCheck.
                // For example, with picks A, B and C, unchecking B replays A, then C.
                val list = items.filter { it.isChecked }

                if (list.isNotEmpty()) {
                    items.forEach {
                        it.isEnable = false
                    }
                    items.forEach {
                        it.isChecked = false
                    }
                    list.forEach {
                        settingCheck(it)
                    }
                }
            } else {
                // Nothing is picked any more, so every coupon becomes selectable again.
                items.forEach {
                    it.isEnable = true
                }
            }
            onClick()
            notifyDataSetChanged()
            return
        } else {
            if (items.any { it.isChecked }) {

                items[position].isChecked = !items[position].isChecked
                // Disabling the new pick first keeps it out of otherClickCheck's snapshot of
                // enabled coupons.
                items[position].isEnable = false
                otherClickCheck(item)
                onClick()
                notifyDataSetChanged()
                return
            } else {
                // First pick: everything starts disabled and firstClickCheck enables only the
                // coupons that may join it.
                items.forEach {
                    it.isEnable = false
                }

                items[position].isChecked = !items[position].isChecked
                firstClickCheck(item)
            }
        }

        onClick()
        notifyDataSetChanged()

    }


	/**
	 * 첫번째 클릭 이후
	 * 중복사용 불가능 쿠폰 or 중복사용 불가능
	 * 중복사용 가능 쿠폰 or 중복사용 불가능
	 * 중복사용 불가능 쿠폰 or 중복사용 가능
	 * 중복사용 가능 쿠폰 or 중복사용 가능
	 */

    private fun firstClickCheck(item: DownloadedCouponDto) {

        // A coupon that allows others enables its linked coupons and every useOthers coupon.
        // Without redundantUse, all same-id coupons, itself included, are then disabled, and that
        // last step wins. For example, if A and B allow others and C does not, picking A leaves B
        // enabled and A and C disabled.
        if (item.useOthers) {
            item.coupon?.linkedCoupons?.let {
                if (item.coupon?.linkedCoupons?.isNotEmpty() == true) {
                    item.coupon?.linkedCoupons?.forEach { linkedCoupon ->
                        items.forEach {
                            if (it.coupon?.id == linkedCoupon.couponId) {
                                it.isEnable = true
                            }
                        }
                    }
                }
            }



            items.forEach {
                if (true == it.useOthers) {
                    it.isEnable = true
                }
            }
            if(!item.redundantUse ){
                items.forEach {
                    if (it.coupon?.id == item.coupon?.id) {
                        it.isEnable = false
                    }
                }
            }


        } else {
            // A coupon that forbids others enables only white-listed coupons, plus its same-id
            // copies when redundantUse is set.
            item.coupon?.couponWhiteList?.let {
                if (item.coupon?.couponWhiteList?.isNotEmpty() == true) {
                    item.coupon?.couponWhiteList?.forEach { whiteList ->
                        items.forEach {
                            if (it.coupon?.id == whiteList.whiteCouponId) {
                                it.isEnable = true
                            }
                        }
                    }
                }
            }
            if (item.redundantUse) {
                items.forEach {
                    if (it.coupon?.id == item.coupon?.id) {
                        it.isEnable = true
                    }
                }

            }
        }
    }

    private fun otherClickCheck(
        item: DownloadedCouponDto,
    ) {
        // Only coupons in this snapshot are changed, so a coupon already disabled stays disabled
        // even if white-listed or linked.
        val list = items.filter { it.isEnable }

        if (item.useOthers) {

            // Each coupon that forbids others, or a same-id copy without redundantUse, is disabled
            // first. A white-list or linked match is then re-enabled in the same pass, so those
            // matches win.
            list.forEach { dto ->

                if (!dto.useOthers) {
                    val position = items.indexOf(dto)
                    items[position].isEnable = false
                }
                if(!item.redundantUse ) {
                    if (dto.coupon?.id == item.coupon?.id) {
                        val position = items.indexOf(dto)
                        items[position].isEnable = false
                    }
                }
                item.coupon?.couponWhiteList?.let{
                    if(item.coupon?.couponWhiteList?.isNotEmpty() == true ){

                        item.coupon?.couponWhiteList?.forEach {whiteList ->
                            if(whiteList.whiteCouponId == dto.coupon?.id){
                                val position = items.indexOf(dto)
                                items[position].isEnable = true
                            }
                        }
                    }
                }
                item.coupon?.linkedCoupons?.let{
                    if(item.coupon?.linkedCoupons?.isNotEmpty() == true ){

                        item.coupon?.linkedCoupons?.forEach {linkedCoupons ->
                            if(linkedCoupons.couponId == dto.coupon?.id){
                                val position = items.indexOf(dto)
                                items[position].isEnable = true
                            }
                        }
                    }
                }
            }
        } else {
            // A pick that forbids others disables every enabled coupon except those on its white
            // list or linked list.
            list.forEach { dto ->
                val position = items.indexOf(dto)
                items[position].isEnable = false
                item.coupon?.couponWhiteList?.let{
                    if(item.coupon?.couponWhiteList?.isNotEmpty() == true ){
                        item.coupon?.couponWhiteList?.forEach {whiteList ->
                            if(whiteList.whiteCouponId == dto.coupon?.id){
                                val position = items.indexOf(dto)
                                items[position].isEnable = true
                            }
                        }
                    }
                }
                item.coupon?.linkedCoupons?.let{
                    if(item.coupon?.linkedCoupons?.isNotEmpty() == true ){
                        item.coupon?.linkedCoupons?.forEach {linkedCoupons ->
                            if(linkedCoupons.couponId == dto.coupon?.id){
                                val position = items.indexOf(dto)
                                items[position].isEnable = true
                            }
                        }
                    }
                }
            }
        }
    }

}
