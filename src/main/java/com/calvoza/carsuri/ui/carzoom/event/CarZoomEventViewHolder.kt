/*
 * Binds one event banner row: it loads the image, fills in the title and date text, and wires a
 * click on the image to the adapter's callback.
 */
package com.calvoza.carsuri.ui.carzoom.event

import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.BannerV2Response
import com.calvoza.carsuri.common.extension.displayImage
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.torlafen.carpro2.databinding.ItemCarZoomEventBinding

class CarZoomEventViewHolder(private val binding: ItemCarZoomEventBinding) : RecyclerView.ViewHolder(binding.root) {

    fun init(item: BannerV2Response, onClick: (BannerV2Response) -> Unit) {
        with(binding) {
            ivBanner.radius = 8.0f

            // A null image becomes an empty string, so the URL check below fails and no load is
            // started.
            val imageUrl = item.image ?: ""

            if (imageUrl.contains("http://", true) || imageUrl.contains("https://", true)) {
                root.displayImage(
                    ivBanner,
                    0,
                    imageUrl
                )
            }

            tvTitle.text = item.name
            // Only the text before the first space is shown; a value such as "A B" shows "A", and
            // a value with no space is shown whole.
            tvDate.text = item.registDatetime.split(" ")[0]

            // The handler is passed 300 ms as its single-click interval.
            ivBanner.setOnSingleClickListener(intervalMs = 300L) {
                onClick(item)
            }
        }
    }
}
