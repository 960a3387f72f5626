/*
 * Shows StandardViewDto rows as radio items in which one choice is kept. The block passed to each
 * holder's init unmarks every row, marks its own row and redraws the whole list, so the previous
 * choice shows as cleared. Unlike the other list adapters, it reports the choice to no one.
 */
package com.calvoza.carsuri.ui.popup.adpater

import android.view.ViewGroup
import com.calvoza.carsuri.common.data.StandardViewDto
import com.calvoza.carsuri.ui.base.BaseRecyclerAdapter
import com.calvoza.carsuri.ui.base.BaseViewHolder
import com.calvoza.carsuri.ui.popup.adpater.viewholder.RadioListViewHolder
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ItemRadioListBinding

class RadioListAdapter : BaseRecyclerAdapter<StandardViewDto, ItemRadioListBinding>(
    R.layout.item_radio_list
) {
    /**
     * The id is the position, so it stays with the slot, not with the row's data.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemRadioListBinding> {
        return RadioListViewHolder(R.layout.item_radio_list, parent)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemRadioListBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder as RadioListViewHolder)
        val data = getData()
        val dto = data[position]
        return holder.run {
            onBind(dto)
            // The flags are cleared over the shared data list before this dto is marked, so after
            // the block runs exactly one row is selected.
            init(dto) {
                for (item in data) {
                    item.isSelected = false
                }
                dto.isSelected = true
                notifyItemRangeChanged(0, data.size)
            }
        }
    }
}
