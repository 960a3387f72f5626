package com.calvoza.carsuri.ui.service.servicetab

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.BannerV2Response
import com.calvoza.carsuri.common.extension.displayImage
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.ui.custom.common.RadiusImageView
import com.torlafen.carpro2.databinding.ItemBannerBinding
import java.util.concurrent.atomic.AtomicBoolean

class BannerViewHolder(private val binding: ItemBannerBinding) : RecyclerView.ViewHolder(binding.root) {
    fun init(item: BannerV2Response, onBannerClickListener: (BannerV2Response) -> Unit) {
        binding.ivBannerImg.radius = 8f
        // A null image becomes an empty string, which fails both scheme checks, so no load is
        // started.
        val imageUrl = item.image ?: ""
        if (imageUrl.contains("http://", true) || imageUrl.contains("https://", true)) {
            binding.root.displayImage(binding.ivBannerImg, 0, imageUrl)
        }
        binding.ivBannerImg.setOnClickListener(object : View.OnClickListener {
            val ab = AtomicBoolean(true)
            override fun onClick(view: View?) {
                // isClicked is the same imported flag that CustomerReviewViewHolder checks, so a
                // tap on either kind of row blocks the other until the reset runs.
                if (isClicked) return
                isClicked = true

                if (ab.getAndSet(false)) {
                    view?.postDelayed({
                        ab.set(true)
                        isClicked = false
                    }, 300)

                    view as RadiusImageView
                    onBannerClickListener(item)
                }
            }
        })
    }
}
