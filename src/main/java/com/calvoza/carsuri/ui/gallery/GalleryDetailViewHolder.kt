/*
 * Binds one page of the detail pager: the item is taken as an image URL string, and Glide loads it
 * into the page's image view.
 */
package com.calvoza.carsuri.ui.gallery

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.calvoza.carsuri.ui.base.BaseViewHolder
import com.torlafen.carpro2.databinding.ItemGalleryDetailBinding

class GalleryDetailViewHolder(@LayoutRes layout: Int, val parent: ViewGroup) : BaseViewHolder<ItemGalleryDetailBinding>(layout, parent) {
    /**
     * An item that is not a String fails the cast with ClassCastException.
     */
    override fun initialize(item: Any?) {
        binding.let { binding ->
            Glide.with(binding.root).load(item as String).into(binding.ivImg)
        }
    }
}
