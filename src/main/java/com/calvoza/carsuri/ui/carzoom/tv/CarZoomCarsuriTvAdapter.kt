/*
 * Pages CarsuriTvDto items into a RecyclerView. Each row inflates its own binding and is wrapped
 * in a CarZoomCarsuriTvViewHolder. That holder's init then fills the row from the item, its
 * position and the shared onClick callback.
 */
package com.calvoza.carsuri.ui.carzoom.tv

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.calvoza.carsuri.common.data.CarsuriTvDto
import com.torlafen.carpro2.databinding.ItemCarZoomCarsuriTvBinding

class CarZoomCarsuriTvAdapter(
    val onClick: (Int, CarsuriTvDto) -> Unit,
    diffCallback: DiffUtil.ItemCallback<CarsuriTvDto> = object : DiffUtil.ItemCallback<CarsuriTvDto>() {
        /**
         * Both checks compare whole items with equals, so item identity and item content are
         * judged the same way.
         */
        override fun areItemsTheSame(oldItem: CarsuriTvDto, newItem: CarsuriTvDto) = oldItem == newItem
        override fun areContentsTheSame(oldItem: CarsuriTvDto, newItem: CarsuriTvDto) = oldItem == newItem
    }
) : PagingDataAdapter<CarsuriTvDto, CarZoomCarsuriTvViewHolder>(diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, pos: Int): CarZoomCarsuriTvViewHolder {
        val binding = ItemCarZoomCarsuriTvBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return CarZoomCarsuriTvViewHolder(binding)
    }
    override fun onBindViewHolder(holder: CarZoomCarsuriTvViewHolder, pos: Int) {
        // Paging can return null for a slot that has not loaded yet, and such a row is left
        // unbound.
        val data = getItem(pos) ?: return
        holder.init(data, pos, onClick)
    }
}
