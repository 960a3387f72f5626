/*
 * Row holder for the insurer list; it keeps the bound item layout for the adapter to fill.
 */
package com.calvoza.carsuri.ui.mygarage.mycar

import androidx.recyclerview.widget.RecyclerView
import com.torlafen.carpro2.databinding.SelectInsuranceItemBinding

class InsuranceViewHolder(val binding: SelectInsuranceItemBinding) : RecyclerView.ViewHolder(binding.root)
