/*
 * Shows a horizontal row of numbered reservation steps. The layout binding is attached once at
 * construction. initLayout rebuilds the row from a list of labels, giving each step an equal
 * width, connector views and a selected or disabled state.
 */
package com.calvoza.carsuri.ui.custom.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat

import com.torlafen.carpro2.databinding.ItemReserveStepBinding
import com.torlafen.carpro2.databinding.LayoutReserveStepBinding

class ReserveStepLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayoutCompat(context, attrs) {
    private val binding: LayoutReserveStepBinding

    init {
        binding = LayoutReserveStepBinding.inflate(LayoutInflater.from(context),this, false)
        addView(binding.root)
    }

    fun initLayout(list: ArrayList<String>, selectIndex: Int) {
        binding.llReserveStep.removeAllViews()

        list.forEachIndexed { index, s ->
            val itemBinding = ItemReserveStepBinding.inflate(LayoutInflater.from(context))
            // Width 0 with weight 1 splits the row equally; for 4 labels, each step takes a
            // quarter.
            val layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)
            layoutParams.weight = 1F
            itemBinding.clRoot.layoutParams = layoutParams

            // The first step hides its start connector and the last hides its end one. With a
            // single label only this branch runs, so its end connector still shows.
            if (index == 0) {
                itemBinding.startView.visibility = View.GONE
                itemBinding.endView.visibility = View.VISIBLE
            } else if (index == list.size - 1) {
                itemBinding.startView.visibility = View.VISIBLE
                itemBinding.endView.visibility = View.GONE
            } else {
                itemBinding.startView.visibility = View.VISIBLE
                itemBinding.endView.visibility = View.VISIBLE
            }

            itemBinding.tvOrderStatus.text = (index + 1).toString()
            itemBinding.tvStatus.text = s

            // Only the step at selectIndex is selected and all others are disabled. A selectIndex
            // outside the list leaves every step disabled.
            if (index == selectIndex) {
                itemBinding.clRoot.isSelected = true
            } else {
                itemBinding.clRoot.isEnabled = false
            }

            binding.llReserveStep.addView(itemBinding.root)
        }
    }
}
