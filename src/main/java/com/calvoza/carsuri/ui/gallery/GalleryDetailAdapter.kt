/*
 * Binds String items to the item_gallery_detail layout through BaseRecyclerAdapter, creating each
 * row's GalleryDetailViewHolder from that layout and the parent.
 */
package com.calvoza.carsuri.ui.gallery

import android.view.ViewGroup
import com.calvoza.carsuri.ui.base.BaseRecyclerAdapter
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ItemGalleryDetailBinding

class GalleryDetailAdapter : BaseRecyclerAdapter<String, ItemGalleryDetailBinding>(
    R.layout.item_gallery_detail
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryDetailViewHolder =
        GalleryDetailViewHolder(
            R.layout.item_gallery_detail, parent
        )

}
