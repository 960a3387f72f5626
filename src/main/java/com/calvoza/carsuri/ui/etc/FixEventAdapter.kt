/*
 * Shows a fixed list of FixEventItemDto rows in a RecyclerView: each row is inflated from
 * item_fix_event and wrapped in a FixEventViewHolder, and binding passes that position's item plus
 * the one shared click callback to the holder's init.
 */
package com.calvoza.carsuri.ui.etc

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calvoza.carsuri.common.data.FixEventItemDto
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ItemFixEventBinding

class FixEventAdapter(private val list : List<FixEventItemDto>, private val onEventClickListener : (url: String?) -> Unit) : RecyclerView.Adapter<FixEventViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FixEventViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_fix_event, parent, false)
        val binding = ItemFixEventBinding.bind(inflate)
        return FixEventViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FixEventViewHolder, position: Int) {
        holder.init(list[position], onEventClickListener)
    }

    override fun getItemCount(): Int  = list.size
}
