/*
 * Feeds a fixed list of banner responses to a RecyclerView, inflating item_event for each row and
 * handing every bound item, with the shared click callback, to EventViewHolder.init.
 */
package com.calvoza.carsuri.ui.popup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.BannerV2Response
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ItemEventBinding

class EventAdapter(private val list: List<BannerV2Response>, private val onEventClickListener: (BannerV2Response) -> Unit) : RecyclerView.Adapter<EventViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches rows itself.
        return EventViewHolder(
            ItemEventBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_event, parent, false))
        )
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        holder.init(list[position], onEventClickListener)
    }

    override fun getItemCount(): Int = list.size
}
