/*
 * Holds a one-line title row whose text is set by init.
 */
package com.calvoza.carsuri.ui.popup.adpater.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.torlafen.carpro2.databinding.TitleBuyListBinding

class BuyListTitleViewHolder(val binding: TitleBuyListBinding) : RecyclerView.ViewHolder(binding.root) {

    fun init(str: String) = binding.run {
        tvItem.text = str
    }
}
