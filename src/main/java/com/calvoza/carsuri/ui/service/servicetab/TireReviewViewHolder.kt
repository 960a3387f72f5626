/*
 * Fills one tire review row from a ReviewListDto and wires its tap.
 */
package com.calvoza.carsuri.ui.service.servicetab

import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.ReviewListDto
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setVisibility
import com.torlafen.carpro2.databinding.ItemTireReviewBinding

/**
 * view is public so the adapter can reach vLine.
 */
class TireReviewViewHolder(
    val view: ItemTireReviewBinding,
    private val onClickListener: (String) -> Unit
) : RecyclerView.ViewHolder(view.root) {
    fun init(item : ReviewListDto) {
        view.run {
            // Only an explicit true shows the badge; false and null both hide it.
            if(item.curMonthBest == true) {
                tvBadge.setVisibility(true)
            } else {
                tvBadge.setVisibility(false)
            }
            // A null anywhere in either chain leaves an empty string.
            tvMaker.text = item.car?.subModel?.model?.koreanName ?: ""
            tvName.text = item.tireStandard?.tireProduct?.name ?: ""
            tvContent.text = item.content
            // A null star leaves the rating bar with the value it already holds.
            item.star?.let {
                ratingbar.rating = item.star!!.toFloat()
            }
            layout.setOnSingleClickListener {
                // A null id is sent as "-1".
                onClickListener.invoke(item.id?.toString() ?: "-1")
            }
        }
    }
}
