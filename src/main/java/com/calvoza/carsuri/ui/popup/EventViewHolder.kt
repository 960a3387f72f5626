/*
 * Binds one banner page. It clips the image so only its top corners look rounded, loads popupImage
 * with Glide when it holds an http or https scheme, and passes image taps to the given callback.
 */
package com.calvoza.carsuri.ui.popup

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calvoza.carsuri.common.data.BannerV2Response
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.databinding.ItemEventBinding

class EventViewHolder(private val binding: ItemEventBinding) : RecyclerView.ViewHolder(binding.root) {

    fun init(item: BannerV2Response, onEventClickListener: (BannerV2Response) -> Unit) {
        binding.ivEventImg.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // 코너에 따라 외곽선 위치 수정을 위한 값
                val cornerAdjust = Util.convertDpToPixel(24f, view.context)
                // The rectangle extends one radius below the view, so the bottom corners fall
                // outside it and only the top corners look rounded. At a density of 2, 24 dp is 48
                // px, so a 300 px tall view gets a 348 px rect with a 48 px radius.
                outline.setRoundRect(
                    0,
                    0,
                    view.width,
                    (view.height + cornerAdjust).toInt(),
                    cornerAdjust
                )
            }
        }
        with(binding.ivEventImg) {
            // Without this, the outline is not used to clip the image.
            clipToOutline = true
        }

        item.popupImage?.let { popupImage ->
            if (popupImage.contains("http://", ignoreCase = true) || popupImage.contains("https://", ignoreCase = true)) {
                Glide.with(itemView).load(popupImage).into(binding.ivEventImg)
            }
        }

        binding.ivEventImg.setOnSingleClickListener {
            onEventClickListener.invoke(item)
        }
    }
}
