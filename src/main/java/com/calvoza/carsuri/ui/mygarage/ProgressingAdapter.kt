/*
 * Binds each in-progress reservation to an inflated reservation row through ProgressingViewHolder.
 * The click listener is passed along, so the row can call onRunoilClick or onTireClick. The
 * adapter keeps the list object given to its constructor and changes only its contents.
 */
package com.calvoza.carsuri.ui.mygarage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.ProgressingReservationObject
import com.torlafen.carpro2.databinding.ViewIncludeMycarReservationBinding

// 진행 중인 서비스 리스트
class ProgressingAdapter(
    private val list: ArrayList<ProgressingReservationObject>,
    private val onProgressingListener: OnProgressingListener
) : RecyclerView.Adapter<ProgressingViewHolder>() {

    interface OnProgressingListener {
        fun onRunoilClick(item: ProgressingReservationObject)
        fun onTireClick(item: ProgressingReservationObject)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgressingViewHolder {
        val binding = ViewIncludeMycarReservationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        return ProgressingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProgressingViewHolder, position: Int) {
        holder.setUp(list[position], onProgressingListener)
    }

    override fun getItemCount() = list.size

    /**
     * Refills the list given at construction instead of replacing it, then redraws every row,
     * since no difference between the old and new lists is computed.
     */
    fun setData(list: ArrayList<ProgressingReservationObject>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }
}
