/*
 * Shows a list of menu rows, each Triple holding a drawable resource id, label text and click
 * action. Rows are inflated from ItemMoreMenuBinding and bound by MoreMenuHolder.init.
 */
package com.calvoza.carsuri.ui.etc

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlafen.carpro2.databinding.ItemMoreMenuBinding
import timber.log.Timber

/**
 * The list is kept by reference and nothing here notifies on change.
 */
class MoreMenuAdapter(private val list: List<Triple<Int, String, () -> Unit>>) :
  RecyclerView.Adapter<MoreMenuHolder>() {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreMenuHolder {
    return MoreMenuHolder(
      ItemMoreMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
  }

  override fun getItemCount(): Int {
    return list.size
  }

  override fun onBindViewHolder(holder: MoreMenuHolder, position: Int) {
    // Logs each bind at error level.
    Timber.e("CustomerReviewAdapter onBindViewHolder position: $position")
    holder.init(list[position])
  }
}
