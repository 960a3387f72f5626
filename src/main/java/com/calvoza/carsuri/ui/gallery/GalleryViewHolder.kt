/*
 * Holds an inflated gallery item binding so an adapter can reach its views.
 */
package com.calvoza.carsuri.ui.gallery

import androidx.recyclerview.widget.RecyclerView
import com.torlafen.carpro2.databinding.ItemGalleryBinding

class GalleryViewHolder(val binding: ItemGalleryBinding) : RecyclerView.ViewHolder(binding.root)
