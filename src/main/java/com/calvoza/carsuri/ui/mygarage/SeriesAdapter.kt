/*
 * Lists CarsuriSeriesDto rows with CarZoomSeriesViewHolder, passing each row's position, item and
 * click lambda to init. setData replaces the contents of the held list in place and redraws all
 * rows.
 */
package com.calvoza.carsuri.ui.mygarage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.CarsuriSeriesDto
import com.calvoza.carsuri.ui.carzoom.series.CarZoomSeriesViewHolder
import com.torlafen.carpro2.databinding.ItemCarZoomSeriesBinding

/**
 * The list passed in is kept by reference, not copied, so later setData calls change the caller's
 * list as well.
 */
class SeriesAdapter(private val list: ArrayList<CarsuriSeriesDto>, private val onClick: (Int, CarsuriSeriesDto) -> Unit):
    RecyclerView.Adapter<CarZoomSeriesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarZoomSeriesViewHolder {
        val binding = ItemCarZoomSeriesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return CarZoomSeriesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CarZoomSeriesViewHolder, position: Int) {
        val item = list[position]

        holder.init(position, item, onClick)
        // Set after init so the divider stays hidden whatever init does with it. Because
        // isInvisible is used, the line still takes up its space in the layout.
        holder.binding.vLine.isInvisible = true
    }

    override fun getItemCount() = list.size

    fun setData(list: ArrayList<CarsuriSeriesDto>){
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }
}
