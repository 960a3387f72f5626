/*
 * Turns paged CarsuriSeriesDto items into inflated ItemCarZoomSeriesBinding rows, passing each row
 * the same onClick callback, which CarZoomSeriesViewHolder calls with the clicked position and
 * item.
 */
package com.calvoza.carsuri.ui.carzoom.series

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.calvoza.carsuri.common.data.CarsuriSeriesDto
import com.torlafen.carpro2.databinding.ItemCarZoomSeriesBinding

class CarZoomSeriesAdapter(
    val onClick : (Int, CarsuriSeriesDto) -> Unit,
        diffCallback: DiffUtil.ItemCallback<CarsuriSeriesDto> = object: DiffUtil.ItemCallback<CarsuriSeriesDto>() {
            /**
             * Both checks use ==, so rows are matched by the DTO's own equality rather than by an
             * id, and a changed item counts as a different item.
             */
            override fun areItemsTheSame(oldItem: CarsuriSeriesDto, newItem: CarsuriSeriesDto) = oldItem == newItem

            override fun areContentsTheSame(oldItem: CarsuriSeriesDto, newItem: CarsuriSeriesDto) = oldItem == newItem

    }
) : PagingDataAdapter<CarsuriSeriesDto, CarZoomSeriesViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarZoomSeriesViewHolder {
        val binding = ItemCarZoomSeriesBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return CarZoomSeriesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CarZoomSeriesViewHolder, position: Int) {
        val item = getItem(position)

        // Null placeholders are not bound, so the holder keeps its previous contents.
        item?.let {
            holder.init(position,it, onClick)
        }
    }
}
