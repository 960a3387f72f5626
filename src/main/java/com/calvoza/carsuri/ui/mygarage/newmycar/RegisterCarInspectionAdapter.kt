/*
 * Fills a RecyclerView with maintenance-guide rows, each inflated from the view_app_permit layout
 * and showing the item's image, title and description. The adapter keeps the list it was given and
 * binds the entry at each position through a single view holder type.
 */
package com.calvoza.carsuri.ui.mygarage.newmycar

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.MaintenanceGuidItemDto
import com.calvoza.carsuri.common.extension.displayImage
import com.calvoza.carsuri.ui.base.BaseViewHolder
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ViewAppPermitBinding

class RegisterCarInspectionAdapter(
    private val list: ArrayList<MaintenanceGuidItemDto>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class InspectionItemViewHolder(layoutId: Int, parent: ViewGroup) : BaseViewHolder<ViewAppPermitBinding>(layoutId, parent) {
        override fun initialize(any: Any?) {
            // The bound item arrives as Any?, so this cast throws if anything other than a
            // MaintenanceGuidItemDto is passed in.
            val dto = any as MaintenanceGuidItemDto
            binding.root.displayImage(binding.ivIcon, dto.image, true)
            binding.tvMainDesc.text = dto.title
            binding.tvSubDesc.text = dto.description
        }
    }

    /**
     * viewType is ignored, so every row uses the same holder and layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return InspectionItemViewHolder(R.layout.view_app_permit, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as InspectionItemViewHolder).onBind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
