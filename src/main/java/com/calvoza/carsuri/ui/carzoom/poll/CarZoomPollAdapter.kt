/*
 * Binds paged poll items to rows. It inflates one item layout per holder and passes each non-null
 * item and the shared click callback to the holder's init.
 */
package com.calvoza.carsuri.ui.carzoom.poll

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.calvoza.carsuri.common.data.CarsuriPollDto
import com.torlafen.carpro2.databinding.ItemCarZoomPollBinding

class CarZoomPollAdapter(
    val onClick: (CarsuriPollDto) -> Unit,
    diffCallback: DiffUtil.ItemCallback<CarsuriPollDto> = object :
        DiffUtil.ItemCallback<CarsuriPollDto>() {
        /**
         * Identity here uses full equality, so an item whose fields change is treated as removed
         * and reinserted rather than updated in place.
         */
        override fun areItemsTheSame(oldItem: CarsuriPollDto, newItem: CarsuriPollDto): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: CarsuriPollDto, newItem: CarsuriPollDto): Boolean {
            return oldItem == newItem
        }
    }
) :
    PagingDataAdapter<CarsuriPollDto, CarZoomPollViewHolder>(diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarZoomPollViewHolder {
        return CarZoomPollViewHolder(
            ItemCarZoomPollBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: CarZoomPollViewHolder, position: Int) {
        val item = getItem(position)

        // Null items, such as placeholders, are skipped, so the holder keeps showing whatever it
        // was last bound to.
        item?.run {
            holder.init(this,onClick)
        }
    }
}
