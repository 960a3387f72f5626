/*
 * Holds the brand item binding so the adapter can reach its views.
 */
package com.calvoza.carsuri.ui.car

import androidx.recyclerview.widget.RecyclerView
import com.torlafen.carpro2.databinding.SelectBrandItemBinding

class BrandViewHolder(val binding: SelectBrandItemBinding) : RecyclerView.ViewHolder(binding.root)
