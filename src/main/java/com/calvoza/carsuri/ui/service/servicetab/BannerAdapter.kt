/*
 * Feeds a fixed list of banners to a RecyclerView, inflating item_banner rows and passing each
 * banner and the click callback to BannerViewHolder.init. With two or more banners it reports
 * Int.MAX_VALUE items and maps each position back with a modulo, so the list appears to repeat
 * without end.
 */
package com.calvoza.carsuri.ui.service.servicetab

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.BannerV2Response
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ItemBannerBinding

class BannerAdapter(
    private val list: List<BannerV2Response>,
    private val onBannerClickListener: (BannerV2Response) -> Unit
) : RecyclerView.Adapter<BannerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = ItemBannerBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_banner,
                parent,
                false
            )
        )
        return BannerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        // The modulo folds the huge position range onto the list; e.g. with 3 banners, position 7
        // shows banner 1.
        val bannerData = list[position % list.size]
        holder.init(bannerData, onBannerClickListener)
    }

    // More than one banner scrolls endlessly
    override fun getItemCount(): Int {
        // An empty list yields zero items, so the modulo in onBindViewHolder is never reached with
        // a size of zero.
        return if (list.size <= 1) {
            list.size
        } else {
            Int.MAX_VALUE
        }
    }
}
