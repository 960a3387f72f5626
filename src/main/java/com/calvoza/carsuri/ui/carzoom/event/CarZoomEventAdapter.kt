/*
 * Displays event banners in a paged RecyclerView. The adapter receives pages of BannerV2Response,
 * inflates one ItemCarZoomEventBinding per row, and passes each loaded item together with the
 * shared onClick callback to the view holder.
 */
package com.calvoza.carsuri.ui.carzoom.event

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.calvoza.carsuri.common.data.BannerV2Response
import com.torlafen.carpro2.databinding.ItemCarZoomEventBinding

class CarZoomEventAdapter(
    val onClick: (BannerV2Response) -> Unit,
    diffCallback: DiffUtil.ItemCallback<BannerV2Response> = object : DiffUtil.ItemCallback<BannerV2Response>() {
        /**
         * Identity and contents are both checked with ==, so a banner that no longer equals its
         * old value is treated as a removal plus an insertion rather than an in-place update.
         */
        override fun areItemsTheSame(
            oldItem: BannerV2Response,
            newItem: BannerV2Response
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: BannerV2Response,
            newItem: BannerV2Response
        ): Boolean {
            return oldItem == newItem
        }
    },
) : PagingDataAdapter<BannerV2Response, CarZoomEventViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarZoomEventViewHolder {
        return CarZoomEventViewHolder(
            ItemCarZoomEventBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )
    }

    override fun onBindViewHolder(holder: CarZoomEventViewHolder, position: Int) {
        // For placeholder positions getItem returns null; nothing is bound then, and the holder
        // keeps whatever it showed last.
        getItem(position)?.let {
            holder.init(it, onClick)
        }
    }
}
